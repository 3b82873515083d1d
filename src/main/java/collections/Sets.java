/*
 * Hands out the JDK's shared immutable empty set, typed for the caller.
 */
package collections;

import java.util.Collections;
import java.util.Set;

public final class Sets {

    public static <T> Set<T> emptySet() {
        return Collections.emptySet();
    }
}
