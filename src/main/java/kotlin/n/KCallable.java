/*
 * Describes a callable returning R: its parameters, return type, visibility and modifier flags,
 * with call taking positional arguments and callBy taking arguments keyed in a map.
 */
package kotlin.n;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KCallable<R> extends KAnnotatedElement {
    @NotNull List<Object> getParameters();

    @NotNull KType getReturnType();

    @NotNull List<Object> getTypeParameters();

    @Nullable KVisibility getVisibility();

    boolean isFinal();

    boolean isOpen();

    boolean isAbstract();

    boolean isSuspend();

    R call(@NotNull Object... args);

    R callBy(@NotNull Map<Object, ? extends Object> map);
}
