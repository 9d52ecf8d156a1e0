package unnamed;

/** The border's top side. */
public final class ap7 extends cp7 {
    ap7() {
    }
}
