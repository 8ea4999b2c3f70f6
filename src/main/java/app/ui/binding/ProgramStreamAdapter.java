/*
 * Holds two Object fields whose types depend on the constructor, and implements several interfaces
 * by casting those fields as each method needs. The main work is in c(). It reads a bounded window
 * from a data source into the c71 buffer that the lb1 constructor creates, scans for records
 * marked 442, converts each one's timestamp through the lb1 field and returns an offset near a
 * target time, skipping each record's trailing units between readings. b() also needs that
 * constructor; h() and r() need the (mb0, lb0) one. Calling a method on an instance whose fields
 * have other types throws ClassCastException.
 */
package app.ui.binding;

import com.google.android.gms.internal.ads.a13;
import com.google.android.gms.internal.ads.bd1;
import com.google.android.gms.internal.ads.c71;
import com.google.android.gms.internal.ads.ex0;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.lb0;
import com.google.android.gms.internal.ads.lb1;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.mb0;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.u91;
import com.google.android.gms.internal.ads.v02;
import com.google.android.gms.internal.ads.x03;
import com.google.android.gms.internal.ads.x52;
import com.google.android.gms.internal.ads.xq2;
import com.google.android.gms.internal.ads.y03;

import app.gesture.GestureCallback;

public class ProgramStreamAdapter implements y03, v02, x52, ex0 {

    /**
     * With the lb1 constructor, this is the lb1 that c() uses to convert timestamps. The (u91,
     * GestureCallback) constructor stores the callback here.
     */
    public final Object timestampMapper;
    /**
     * c() overwrites this same buffer on every call, so one instance cannot serve two calls at
     * once.
     */
    public final Object scratchBuffer;

    public ProgramStreamAdapter(Object timestampMapper, Object scratchBuffer) {
        this.timestampMapper = timestampMapper;
        this.scratchBuffer = scratchBuffer;
    }

    /**
     * The order here is reversed: the first argument goes into scratchBuffer and the second into
     * timestampMapper.
     */
    public ProgramStreamAdapter(u91 gestureClient, GestureCallback mediaSession2Callback) {
        scratchBuffer = gestureClient;
        timestampMapper = mediaSession2Callback;
    }

    public ProgramStreamAdapter(String spliceOutTimeUs, String[] elapsedSinceLastSampleUs) {
        timestampMapper = spliceOutTimeUs;
        scratchBuffer = elapsedSinceLastSampleUs;
    }

    @Override
    public final void b() {
        c71 packetBuffer = (c71) scratchBuffer;
        byte[] emptyBytes = bd1.f;
        packetBuffer.c(0, emptyBytes);
    }

    @Override
    public final void e_5(Object obj) {
        // Only casts: a non-null argument that is not an xq2 throws ClassCastException.
        xq2 mtbTeleporterMessage = (xq2) obj;
    }

    @Override
    public final void r(Throwable th) {
        ((lb0) scratchBuffer).a();
    }



    public ProgramStreamAdapter(mb0 checkpointManager, lb0 checkpoint) {
        timestampMapper = checkpointManager;
        scratchBuffer = checkpoint;
    }

    /**
     * Creates the buffer that c() and b() depend on, so only instances from this constructor can
     * run them.
     */
    public ProgramStreamAdapter(lb1 spliceVariance) {
        timestampMapper = spliceVariance;
        scratchBuffer = new c71();
    }

    @Override
    public final void h(Object obj) {
        ((mb0) this.timestampMapper).e_5(obj);
    }

    @Override
    public final Object a_6() {
        kr fingerprinter = (kr) this.timestampMapper;
        return ((gr) this.scratchBuffer).c(fingerprinter.e);
    }



