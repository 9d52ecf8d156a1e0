package unnamed;

/** A strategy bound to the context it works in. */
public final class ContextStrategy {
    public final StrategyContext context;

    public ContextStrategy(StrategyContext context) {
        this.context = context;
    }
}
