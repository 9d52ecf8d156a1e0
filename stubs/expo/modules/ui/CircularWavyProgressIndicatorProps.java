// Stand-in for expo-ui's CircularWavyProgressIndicatorProps (the props JavaScript sets on its CircularWavyProgressIndicator view), which is
// not served in a form that builds here: progress is null for an indeterminate indicator.
package expo.modules.ui;

public final class CircularWavyProgressIndicatorProps {
    private final Float progress;

    public CircularWavyProgressIndicatorProps(Float progress) {
        this.progress = progress;
    }

    public Float getProgress() {
        return progress;
    }
}
