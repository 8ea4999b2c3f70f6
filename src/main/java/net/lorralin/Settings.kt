/*
 * Stores up to COUNT settings in an array, with the int set marking which ids were given. merge
 * lays one Settings over another.
 */
package net.lorralin

/** HTTP/2 settings: values by setting id, with a bit set for each id that holds a value. */
class Settings {
    private var set = 0
    private val values = IntArray(COUNT)

    operator fun set(id: Int, value: Int): Settings {
        if (id in 0 until COUNT) {
            // Id 4 sets bit 16. Ids outside 0 to 9 are dropped without any change.
            set = set or (1 shl id)
            values[id] = value
        }
        return this
    }

    fun isSet(id: Int): Boolean = set and (1 shl id) != 0

    operator fun get(id: Int): Int = values[id]

    fun getInitialWindowSize(): Int =
        if (isSet(INITIAL_WINDOW_SIZE)) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE

    /** Copies every value that [other] holds over this one's. */
    fun merge(other: Settings) {
        for (i in 0 until COUNT) {
            if (other.isSet(i)) set(i, other[i])
        }
    }

    companion object {
        const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
        const val INITIAL_WINDOW_SIZE = 4
        const val COUNT = 10
    }
}
