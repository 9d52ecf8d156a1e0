package unnamed;

/** A state at a level. */
public class LevelState {
    public final int level;

    public LevelState(int level) {
        this.level = level;
    }
}
