package arrays;

import java.util.ArrayList;
import java.util.List;

public final class ByteArrays {

    /** The bytes of the array, boxed, in their order. */
    public static List<Byte> asList(byte[] array) {
        List<Byte> list = new ArrayList<>(array.length);
        for (byte value : array) list.add(value);
        return list;
    }
}
