/*
 * Enumerates two type sources, RUNTIME and REFLECTION, carrying no data.
 */
package unnamed;

public enum TypeSource {
    RUNTIME,
    REFLECTION
}
