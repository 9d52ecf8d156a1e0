package unnamed;

/** The context a strategy works in. */
public class StrategyContext {
}
