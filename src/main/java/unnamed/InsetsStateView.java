package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.StateWrapper;

/** A React view that reports the system insets: into its view state, or else as its padding. */
public class InsetsStateView extends FrameLayout {
    public final ReactApplicationContext reactContext;
    public StateWrapper stateWrapper;

    public InsetsStateView(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }
}
