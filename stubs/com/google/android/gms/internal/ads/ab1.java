// Stand-in for an empty task listener: the completion needs no action.
package com.google.android.gms.internal.ads;

public class ab1 implements t5.d_2 {
    @Override
    public void d(t5.i_2 task) {
    }
}
