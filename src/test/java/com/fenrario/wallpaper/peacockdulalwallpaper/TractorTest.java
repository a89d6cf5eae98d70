package com.fenrario.wallpaper.peacockdulalwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TractorTest {

    private static long[] numbers(tractor record) {
        return new long[] {record.firstValue, record.secondValue, record.thirdValue, record.fourthValue,
                record.fifthValue, record.sixthValue};
    }

    @Test
    public void recordGivesSixNumbersTheLowercasedNetworkAndTheUnit() {
        tractor record = new tractor("1, 2,3000,4,5,6,AdMob,Unit-A");
        assertArrayEquals(new long[] {1, 2, 3000, 4, 5, 6}, numbers(record));
        assertEquals("admob", record.lowerName);
        assertEquals("Unit-A", record.rawName);
    }

    @Test
    public void fifthValueIsAtLeastOne() {
        assertEquals(1, new tractor("1,2,0,0,0,100,unity,1234#video").fifthValue);
    }

    @Test
    public void malformedRecordsGiveZerosAndEmptyNames() {
        // split drops the trailing empty field, so the first has seven.
        String[] malformed = {"1,2,3,4,5,6,admob,", "x,2,3,4,5,6,admob,unit", "1,2,3,x,5,6,admob,unit",
                "1,2,3,4,5,,admob,unit"};
        for (String text : malformed) {
            tractor record = new tractor(text);
            assertArrayEquals(text, new long[6], numbers(record));
            assertEquals(text, "", record.lowerName);
            assertEquals(text, "", record.rawName);
        }
    }
}
