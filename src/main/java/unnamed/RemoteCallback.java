package unnamed;

/** A call made on a connected Play services client; the result goes to the given task source. */
public interface RemoteCallback {
    void accept(Object client, Object resultSource);
}
