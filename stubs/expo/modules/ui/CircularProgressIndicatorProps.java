// Stand-in for expo-ui's CircularProgressIndicatorProps (the props JavaScript sets on its CircularProgressIndicator view), which is
// not served in a form that builds here: progress is null for an indeterminate indicator.
package expo.modules.ui;

public final class CircularProgressIndicatorProps {
    private final Float progress;

    public CircularProgressIndicatorProps(Float progress) {
        this.progress = progress;
    }

    public Float getProgress() {
        return progress;
    }
}
