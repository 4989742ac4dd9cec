/*
 * Offers split on a character sequence by passing all six arguments straight to m.a.
 */
package kotlin.p;

import java.util.List;

public final class StringsKt extends o {
    public static List split(CharSequence $receiver, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return m.a($receiver, delimiters, ignoreCase, limit, mask, unused);
    }
}
