package unnamed;

/** A package's hook into the React host, known by its identifier. */
public abstract class HostHandler {
    public final String identifier;

    protected HostHandler(String identifier) {
        this.identifier = identifier;
    }

    /** Called once the host has created its React instance. */
    public abstract void onDidCreateReactInstance(Object reactHost);
}
