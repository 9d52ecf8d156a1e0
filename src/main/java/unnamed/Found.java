package unnamed;

import java.util.List;

/** The second factors found, with the kind chosen. */
public final class Found {
    public final List<?> factors;
    public final Kind kind;

    public Found(List<?> factors, Kind kind) {
        this.factors = factors;
        this.kind = kind;
    }
}
