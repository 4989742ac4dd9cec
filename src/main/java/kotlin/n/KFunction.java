/*
 * Joins the callable description with the Function type, adding no members.
 */
package kotlin.n;

import kotlin.Function;

public interface KFunction<R> extends KCallable<R>, Function<R> {
}
