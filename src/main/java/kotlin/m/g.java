package kotlin.m;

// Base of the RangesKt facade chain.
class g {
}
