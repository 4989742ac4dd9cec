/*
 * Declares nothing of its own and inherits StringsKt__StringsJVMKt's static methods.
 */
package kotlin.p;

class e_2 extends StringsKt__StringsJVMKt {
}
