package unnamed;

/** A value bound to a strategy's context. */
public final class ContextBoundValue {
    public final StrategyContext context;

    public ContextBoundValue(StrategyContext context) {
        this.context = context;
    }
}
