package unnamed;

/** The key of a value in an observable map. */
public final class ValueKey {
    public final String name;

    public ValueKey(String name) {
        this.name = name;
    }
}
