package unnamed;

/** The border's all sides. */
public final class qo7 extends cp7 {
    qo7() {
    }
}
