// Stand-in for expo-ui's LinearWavyProgressIndicatorProps (the props JavaScript sets on its LinearWavyProgressIndicator view), which is
// not served in a form that builds here: progress is null for an indeterminate indicator.
package expo.modules.ui;

public final class LinearWavyProgressIndicatorProps {
    private final Float progress;

    public LinearWavyProgressIndicatorProps(Float progress) {
        this.progress = progress;
    }

    public Float getProgress() {
        return progress;
    }
}
