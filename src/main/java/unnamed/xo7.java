package unnamed;

/** The border's left side. */
public final class xo7 extends cp7 {
    xo7() {
    }
}
