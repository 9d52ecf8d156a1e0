package unnamed;

/** The border's bottom side. */
public final class uo7 extends cp7 {
    uo7() {
    }
}
