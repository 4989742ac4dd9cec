/*
 * Represents a type that carries annotations, adding nothing to KAnnotatedElement.
 */
package kotlin.n;

public interface KType extends KAnnotatedElement {
}
