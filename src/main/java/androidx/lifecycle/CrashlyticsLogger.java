/*
 * Groups stateless helpers behind three interfaces: logging under the FirebaseCrashlytics tag
 * gated by level, an SDK check, a version-code supplier, a stack-trace trimmer that collapses
 * repeated frame blocks, URL callbacks that only reject a null url, and Kotlin-style list helpers.
 * No method reads or writes instance state, so INSTANCE and DEFAULT_INSTANCE behave alike and the
 * calls need no order.
 */
package androidx.lifecycle;

import android.util.Log;

import com.google.android.gms.internal.measurement.VersionCodeFlag;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import crashlytics.StackTraceTrimmer;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import measurement.SupplierRegistry;
import measurement.ValueSupplier;

import net.Url;
import net.UrlCallback;

import util.Utils;

public class CrashlyticsLogger implements StackTraceTrimmer, ValueSupplier, UrlCallback {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();
    public static final CrashlyticsLogger DEFAULT_INSTANCE = new CrashlyticsLogger();

    /**
     * Logs through Logger at level 6 and returns false below API 16; otherwise returns true.
     */
    public static boolean checkSdkVersion() {
        if (!Utils.isAtLeastSdk(16)) {
            Logger.log(6, String.format(Locale.getDefault(), "Device SDK Version older than %d", new Object[]{Integer.valueOf(16)}));
            return false;
        }
        return true;
    }

    /**
     * Levels follow android.util.Log (2 verbose, 3 debug, 4 info, 5 warn), so info and warnings
     * always pass, while debug and verbose pass only when the tag is enabled through
     * Log.isLoggable.
     */
    public boolean isLoggable(int logLevel) {
        return 4 <= logLevel || Log.isLoggable("FirebaseCrashlytics", logLevel);
    }

    public void logDebug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarning(String message, Exception exception) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }

    @Override
    public Object getVersionCode() {
        List entries = SupplierRegistry.entries;
        return Integer.valueOf((int) VersionCodeFlag.INSTANCE.get().value());
    }

    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] elements) {
        // Maps each frame to the latest index it was seen at, using StackTraceElement.equals.
        HashMap hashMap = new HashMap();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int repeatCount = 1;
        int size = 0;
        for (int index = 0; index < elements.length; index++) {
            StackTraceElement element = elements[index];
            Integer previous = (Integer) hashMap.get(element);
            if (previous != null) {
                int previousIndex = previous.intValue();
                int distance = index - previousIndex;
                int end = index + distance;
                int matches = 0;
                // A repeat needs a whole block of distance frames from index; near the end the
                // check is skipped and the frame is kept on its own.
                if (end <= elements.length) {
                    int offset = 0;
                    while (offset < distance && elements[previousIndex + offset].equals(elements[index + offset])) {
                        offset++;
                    }
                    matches = offset == distance ? 1 : 0;
                }
                if (matches != 0) {
                    int length = index - previous.intValue();
                    // repeatCount counts copies of the current block, the original included; a
                    // non-repeating frame resets it to 1.
                    if (repeatCount < 10) {
                        System.arraycopy(elements, index, trimmed, size, length);
                        size += length;
                        repeatCount++;
                    }
                    // The key moves to index even when the copy is skipped, so the next block is
                    // compared against this one and an unbroken run keeps matching.
                    hashMap.put(element, Integer.valueOf(index));
                    // skip the rest of the repeated block
                    index += length - 1;
                    continue;
                }
            }
            trimmed[size] = elements[index];
            size++;
            repeatCount = 1;
            hashMap.put(element, Integer.valueOf(index));
        }
        StackTraceElement[] result = new StackTraceElement[size];
        System.arraycopy(trimmed, 0, result, 0, size);
        // Hands back the original array, not a copy, when nothing was dropped.
        return size < elements.length ? result : elements;
    }

    @Override // net.UrlCallback
    public void onUrlCompleted(Url url, List connections) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override // net.UrlCallback
    public void onUrlStarted(Url url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    public static final List singletonList2(Object obj) {
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final List listOfAll(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty array gives the shared EmptyList; otherwise the list is what ArraysKt.asList
        // returns for the array.
        return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Size 0 gives EmptyList, size 1 gives an immutable one-element list, and larger lists come
     * back as the same object.
     */
    public static final List normalizeList(List what) {
        int size2 = what.size();
        if (size2 == 0) {
            return EmptyList.INSTANCE;
        }
        return size2 != 1 ? what : singletonList2(what.get(0));
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
