package arrays;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class IntArrays {

    /** The ints of the array, boxed, in their order. */
    public static List<Integer> asList(int[] array) {
        return Arrays.stream(array).boxed().collect(Collectors.toList());
    }
}
