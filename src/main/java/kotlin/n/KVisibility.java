/*
 * Lists the four visibility levels a callable may report through getVisibility.
 */
package kotlin.n;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public enum KVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
