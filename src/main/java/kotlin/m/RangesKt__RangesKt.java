/*
 * Implements int clamping and range building: the coerce methods pin a value to one or two bounds,
 * downTo builds a descending progression with step -1, and until builds a half-open range by
 * turning the exclusive end into an inclusive one.
 */
package kotlin.m;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

class RangesKt__RangesKt extends g {
    public static int coerceIn(int receiver$0, int minimumValue, int maximumValue) {
        // An inverted bound pair has no valid result, so it fails before any comparison; e.g.
        // coerceIn(5, 10, 0) throws.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        if (receiver$0 < minimumValue) {
            return minimumValue;
        }
        if (receiver$0 > maximumValue) {
            return maximumValue;
        }
        return receiver$0;
    }

    @NotNull
    public static IntProgression downTo(int receiver$0, int to) {
        return IntProgression.Companion.fromClosedRange(receiver$0, to, -1);
    }

    @NotNull
    public static IntRange until(int receiver$0, int to) {
        // to - 1 would wrap around at Integer.MIN_VALUE, so that end yields the empty range
        // instead; e.g. until(3, 7) gives 3..6.
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(receiver$0, to - 1);
    }

    public static int coerceAtLeast(int receiver$0, int minimumValue) {
        return receiver$0 < minimumValue ? minimumValue : receiver$0;
    }

    public static int coerceAtMost(int receiver$0, int maximumValue) {
        return receiver$0 > maximumValue ? maximumValue : receiver$0;
    }
}
