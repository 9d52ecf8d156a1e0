package unnamed;

/** Holds the class loader that window extensions are looked up in. */
public final class ExtensionsLoaderHolder {
    public final Object loader;

    public ExtensionsLoaderHolder(Object loader) {
        this.loader = loader;
    }
}
