package unnamed;

/** The LevelState kind that a level check accepts. */
public final class MatchingLevelState extends LevelState {
    public MatchingLevelState(int level) {
        super(level);
    }
}
