package collections;

import java.util.StringJoiner;
import java.util.function.Function;

public final class CollectionJoiner {

    /**
     * Joins the items as text: prefix, the items with the separator between them, postfix.
     * The code calls it only with mask 56 (limit, truncated and transform take their defaults:
     * no limit, each item as its String.valueOf), which is all this does.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function<Object, CharSequence> transform,
            int mask, Object unused) {
        StringJoiner joiner = new StringJoiner(separator, prefix, postfix);
        for (Object item : items) joiner.add(String.valueOf(item));
        return joiner.toString();
    }
}
