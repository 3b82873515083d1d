package util;

import java.util.Collections;
import java.util.List;

public final class ProxyHelper {

    /** A list holding only the given item. */
    public static <T> List<T> singleton(T item) {
        return Collections.singletonList(item);
    }
}
