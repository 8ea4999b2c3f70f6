/*
 * Tests CrashlyticsLogger's trimming of repeated stack-trace blocks and its small list helpers, as
 * plain JVM tests without Android. The trimming test builds one two-frame block repeated twelve
 * times plus a distinct last frame and checks that only ten copies survive. The list tests check
 * when a helper returns a shared instance, the same instance, a write-through view or an immutable
 * copy.
 */
package com.lansalia.chatboatai.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.CrashlyticsLogger;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;

public class CrashlyticsLoggerTest {
    /**
     * Frames differ only in method name, so equality between frames depends on that name alone.
     */
    private static StackTraceElement frame(String method) {
        return new StackTraceElement("C", method, "C.java", 1);
    }

    @Test
    public void collapseRepeatedFramesKeepsTenCopiesOfABlock() {
        StackTraceElement a = frame("a");
        StackTraceElement b = frame("b");
        StackTraceElement x = frame("x");
        // Frames 0-23 alternate a, b, the block [a, b] twelve times, and x follows; keeping ten
        // copies leaves 20 frames plus x, 21 in all.
        StackTraceElement[] frames = new StackTraceElement[25];
        for (int i = 0; i < 24; i++) {
            frames[i] = i % 2 == 0 ? a : b;
        }
        frames[24] = x;
        StackTraceElement[] trimmed = CrashlyticsLogger.INSTANCE.collapseRepeatedFrames(frames);
        assertEquals(21, trimmed.length);
        assertArrayEquals(Arrays.copyOfRange(frames, 0, 20), Arrays.copyOfRange(trimmed, 0, 20));
        assertSame(x, trimmed[20]);

        StackTraceElement[] distinct = {a, b, x};
        // With no repetition the input array instance itself is returned.
        assertSame(distinct, CrashlyticsLogger.INSTANCE.collapseRepeatedFrames(distinct));
    }

    @Test
    public void listHelpers() {
        assertSame(EmptyList.INSTANCE, CrashlyticsLogger.listOfAll());
        String[] array = {"a", "b"};
        // The list is backed by the array, so writing to it changes the array.
        List all = CrashlyticsLogger.listOfAll((Object[]) array);
        all.set(0, "z");
        assertEquals("z", array[0]);

        // Empty input gives the shared EmptyList, one element gives an immutable list, and two or
        // more return the input unchanged.
        assertSame(EmptyList.INSTANCE, CrashlyticsLogger.normalizeList(new ArrayList()));
        List single = CrashlyticsLogger.normalizeList(new ArrayList(Collections.singletonList("s")));
        assertEquals(Collections.singletonList("s"), single);
        assertThrows(UnsupportedOperationException.class, () -> single.add("t"));
        List two = new ArrayList(Arrays.asList("a", "b"));
        assertSame(two, CrashlyticsLogger.normalizeList(two));

        assertThrows(ArithmeticException.class, CrashlyticsLogger::throwIndexOverflow);
    }
}
