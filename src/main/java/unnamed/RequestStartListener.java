package unnamed;

/** Called when an image request starts. */
public interface RequestStartListener {
}
