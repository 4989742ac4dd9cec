/*
 * Declares an element that can report its annotations as a non-null list.
 */
package kotlin.n;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface KAnnotatedElement {
    @NotNull List<Annotation> getAnnotations();
}
