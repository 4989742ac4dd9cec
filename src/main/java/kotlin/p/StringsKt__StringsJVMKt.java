/*
 * Compares a region of one string with a region of another, rejecting null strings first and then
 * choosing the case-sensitive or case-insensitive String.regionMatches overload.
 */
package kotlin.p;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

class StringsKt__StringsJVMKt extends k {
    public static final boolean regionMatches(@NotNull String $receiver, int thisOffset, @NotNull String other, int otherOffset, int length, boolean ignoreCase) {
        // Fails fast, naming the offending parameter, when either string is null.
        Intrinsics.checkNotNullParameter($receiver, "$this$regionMatches");
        Intrinsics.checkNotNullParameter(other, "other");
        if (!ignoreCase) {
            return $receiver.regionMatches(thisOffset, other, otherOffset, length);
        }
        return $receiver.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
}
