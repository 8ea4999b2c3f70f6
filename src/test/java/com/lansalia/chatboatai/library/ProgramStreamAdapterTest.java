/*
 * Tests the seek search of ProgramStreamAdapter over a synthetic MPEG program stream. c() scans
 * the bytes from a start position for pack headers, compares each pack's SCR with a target time in
 * microseconds, and returns an x03 whose type, timestamp and bytePosition say where to go next.
 * The stream() and search() helpers build fresh input for each search.
 */
package com.lansalia.chatboatai.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.ads.a13;
import com.google.android.gms.internal.ads.lb1;
import com.google.android.gms.internal.ads.x03;

import org.junit.Test;

import app.ui.binding.ProgramStreamAdapter;

public class ProgramStreamAdapterTest {
    // Four 30-byte packs (pack header, then one 10-byte PES packet) with SCRs of 0, 1, 2 and 3 seconds.
    private static byte[] stream() {
        byte[] data = new byte[120];
        for (int i = 0; i < 4; i++) {
            // The SCR runs on a 90 kHz clock, so pack i sits at i seconds; its bits are spread
            // over header bytes 4 to 8 around marker bits.
            long scr = 90000L * i;
            int p = 30 * i;
            byte[] pack = {0, 0, 1, (byte) 0xBA,
                    (byte) (0x44 | (scr >> 30 & 7) << 3 | (scr >> 28 & 3)), (byte) (scr >> 20),
                    (byte) ((scr >> 15 & 0x1f) << 3 | 0x04 | (scr >> 13 & 3)), (byte) (scr >> 5),
                    (byte) ((scr & 0x1f) << 3 | 0x04), 0x01, 0x01, (byte) 0x89, (byte) 0xC3, (byte) 0xF8,
                    0, 0, 1, (byte) 0xE0, 0, 10};
            // Each 20-byte header plus its 10-byte payload fills one 30-byte slot.
            System.arraycopy(pack, 0, data, p, pack.length);
        }
        return data;
    }

    private static x03 search(long position, long targetUs) {
        return new ProgramStreamAdapter(new lb1(0)).c(new a13(stream(), position), targetUs);
    }

    private static void assertResult(int type, long timestamp, long position, x03 result) {
        assertEquals(type, result.type);
        assertEquals(timestamp, result.timestamp);
        assertEquals(position, result.bytePosition);
    }

    /**
     * Results point 4 bytes past a pack's start code: the pack at 2 s sits at byte 60, giving 64,
     * and the one at 1 s at byte 30, giving 34.
     */
    @Test
    public void findsPacksByTheirScr() {
        // within 100 ms after a pack: that pack, just past its start code
        assertResult(0, -9223372036854775807L, 64, search(0, 2_050_000));
        // between packs: the last pack before the target
        assertResult(0, -9223372036854775807L, 34, search(0, 1_500_000));
        // the first pack in the window is already late: its time at the window start
        assertResult(-1, 1_000_000, 30, search(30, 500_000));
        // every pack is early: the last time, at the end of the last pack
        assertResult(-2, 3_000_000, 120, search(0, 10_000_000));
        // 64 zero bytes hold no pack start code, so the shared x03.d constant comes back.
        assertSame(x03.d, new ProgramStreamAdapter(new lb1(0)).c(new a13(new byte[64], 0), 0));
    }
}
