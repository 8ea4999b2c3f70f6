// Stand-in for Play services' SafeParcelWriter: writes id-tagged fields that c5.b_2 reads back.
package c5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike Play services, there is no beginObjectHeader, so nothing here writes the 20293 header
 * that b_2.o checks for.
 */
public final class SafeParcelWriter {
    // Writes a long-form header for id and returns the position of its size placeholder.
    public static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Patches the size placeholder to the bytes written since begin.
    public static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = begin(parcel, id);
            parcel.writeString(value);
            end(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = begin(parcel, id);
            value.writeToParcel(parcel, flags);
            end(parcel, start);
        }
    }
}
