package unnamed;

/** Holds a set of elements built once. */
public final class ElementSetHolder<E> {
    public final ElementSet<E> elements;

    public ElementSetHolder(ElementSet<E> elements) {
        this.elements = elements;
    }
}
