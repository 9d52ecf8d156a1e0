/*
 * A media3 Player.Listener that forwards each change in the player's available commands to its
 * session.
 */
package unnamed;

import androidx.media3.common.Player;

/** Passes a session player's command changes on to its session. */
public final class PlayerListener implements Player.Listener {
    public final SessionImpl session;
    public final SessionPlayer player;

    public PlayerListener(SessionImpl session, SessionPlayer player) {
        this.session = session;
        this.player = player;
    }

    /**
     * Only this callback is overridden; the other Player.Listener events use the interface's empty
     * default methods.
     */
    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        session.onCommandsChanged(availableCommands);
    }
}
