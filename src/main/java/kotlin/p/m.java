/*
 * Adds split's defaults handler to the StringsKt chain, above StringsKt__StringsKt, and forwards
 * every call to kotlin.text split.
 */
package kotlin.p;

import java.util.List;

class m extends StringsKt__StringsKt {
    // split$default: mask bit 2 takes the default ignoreCase (false), bit 4 the default limit (0).
    static List a(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        // Other mask bits and the last argument are ignored. Mask 6 sets both bits, so both
        // defaults apply.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return kotlin.text.StringsKt.split(s, delimiters, ignoreCase, limit);
    }
}
