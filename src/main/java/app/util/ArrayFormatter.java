/*
 * Turns byte, int, short and long arrays into text. Each of the four methods wraps its array in a
 * list view from the matching arrays helper and passes it to CollectionJoiner.joinToString with
 * the separator and bracket strings shown, so all four produce the same format. A null array, or a
 * null result from the joiner, yields the literal text "null" rather than a null reference.
 */
package app.util;

import arrays.ByteArrays;
import arrays.IntArrays;
import arrays.ShortArrays;
import arrays.LongArrays;

import collections.CollectionJoiner;

abstract class ArrayFormatter extends ArrayFormatterBase {

    public static String formatBytes(byte[] bytes) {
        // A null array skips the join and falls through to the "null" text below.
        if (bytes != null) {
            // The remaining joiner arguments are identical in all four methods; change them
            // together to keep the formats alike.
            String joined = CollectionJoiner.joinToString(
                    ByteArrays.asList(bytes),
                    ", ",
                    "[",
                    "]",
                    0,
                    null,
                    null,
                    56,
                    null);
            // The joiner's result is checked as well, so this method never returns a null String.
            if (joined != null) {
                return joined;
            }
        }
        return "null";
    }

    public static String formatInts(int[] ints) {
        if (ints != null) {
            String joined = CollectionJoiner.joinToString(
                    IntArrays.asList(ints),
                    ", ",
                    "[",
                    "]",
                    0,
                    null,
                    null,
                    56,
                    null);
            if (joined != null) {
                return joined;
            }
        }
        return "null";
    }

    public static String formatShorts(short[] shorts) {
        if (shorts != null) {
            String joined = CollectionJoiner.joinToString(
                    ShortArrays.asList(shorts),
                    ", ",
                    "[",
                    "]",
                    0,
                    null,
                    null,
                    56,
                    null);
            if (joined != null) {
                return joined;
            }
        }
        return "null";
    }

    public static String formatLongs(long[] longs) {
        if (longs != null) {
            String joined = CollectionJoiner.joinToString(
                    LongArrays.asList(longs),
                    ", ",
                    "[",
                    "]",
                    0,
                    null,
                    null,
                    56,
                    null);
            if (joined != null) {
                return joined;
            }
        }
        return "null";
    }
}
