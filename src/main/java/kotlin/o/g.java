/*
 * Views a Sequence as an Iterable, and every iterator() call asks the sequence again.
 */
package kotlin.o;

import java.util.Iterator;

// Base of the SequencesKt facade: a sequence seen as an Iterable.
class g {
    @SuppressWarnings("unchecked")
    static <T> Iterable<T> a(Sequence<? extends T> sequence) {
        return () -> (Iterator<T>) sequence.iterator();
    }
}
