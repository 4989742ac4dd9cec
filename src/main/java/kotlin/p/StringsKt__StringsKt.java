package kotlin.p;

class StringsKt__StringsKt extends e_2 {
}
