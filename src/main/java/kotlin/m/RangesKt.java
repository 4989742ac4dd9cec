/*
 * Public entry point for int range helpers: each of the five static methods forwards its arguments
 * unchanged to the same-named method of RangesKt__RangesKt, which holds the clamping and
 * progression logic.
 */
package kotlin.m;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class RangesKt extends RangesKt__RangesKt {
    public static int coerceAtLeast(int receiver$0, int minimumValue) {
        return RangesKt__RangesKt.coerceAtLeast(receiver$0, minimumValue);
    }

    /**
     * The delegate throws IllegalArgumentException when minimumValue exceeds maximumValue.
     */
    public static int coerceIn(int receiver$0, int minimumValue, int maximumValue) {
        return RangesKt__RangesKt.coerceIn(receiver$0, minimumValue, maximumValue);
    }

    public static int coerceAtMost(int receiver$0, int maximumValue) {
        return RangesKt__RangesKt.coerceAtMost(receiver$0, maximumValue);
    }

    @NotNull
    public static IntProgression downTo(int receiver$0, int to) {
        return RangesKt__RangesKt.downTo(receiver$0, to);
    }

    @NotNull
    public static IntRange until(int receiver$0, int to) {
        return RangesKt__RangesKt.until(receiver$0, to);
    }
}
