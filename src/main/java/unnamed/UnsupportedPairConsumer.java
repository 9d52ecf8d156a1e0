package unnamed;

public final class UnsupportedPairConsumer implements pv8 {

    /**
     * Single shared instance. The class holds no state.
     */
    public static final UnsupportedPairConsumer instance = new UnsupportedPairConsumer();

    static {

        Class<jwe> type = jwe.class;

        q1d.r(

            q1d.k(

                jwe.class,

                q1d.n(q1d.k(type, new gve(1)), 2)

            )

        );

    }

    @Override
    public final void a(Object value, Object target) {

        if (value == null) {

            qv8 writer = (qv8) target;

            throw null;

        }

        // Any non-null value is rejected with ClassCastException.
        throw new ClassCastException();

    }

}
