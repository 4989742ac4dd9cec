/*
 * Defines a source of values that is traversed through a non-null Iterator.
 */
package kotlin.o;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public interface Sequence<T> {
    @NotNull
    Iterator<T> iterator();
}
