package unnamed;

/** Gives the latest inset snapshot. */
public interface Ref {
    InsetSnapshot snapshot();
}
