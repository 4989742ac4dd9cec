/*
 * Lists the ROM families RomUtil tells apart; OTHER covers every other maker.
 */
package net.welsarex.android.push;

public enum RomType {
    EMUI, MIUI, OTHER
}
