package arrays;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class LongArrays {

    /** The longs of the array, boxed, in their order. */
    public static List<Long> asList(long[] array) {
        return Arrays.stream(array).boxed().collect(Collectors.toList());
    }
}
