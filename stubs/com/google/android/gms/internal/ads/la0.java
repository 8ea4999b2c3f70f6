// Stand-in for the AdMob executors: each task runs on a new background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class la0 {
    public static final Executor a = task -> new Thread(task).start();
    public static final Executor b = a;
}
