package arrays;

import java.util.ArrayList;
import java.util.List;

public final class ShortArrays {

    /** The shorts of the array, boxed, in their order. */
    public static List<Short> asList(short[] array) {
        List<Short> list = new ArrayList<>(array.length);
        for (short value : array) list.add(value);
        return list;
    }
}
