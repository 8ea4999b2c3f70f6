// Stand-in for the shaded Guava Splitter.Strategy: makes the iterator over a splitter's pieces.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public interface t02 {
    Iterator b(fm splitter, CharSequence sequence);
}
