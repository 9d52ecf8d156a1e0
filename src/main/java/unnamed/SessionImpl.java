package unnamed;

import androidx.media3.common.Player;

/**
 * A media session: the player it serves (set with TaskRunnable's default kind), the snapshot of
 * that player's state, and the commands it offers.
 */
public final class SessionImpl {
    public final LegacySessionStub legacyStub;
    public SessionPlayer player;
    public PlayerListener playerListener;
    public PlayerSnapshot playerInfo;
    public Player.Commands availableCommands = Player.Commands.EMPTY;

    public SessionImpl(LegacySessionStub legacyStub) {
        this.legacyStub = legacyStub;
    }

    public PlayerSnapshot buildPlayerInfo() {
        return playerInfo;
    }

    public void onCommandsChanged(Player.Commands commands) {
        this.availableCommands = commands;
    }
}
