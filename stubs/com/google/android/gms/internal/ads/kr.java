// Stand-in for an ads SDK holder whose field e is handed to gr.
package com.google.android.gms.internal.ads;

public class kr {
    public Object e;
}
