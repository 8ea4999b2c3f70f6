/*
 * Opens one SQLite helper per process through Companion.getInstance and hands out the ChatDao
 * bound to it. onCreate builds the chat table the first time the database file is opened.
 */
package com.lansalia.chatboatai.dataBase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's SQLite database holding the conversation. */
public class MyDatabase extends SQLiteOpenHelper {
    public static final Companion Companion = new Companion();
    private static MyDatabase instance;
    /**
     * Built with this helper, so every caller of chatDao() shares one DAO for the singleton.
     */
    private final ChatDao chatDao = new ChatDao(this);

    private MyDatabase(Context context) {
        super(context, "chat_database", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // time and isNotice are integers because SQLite has no date or boolean type; the tests
        // store time as epoch milliseconds.
        db.execSQL("CREATE TABLE chat (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL, message TEXT,"
                + " time INTEGER NOT NULL, text TEXT, isNotice INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ChatDao chatDao() {
        return chatDao;
    }

    public static final class Companion {
        public synchronized MyDatabase getInstance(Context context) {
            if (instance == null) {
                // The application context keeps the singleton from holding an activity. Tests
                // clear instance by reflection, and the next call builds a new helper on the same
                // database name.
                instance = new MyDatabase(context.getApplicationContext());
            }
            return instance;
        }
    }
}
