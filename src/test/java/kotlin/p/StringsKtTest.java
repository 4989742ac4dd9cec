/*
 * Checks that split takes its defaults from the mask, and regionMatches with and without ignoring
 * case.
 */
package kotlin.p;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;

public class StringsKtTest {
    @Test
    public void splitTakesDefaultsThroughTheMask() {
        // Mask 6 sets both bits: ignoreCase becomes false and limit 0, so both delimiters split
        // fully.
        assertEquals(asList("a", "b", "c"), StringsKt.split("a,b;c", new String[]{",", ";"}, false, 0, 6, null));
        // Mask 0 keeps the arguments: case is ignored, and limit 2 stops after one split, leaving
        // "bxc".
        assertEquals(asList("a", "bxc"), StringsKt.split("aXbxc", new String[]{"x"}, true, 2, 0, null));
        // Bit 2 puts ignoreCase back to false, bit 4 the limit back to 0.
        assertEquals(asList("aXb", "c"), StringsKt.split("aXbxc", new String[]{"x"}, true, 0, 2, null));
        // Bit 4 drops limit 1, which on its own would return the whole string as one piece.
        assertEquals(asList("a", "b", "c"), StringsKt.split("a,b,c", new String[]{","}, false, 1, 4, null));
        // A negative limit throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> StringsKt.split("a", new String[]{","}, false, -1, 0, null));
    }

    @Test
    public void regionMatchesWithAndWithoutCase() {
        assertTrue(StringsKt__StringsJVMKt.regionMatches("Hello", 1, "xELL", 1, 3, true));
        // Without ignoring case, "ell" does not match "ELL".
        assertFalse(StringsKt__StringsJVMKt.regionMatches("Hello", 1, "xELL", 1, 3, false));
        assertTrue(StringsKt__StringsJVMKt.regionMatches("Hello", 1, "xell", 1, 3, false));
        // A null second string throws NullPointerException.
        assertThrows(NullPointerException.class, () -> StringsKt__StringsJVMKt.regionMatches("a", 0, null, 0, 1, false));
    }
}
