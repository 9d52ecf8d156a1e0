package unnamed;

/** Called when an image request succeeds. */
public interface RequestSuccessListener {
}
