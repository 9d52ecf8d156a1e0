package unnamed;

/** y0: the filter that lets every platform-dependent declaration through. */
public final class be3 {
    public static final ki9 y0 = new ki9() {
        @Override
        public String toString() {
            return "All";
        }
    };

    private be3() {
    }
}
