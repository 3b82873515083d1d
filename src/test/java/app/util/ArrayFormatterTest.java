/*
 * Checks that ArrayFormatter renders byte, short, int and long arrays as bracketed,
 * comma-separated lists, covering negatives, empty arrays and null.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArrayFormatterTest {

    @Test
    public void formatsEachArrayTypeAndNull() {
        assertEquals("[1, -2]", ArrayFormatter.formatBytes(new byte[] {1, -2}));
        assertEquals("[1, 2, 3]", ArrayFormatter.formatInts(new int[] {1, 2, 3}));
        assertEquals("[7]", ArrayFormatter.formatShorts(new short[] {7}));
        assertEquals("[]", ArrayFormatter.formatLongs(new long[0]));
        // A value above the int range keeps all its digits.
        assertEquals("[9000000000, 1]", ArrayFormatter.formatLongs(new long[] {9000000000L, 1}));
        assertEquals("null", ArrayFormatter.formatInts(null));
    }
}
