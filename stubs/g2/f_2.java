// Stand-in for WorkManager's PreferenceDao_Impl: reads and replaces rows of the Preference table.
package g2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import h1.y;

public class f_2 implements e_2 {
    private final y db;

    public f_2(y db) {
        this.db = db;
    }

    /** The long stored under key, or null. */
    public Long a(String key) {
        try (Cursor c = db.getDatabase().rawQuery("SELECT long_value FROM Preference WHERE `key` = ?", new String[]{key})) {
            return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : null;
        }
    }

    public void b(d_2 preference) {
        ContentValues values = new ContentValues();
        values.put("`key`", preference.a);
        values.put("long_value", preference.b);
        db.getDatabase().insertWithOnConflict("Preference", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
