/*
 * Checks that asIterable gives a for-each loop every element of the sequence, in order.
 */
package kotlin.o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SequencesKtTest {
    @Test
    public void asIterableIteratesTheSequence() {
        // Each iterator() call starts a fresh list iterator.
        Sequence<String> sequence = () -> Arrays.asList("a", "b").iterator();
        List<String> seen = new ArrayList<>();
        for (String s : SequencesKt.asIterable(sequence)) {
            seen.add(s);
        }
        assertEquals(Arrays.asList("a", "b"), seen);
    }
}
