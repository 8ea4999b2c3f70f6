/*
 * Collects unrelated helpers behind one class that implements four interfaces. Static methods run
 * a coroutine block directly in the caller's frame, build Opus decoder setup buffers from a
 * header, interleave two strings, map an index to a 1-based type, dispatch a named function call
 * in a measurement scope, and invoke a delegate held in an AtomicReference while logging failures.
 * Instance methods answer the interface calls: an extractor array, a splitter iterator, and a
 * listener callback. None of the methods reads or writes instance state, so the shared static
 * instances behave alike.
 */
package ads;

import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.lansalia.chatboatai.R;
import com.google.android.gms.internal.ads.bt1;
import com.google.android.gms.internal.ads.f11;
import com.google.android.gms.internal.ads.f13;
import com.google.android.gms.internal.ads.fm;
import com.google.android.gms.internal.ads.i13;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.j13;
import com.google.android.gms.internal.ads.kp1;
import com.google.android.gms.internal.ads.nt0;
import com.google.android.gms.internal.ads.r02;
import com.google.android.gms.internal.ads.r2_2;
import com.google.android.gms.internal.ads.t02;
import com.google.android.gms.internal.ads.ta0;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.ze0;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.y4;

import e2.g_2;

import kotlin.jvm.functions.Function2;

import j4.r_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.internal.o;

import pa.m;
import pa.o0_2;
import pa.p0_2;

import q5.b1_2;
import q5.z0_2;

public class AdsHelper implements t02, j13, nt0, z0_2 {
    public static final AdsHelper instance = new AdsHelper();
    public static final bt1 sharedComponent = new bt1(1);
    public static final AdsHelper sharedInstance = new AdsHelper();
    public static final f11 otherSharedComponent = new f11(0);
    public static final int[] cardViewAttrs = {android.R.attr.minWidth, android.R.attr.minHeight,
            R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding,
            R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight,
            R.attr.contentPaddingTop};
    public static final AdsHelper emptyInstance = new AdsHelper();

    public AdsHelper() {}

    // Runs the block directly in the caller's frame and returns its result or the suspension marker.
    public static final Object startUndispatchedOrReturn(o coroutine, o receiver, Function2 block) throws Throwable {
        // Holds either the block's return value or an m wrapping any exception it threw, with flag
        // false.
        Object result;
        try {
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            // Wrapping the throwable lets a failure go through coroutine.D like any other
            // completion value, instead of escaping before the state is updated.
            result = new m(e, false);
        }
        Object returnValue = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the block suspended, the suspension marker is returned unchanged and D is not called.
        if (result != returnValue) {
            Object state = coroutine.D(result);
            // When D returns COMPLETING_WAITING_CHILDREN, returnValue still holds the suspension
            // marker, so the caller sees a suspension.
            if (state != kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (state instanceof m) {
                    // An exceptional final state is rethrown to the caller rather than returned.
                    throw ((m) state).a;
                }
                p0_2 box;
                if (state instanceof p0_2) {
                    box = (p0_2) state;
                } else {
                    box = null;
                }
                // A p0_2 whose field a is non-null is unwrapped to that value; any other state,
                // including a p0_2 with null a, is returned as is.
                if (box != null) {
                    o0_2 incomplete = box.a;
                    if (incomplete != null) {
                        return incomplete;
                    }
                }
                returnValue = state;
            }
        }
        return returnValue;
    }

