// Stand-in for WorkManager's WorkDatabase: the Preference and SystemIdInfo tables with their DAOs.
package androidx.work.impl;

import android.content.Context;

import g2.f_2;
import g2.i_2;
import h1.y;

public class WorkDatabase extends y {
    private final f_2 preferenceDao = new f_2(this);
    private final i_2 systemIdInfoDao = new i_2(this);

    /**
     * Unlike WorkManager's database, there is no WorkSpec, WorkTag or other work table.
     */
    public WorkDatabase(Context context, String name) {
        super(context, name,
                "CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)",
                "CREATE TABLE IF NOT EXISTS SystemIdInfo (work_spec_id TEXT NOT NULL PRIMARY KEY, system_id INTEGER NOT NULL)");
    }

    public f_2 t() {
        return preferenceDao;
    }

    public i_2 u() {
        return systemIdInfoDao;
    }
}
