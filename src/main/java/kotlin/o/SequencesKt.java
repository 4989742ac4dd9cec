/*
 * Offers asIterable for sequences, returning whatever g.a gives for the receiver.
 */
package kotlin.o;

import org.jetbrains.annotations.NotNull;

public final class SequencesKt extends g {
    @NotNull
    public static <T> Iterable<T> asIterable(@NotNull Sequence<? extends T> $receiver) {
        return g.a($receiver);
    }
}