    // Header bytes, pre-skip in nanoseconds (48 kHz samples) and an 80 ms seek pre-roll.
    public static ArrayList buildOpusInitializationData(byte[] header) {
        // The pre-skip count is a little-endian 16-bit value at header offsets 10 and 11, so the
        // header must be at least 12 bytes long.
        byte high = header[11];
        byte low = header[10];
        ArrayList list = new ArrayList<>(3);
        list.add(header);
        // Example: byte 10 = 0x38 and byte 11 = 0x01 give 312 samples, and 312 * 1,000,000,000 /
        // 48,000 = 6,500,000 ns. Multiplying in long before dividing keeps precision, and even
        // 65,535 samples times 1e9 fits.
        long preSkipNanos = ((high & 0xff) << 8 | low & 0xff) * 1000000000L / 48000L;
        // Both long values are written in the platform's native byte order.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        // 80,000,000 ns is the 80 ms seek pre-roll.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    @Override
    public Object a_8() {
        List list = b1_2.a;
        return ia_2.v.a_6().r();
    }

    @Override
    public f13[] d(Uri uri, Map map) {
        int value = i13.a;
        return createExtractors();
    }

    public AdsHelper(int i) {}

    public static String interleave(String first, String second) {
        // first must be the same length as second or exactly one longer. Otherwise the method
        // throws. Example: "ace" and "bd" give "abcde".
        int difference = first.length() - second.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        for (int i = 0; i < first.length(); i++) {
            builder.append(first.charAt(i));
            // This guard matters only when first is one longer; its last character is then
            // appended alone.
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }
        return builder.toString();
    }

    /**
     * Returns 1, 2 or 3 for index 0, 1 or 2, and falls back to 1 for any other index.
     */
    public static int typeFromIndex(int index) {
        int[] values = {1, 2, 3};
        for (int j = 0; j < 3; j++) {
            int value = values[j];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }

    public static com.google.android.gms.internal.measurement.o callFunction(k_2 scope, s_2 call, g_2 evaluator,
            ArrayList args) {
        // The name is first looked up in scope. A value found there must be an i_2 and is invoked
        // with the evaluator and args. Only "hasOwnProperty" is handled when the name is absent;
        // any other unknown name throws.
        String name = call.u;
        if (scope.Z(name)) {
            com.google.android.gms.internal.measurement.o value = scope.h0(name);
            if (!(value instanceof i_2)) {
                throw new IllegalArgumentException(String.format("%s is not a function", name));
            }
            return ((i_2) value).a(evaluator, args);
        }
        if (!"hasOwnProperty".equals(name)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", name));
        }
        y4.h("hasOwnProperty", 1, args);
        // The single argument is passed through evaluator.c, and its h() result is checked with
        // scope.Z. The method returns o.m when Z is true and o.n otherwise.
        if (scope.Z(evaluator.c((com.google.android.gms.internal.measurement.o) args.get(0)).h())) {
            return com.google.android.gms.internal.measurement.o.m;
        }
        return com.google.android.gms.internal.measurement.o.n;
    }

    public static void invokeDelegate(AtomicReference reference, kp1 action) {
        // An empty reference makes this a no-op.
        Object delegate = reference.get();
        if (delegate == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // RemoteException and NullPointerException raised by the action are logged and
            // swallowed, so the caller never sees them. Other exceptions still propagate.
            action.e_5(delegate);
            return;
        } catch (RemoteException e) {
            ta0.i("#007 Could not call remote method.", e);
            return;
        } catch (NullPointerException e) {
            ta0.h("NullPointerException occurs when invoking a method from a delegating listener.", e);
            return;
        }
    }

    public static void addIfNotEmpty(ArrayList list, is source) {
        // d() must yield a String or null; a null or empty value is not added.
        String s = (String) source.d();
        if (!TextUtils.isEmpty(s)) {
            list.add(s);
        }
    }

    @Override
    public Iterator b(fm splitter, CharSequence sequence) {
        // Returns a fresh r02 over the sequence on each call, so iterators do not share position.
        return new r02(splitter, sequence);
    }

    @Override
    public void e_5(Object listener) {
        ((r_2) listener).Y1();
    }

    public f13[] createExtractors() {
        int flag = ze0.P;
        // Builds a new two-element array each call; reading ze0.P does not affect the result.
        return new f13[]{new v3_2(), new r2_2()};
    }
}
