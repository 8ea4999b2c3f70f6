// Stand-in for an ads SDK client handle, only carried along.
package com.google.android.gms.internal.ads;

public interface u91 {
}
