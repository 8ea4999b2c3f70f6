// Stand-in for WorkManager's SystemIdInfoDao_Impl: reads and inserts rows of the SystemIdInfo table.
package g2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import h1.y;

public class i_2 {
    public final y a;
    public final Insertion b = new Insertion();

    public i_2(y db) {
        a = db;
    }

    /** The system id row of workSpecId, or null. */
    public g_2 a(String workSpecId) {
        try (Cursor c = a.getDatabase().rawQuery("SELECT system_id FROM SystemIdInfo WHERE work_spec_id = ?", new String[]{workSpecId})) {
            return c.moveToFirst() ? new g_2(c.getInt(0), workSpecId) : null;
        }
    }

    public final class Insertion {
        /** Inserts the row, replacing the one of the same work spec. */
        public void e(g_2 row) {
            ContentValues values = new ContentValues();
            values.put("work_spec_id", row.a);
            values.put("system_id", row.b);
            a.getDatabase().insertWithOnConflict("SystemIdInfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
