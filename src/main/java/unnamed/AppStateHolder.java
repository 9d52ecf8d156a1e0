package unnamed;

/**
 * Declares no members beyond those inherited from StateHolder.
 */
public interface AppStateHolder extends StateHolder {
}
