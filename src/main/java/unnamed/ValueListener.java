package unnamed;

/** A listener (or receiver) of one value. */
public interface ValueListener {
    void onValue(Object value);
}