    @Override
    public final x03 c(a13 dataSource, long targetSampleTimestamp) {
        long dataSourcePosition = dataSource.d;
        // Takes the smaller of 20000 and dataSource.c minus dataSource.d. With d = 1000 and c =
        // 6000 that is 5000; with c = 100000 it is 20000.
        long limit = Math.min(20000L, dataSource.c - dataSourcePosition);
        c71 packetBuffer = (c71) this.scratchBuffer;
        packetBuffer.b((int) limit);
        dataSource.m(packetBuffer.a, 0, (int) limit, false);
        // This sentinel means no timestamp has been recorded yet. Once set, nextPacketPosition
        // holds the last timeUs at or below the target minus 100000, and positionLower holds its
        // buffer offset.
        long nextPacketPosition = -9223372036854775807L;
        int positionLower = -1;
        int packEndPosition = -1;
        for (; ; ) {
            int remaining = packetBuffer.c - packetBuffer.b;
            // When the data runs out: if a timestamp was recorded, this returns x03 with -2, that
            // time and the source offset where the last skipped record ended; otherwise it returns
            // x03.d.
            if (remaining < 4) {
                if (nextPacketPosition != -9223372036854775807L) {
                    return new x03(-2, nextPacketPosition, dataSourcePosition + packEndPosition);
                } else {
                    return x03.d;
                }
            }
            // Scanning continues past every offset whose value is not 442.
            if (m5_2.f(packetBuffer.b, packetBuffer.a) != 442) {
                packetBuffer.f(1);
                continue;
            }
            packetBuffer.f(4);
            long scrTimestamp = n5_2.a(packetBuffer);
            // A result equal to the sentinel means there is no usable timestamp, so the record is
            // skipped without changing the search.
            if (scrTimestamp != -9223372036854775807L) {
                long timeUs = ((lb1) this.timestampMapper).b(scrTimestamp);
                // With target 500000 and readings of 300000 then 450000: 300000 is recorded, since
                // 300000 + 100000 = 400000 is not above 500000; 450000 then falls inside the
                // 100000 window and its own offset is returned. With readings of 300000 then
                // 700000, 700000 overshoots and the offset of the 300000 record is returned. A
                // first reading of 700000 returns x03 with -1 and that time.
                if (timeUs > targetSampleTimestamp) {
                    if (nextPacketPosition == -9223372036854775807L) {
                        return new x03(-1, timeUs, dataSourcePosition);
                    } else {
                        return x03.a(dataSourcePosition + positionLower);
                    }
                } else if (100000 + timeUs > targetSampleTimestamp) {
                    return x03.a(dataSourcePosition + packetBuffer.b);
                }
                nextPacketPosition = timeUs;
                positionLower = packetBuffer.b;
            }
            // Skip the rest of this pack; when its data is cut short, jump to the buffer limit instead.
            int packLimit = packetBuffer.c;
            packEnd:
            {
                truncated:
                {
                    // Every size check below that fails ends at packetBuffer.e(packLimit), except
                    // where the loop stops at another marker.
                    if (packLimit - packetBuffer.b >= 10) {
                        packetBuffer.f(9);
                        // Only the low three bits count, so between 0 and 7 further bytes are
                        // skipped.
                        int stuffingLength = packetBuffer.m() & 7;
                        if (packetBuffer.c - packetBuffer.b >= stuffingLength) {
                            packetBuffer.f(stuffingLength);
                            if (packetBuffer.c - packetBuffer.b >= 4) {
                                // The value 443 starts an optional block whose length is read
                                // next. A block longer than the data left ends the pack at the
                                // buffer limit.
                                if (m5_2.f(packetBuffer.b, packetBuffer.a) == 443) {
                                    packetBuffer.f(4);
                                    int systemHeaderLength = packetBuffer.p();
                                    if (packetBuffer.c - packetBuffer.b < systemHeaderLength) {
                                        break truncated;
                                    }
                                    packetBuffer.f(systemHeaderLength);
                                }
                                // Units whose value has its upper 24 bits equal to 1 are skipped
                                // by their length, capped at the buffer limit. Since 442 and 441
                                // also shift down to 1, they are tested first and stop the loop,
                                // as any other value does, keeping the current offset as the pack
                                // end.
                                while (true) {
                                    if (packetBuffer.c - packetBuffer.b >= 4) {
                                        int position0 = packetBuffer.b;
                                        int pesPrefix = m5_2.f(position0, packetBuffer.a);
                                        if (pesPrefix == 442) {
                                            break packEnd;
                                        }
                                        if (pesPrefix == 441) {
                                            break packEnd;
                                        }
                                        if (pesPrefix >>> 8 == 1) {
                                            packetBuffer.f(4);
                                            // If the length cannot be read, the loop ends and
                                            // control falls through to the jump to the buffer
                                            // limit.
                                            if (packetBuffer.c - packetBuffer.b < 2) {
                                                break;
                                            }
                                            int pesPacketLength = packetBuffer.p();
                                            packetBuffer
                                                    .e(Math.min(packetBuffer.c, packetBuffer.b + pesPacketLength));
                                        } else {
                                            break packEnd;
                                        }
                                    } else {
                                        break packEnd;
                                    }
                                }
                            }
                        }
                    }
                }
                packetBuffer.e(packLimit);
            }
            // Stores where this pack ended, relative to the buffer, for the -2 result when the
            // data runs out.
            packEndPosition = packetBuffer.b;
        }
    }
}
