// Stand-in for Room's RoomDatabase: a database on the framework's SQLite (SQLiteOpenHelper) with Room's transaction calls.
package h1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class y {
    private final SQLiteOpenHelper helper;

    /** Opens the database file {@code name} (in memory when null), creating it with {@code schema}. */
    protected y(Context context, String name, String... schema) {
        // The version is fixed at 1 and no migration runs, while Room checks the schema hash and
        // applies migrations.
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : schema) db.execSQL(sql);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** assertNotSuspendingTransaction: no coroutine transactions exist here, so there is nothing to check. */
    public void b() {
    }

    public void c() {
        getDatabase().beginTransaction();
    }

    public void q() {
        getDatabase().setTransactionSuccessful();
    }

    /** Ends the transaction; it commits only when q() marked it successful. */
    public void m() {
        getDatabase().endTransaction();
    }
}
