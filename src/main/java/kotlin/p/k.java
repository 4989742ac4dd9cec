/*
 * Ends the StringsKt facade chain and declares no members.
 */
package kotlin.p;

class k {
}
