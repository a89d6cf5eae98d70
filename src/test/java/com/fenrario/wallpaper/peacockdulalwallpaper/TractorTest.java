/*
 * Tests how tractor parses a record. A record holds six comma-separated numbers, then a network
 * and an ad unit. Spaces around numbers are allowed, the network is lowercased, and an interval of
 * 0 becomes 1. Any malformed record yields six zeros and empty names.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TractorTest {

    private static long[] numbers(tractor record) {
        return new long[] {record.dailyShowLimit, record.dailyClickLimit, record.delayMillis, record.threshold,
                record.interval, record.countLimit};
    }

    @Test
    public void recordGivesSixNumbersTheLowercasedNetworkAndTheUnit() {
        // " 2" with a leading space still parses as 2, and the unit keeps its case.
        tractor record = new tractor("1, 2,3000,4,5,6,AdMob,Unit-A");
        assertArrayEquals(new long[] {1, 2, 3000, 4, 5, 6}, numbers(record));
        assertEquals("admob", record.network);
        assertEquals("Unit-A", record.adUnit);
    }

    @Test
    public void intervalIsAtLeastOne() {
        assertEquals(1, new tractor("1,2,0,0,0,100,unity,1234#video").interval);
    }

    @Test
    public void malformedRecordsGiveZerosAndEmptyNames() {
        // split drops the trailing empty field, so the first has seven.
        String[] malformed = {"1,2,3,4,5,6,admob,", "x,2,3,4,5,6,admob,unit", "1,2,3,x,5,6,admob,unit",
                "1,2,3,4,5,,admob,unit"};
        for (String text : malformed) {
            tractor record = new tractor(text);
            // One bad field zeroes all six numbers, not just its own.
            assertArrayEquals(text, new long[6], numbers(record));
            assertEquals(text, "", record.network);
            assertEquals(text, "", record.adUnit);
        }
    }
}
