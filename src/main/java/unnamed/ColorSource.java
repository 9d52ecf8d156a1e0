package unnamed;

/** Gives a colour. */
public interface ColorSource {
    long color();
}
