package unnamed;

/** Refreshes a playlist of the tracker in holder (TaskRunnable kind 7). */
public final class PlaylistRefreshTask {
    public final Holder holder;

    public PlaylistRefreshTask(Holder holder) {
        this.holder = holder;
    }
}
