/*
 * Unit tests pin the exact results and failures of the static helpers on AdsHelper: string
 * interleaving, index-to-type mapping, Opus initialization data, a small function-call dispatcher
 * over a property scope, undispatched coroutine start, and list and delegate helpers. Each test
 * builds its inputs directly and checks returned values, object identity or the thrown exception.
 * The Robolectric runner supplies Android classes such as RemoteException. Tests share no state;
 * only the coroutine() helper is reused.
 */
package com.lansalia.chatboatai.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.measurement.Literal;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.o;
import com.google.android.gms.internal.measurement.s_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ads.AdsHelper;
import e2.g_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

    @Test
    public void interleaveTypeFromIndexAndOpusData() {
        // Characters alternate starting with the first argument, so "ace" and "bd" give a, b, c,
        // d, e; a second string longer than the first is rejected.
        assertEquals("abcde", AdsHelper.interleave("ace", "bd"));
        assertThrows(IllegalArgumentException.class, () -> AdsHelper.interleave("a", "bc"));
        // Only indices 2 and 7 are fixed here, mapping to 3 and 1.
        assertEquals(3, AdsHelper.typeFromIndex(2));
        assertEquals(1, AdsHelper.typeFromIndex(7));

        // Only bytes 10 and 11 are set, holding 312 little-endian, so the helper's result depends
        // on that field alone; 312 samples at 48 kHz in nanoseconds is 312 * 1e9 / 48000 =
        // 6,500,000.
        byte[] header = new byte[19];
        header[10] = (byte) (312 & 0xff);
        header[11] = (byte) (312 >> 8);
        // The list holds the header instance itself, not a copy, followed by two 8-byte values.
        ArrayList data = AdsHelper.buildOpusInitializationData(header);
        assertSame(header, data.get(0));
        // The values are read in native byte order, the order they are written in; the default
        // big-endian read would fail on little-endian hosts.
        assertEquals(6_500_000L, ByteBuffer.wrap((byte[]) data.get(1)).order(ByteOrder.nativeOrder()).getLong());
        assertEquals(80_000_000L, ByteBuffer.wrap((byte[]) data.get(2)).order(ByteOrder.nativeOrder()).getLong());
    }

    @Test
    public void callFunctionCallsTheBoundFunctionWithEvaluatedArguments() {
        // The scope's properties map holds plain values and functions alike; "add" parses each
        // argument's h() string as an int and sums them.
        k_2 scope = new k_2();
        scope.properties.put("x", new Literal(2));
        scope.properties.put("add", new i_2("add", values -> new Literal(
                Integer.parseInt(values.get(0).h()) + Integer.parseInt(values.get(1).h()))));
        g_2 evaluator = new g_2(scope);
        // The Name is resolved through the evaluator against the scope (x gives 2) and the literal
        // stays 3, so the call yields "5".
        ArrayList args = new ArrayList(Arrays.asList(new g_2.Name("x"), new Literal(3)));
        assertEquals("5", AdsHelper.callFunction(scope, new s_2("add"), evaluator, args).h());
    }

    @Test
    public void callFunctionHasOwnPropertyAndErrors() {
        k_2 scope = new k_2();
        scope.properties.put("x", new Literal(2));
        g_2 evaluator = new g_2(scope);
        // hasOwnProperty is answered by callFunction from the scope's keys, giving o.m when the
        // key exists and o.n when it does not.
        s_2 has = new s_2("hasOwnProperty");
        assertSame(o.m, AdsHelper.callFunction(scope, has, evaluator, new ArrayList(Arrays.asList(new Literal("x")))));
        assertSame(o.n, AdsHelper.callFunction(scope, has, evaluator, new ArrayList(Arrays.asList(new Literal("y")))));

        // A property that exists but is not a function and a name absent from the scope fail with
        // different messages.
        IllegalArgumentException notFunction = assertThrows(IllegalArgumentException.class,
                () -> AdsHelper.callFunction(scope, new s_2("x"), evaluator, new ArrayList()));
        assertEquals("x is not a function", notFunction.getMessage());
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> AdsHelper.callFunction(scope, new s_2("run"), evaluator, new ArrayList()));
        assertEquals("Object has no function run", missing.getMessage());
    }

    @Test
    public void startUndispatchedOrReturnGivesTheValueOrRethrows() throws Throwable {
        // The function returns without suspending, so its value comes straight back and the
        // coroutine is left completed.
        kotlinx.coroutines.internal.o<Object> done = coroutine();
        Function2<Object, Object, Object> value = (receiver, continuation) -> "result";
        assertEquals("result", AdsHelper.startUndispatchedOrReturn(done, done, value));
        assertTrue(done.isCompleted());

        kotlinx.coroutines.internal.o<Object> failed = coroutine();
        IllegalStateException failure = new IllegalStateException("boom");
        // The same exception instance must be rethrown, and the coroutine is left cancelled.
        Function2<Object, Object, Object> throwing = (receiver, continuation) -> {
            throw failure;
        };
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> AdsHelper.startUndispatchedOrReturn(failed, failed, throwing)));
        assertTrue(failed.isCancelled());
    }

    /**
     * Builds a bare coroutine with an empty context and a completion that ignores its result, so
     * tests can read isCompleted and isCancelled without any dispatcher.
     */
    private static kotlinx.coroutines.internal.o<Object> coroutine() {
        return new kotlinx.coroutines.internal.o<>(EmptyCoroutineContext.INSTANCE, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }
    @Test
    public void addIfNotEmptySkipsEmptyAndInvokeDelegateSwallowsRemoteFailures() {
        ArrayList list = new ArrayList();
        // Empty and null values are both skipped; only the non-empty string itself is added, not
        // its wrapper.
        AdsHelper.addIfNotEmpty(list, new is(""));
        AdsHelper.addIfNotEmpty(list, new is(null));
        AdsHelper.addIfNotEmpty(list, new is("tag"));
        assertEquals(List.of("tag"), list);

        List<Object> called = new ArrayList<>();
        // With an empty reference the consumer is never called.
        AdsHelper.invokeDelegate(new AtomicReference<>(), called::add);
        assertTrue(called.isEmpty());
        AdsHelper.invokeDelegate(new AtomicReference<>("listener"), called::add);
        assertEquals(List.of("listener"), called);
        // A RemoteException from the delegate is swallowed, while other runtime exceptions
        // propagate to the caller.
        AdsHelper.invokeDelegate(new AtomicReference<>("listener"), d -> { throw new RemoteException("gone"); });
        assertThrows(IllegalStateException.class,
                () -> AdsHelper.invokeDelegate(new AtomicReference<>("listener"), d -> { throw new IllegalStateException(); }));
        assertEquals(2, new AdsHelper().createExtractors().length);
    }
}
