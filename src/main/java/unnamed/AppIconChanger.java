package unnamed;

/** Switches the app icon alias (TaskRunnable kind 3), when changeOnBackground, once the app is in the background. */
public final class AppIconChanger {
    public boolean changeOnBackground;
    public boolean changeInProgress;

    public AppIconChanger(boolean changeOnBackground) {
        this.changeOnBackground = changeOnBackground;
    }
}
