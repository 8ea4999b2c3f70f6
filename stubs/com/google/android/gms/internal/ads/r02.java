// Stand-in for the shaded Guava splitting iterator: yields the pieces between the splitter's separators.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class r02 implements Iterator<String> {
    private final fm splitter;
    private final CharSequence sequence;
    private int start;
    private String next;

    public r02(fm splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        while (next == null && start <= sequence.length()) {
            int end = start;
            while (end < sequence.length() && sequence.charAt(end) != splitter.separator) {
                end++;
            }
            String piece = sequence.subSequence(start, end).toString();
            start = end + 1;
            if (splitter.trimResults) {
                // String.trim strips characters up to U+0020, while Guava trims
                // CharMatcher.whitespace(), so a U+2003 space stays here.
                piece = piece.trim();
            }
            if (!(splitter.omitEmptyStrings && piece.isEmpty())) {
                next = piece;
            }
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String piece = next;
        next = null;
        return piece;
    }
}
