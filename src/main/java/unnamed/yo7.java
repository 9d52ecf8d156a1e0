package unnamed;

/** The border's right side. */
public final class yo7 extends cp7 {
    yo7() {
    }
}
