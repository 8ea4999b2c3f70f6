// Stand-in for WorkManager's WorkManagerImpl: holds the work database.
package y1;

import androidx.work.impl.WorkDatabase;

public class j_2 {
    public final WorkDatabase c;

    public j_2(WorkDatabase workDatabase) {
        c = workDatabase;
    }
}
