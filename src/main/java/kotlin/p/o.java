package kotlin.p;

// StringsKt's facade chain: StringsKt, o, m, StringsKt__StringsKt, e_2, StringsKt__StringsJVMKt, k.
class o extends m {
}
