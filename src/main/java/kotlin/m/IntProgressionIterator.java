/*
 * Walks an arithmetic progression of ints, handing out each element once through hasNext and
 * nextInt. A flag set in the constructor records whether anything remains, and nextInt adds step
 * until the value equals the final element, then clears it.
 */
package kotlin.m;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // A step of zero or less counts down, so the progression is non-empty only when first is
        // at or above last; e.g. first 1, last 5, step 2 yields 1, 3, 5.
        this.hasRemaining = this.step <= 0 ? first >= last : first <= last;
        this.next = this.hasRemaining ? first : this.finalElement;
    }

    private final int finalElement;
    private boolean hasRemaining;
    private final int step;
    private int next;

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value == this.finalElement) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.next + this.step;
        }
        return value;
    }
}
