/*
 * Checks RangesKt's helpers and IntProgressionIterator. It covers clamping to a bound or interval,
 * building downTo and until ranges, rejecting an empty interval, and stepping up or down until the
 * end is reached.
 */
package kotlin.m;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import org.junit.Test;

public class RangesKtTest {
    @Test
    public void coercesAndBuildsRanges() {
        assertEquals(5, RangesKt.coerceAtLeast(2, 5));
        assertEquals(7, RangesKt.coerceAtLeast(7, 5));
        assertEquals(3, RangesKt.coerceAtMost(7, 3));
        assertEquals(2, RangesKt.coerceAtMost(2, 3));
        assertEquals(1, RangesKt.coerceIn(0, 1, 9));
        assertEquals(9, RangesKt.coerceIn(10, 1, 9));
        assertEquals(5, RangesKt.coerceIn(5, 1, 9));
        // downTo(3, 1) is the progression 3, 2, 1 with step −1.
        assertEquals(IntProgression.Companion.fromClosedRange(3, 1, -1), RangesKt.downTo(3, 1));
        // until(0, 5) excludes its end, giving 0..4.
        assertEquals(new IntRange(0, 4), RangesKt.until(0, 5));
        // until(0, MIN_VALUE) must be empty rather than wrap around, since MIN_VALUE − 1 overflows
        // to MAX_VALUE.
        assertTrue(RangesKt.until(0, Integer.MIN_VALUE).isEmpty());
    }

    @Test
    public void coerceInRejectsEmptyRange() {
        // A minimum of 2 above a maximum of 1 is rejected, and the message names both bounds.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> RangesKt.coerceIn(0, 2, 1));
        assertEquals("Cannot coerce value to an empty range: maximum 1 is less than minimum 2.", e.getMessage());
    }

    @Test
    public void iteratorWalksUpAndDownAndStopsAtTheEnd() {
        IntProgressionIterator up = new IntProgressionIterator(1, 7, 3);
        assertEquals(1, up.nextInt());
        assertEquals(4, up.nextInt());
        assertEquals(7, up.nextInt());
        assertFalse(up.hasNext());
        // Past the last element, nextInt throws rather than return a value.
        assertThrows(NoSuchElementException.class, up::nextInt);
        IntProgressionIterator down = new IntProgressionIterator(5, 3, -2);
        assertEquals(5, down.nextInt());
        assertEquals(3, down.nextInt());
        assertFalse(down.hasNext());
        // A positive step with first above last gives no elements at all.
        assertFalse(new IntProgressionIterator(3, 1, 1).hasNext());
    }
}
