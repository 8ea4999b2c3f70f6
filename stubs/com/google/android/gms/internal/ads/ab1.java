// Stand-in for an empty task listener: the completion needs no action.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ab1 implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
    }
}
