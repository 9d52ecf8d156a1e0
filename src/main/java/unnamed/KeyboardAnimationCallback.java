/*
 * Turns window insets into a keyboard height and progress for JavaScript events. computeProgress
 * stores keyboardHeight and the largest height seen, and eventData reads keyboardHeight, so
 * computeProgress must run first for the data to be current.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.HashSet;

/**
 * Follows the keyboard's insets animations on a view and reports them to JavaScript through the
 * React context: when one ends, keyboardDidShow or keyboardDidHide (TaskRunnable kind 14).
 */
public final class KeyboardAnimationCallback {
    public final View view;
    public final ReactContextRef context;
    public final int surfaceId;
    public final HashSet ignoredAnimations = new HashSet();
    public boolean keyboardVisible;
    public double progress;
    public int duration;
    public int animationTag;
    public WindowInsetsAnimationImpl runningAnimation;
    public WindowInsetsCompat insets;
    public int keyboardHeight;
    public int persistentKeyboardHeight;

    public KeyboardAnimationCallback(View view, ReactContextRef context, int surfaceId) {
        this.view = view;
        this.context = context;
        this.surfaceId = surfaceId;
    }

    private WindowInsetsCompat currentInsets() {
        // Insets stored from an animation take precedence; after reset() clears them, this falls
        // back to the root window insets, which can be null when the view is not attached.
        return insets != null ? insets : ViewCompat.getRootWindowInsets(view);
    }

    /** An insets animation ended: it is reported once the view's queue runs. */
    public void onEnd(WindowInsetsAnimationImpl animation) {
        view.post(new TaskRunnable(this, 14, animation));
    }

    /** The keyboard's height over the tallest it has been, from 0 (hidden) to 1. */
    public double computeProgress(WindowInsetsCompat given) {
        WindowInsetsCompat insets = given != null ? given : currentInsets();
        int height = 0;
        if (insets != null) {
            // The navigation bar's part of the IME inset is subtracted and the result floored at
            // 0: an IME bottom of 900 px over a 100 px bar gives 800.
            height = Math.max(0, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
        }
        keyboardHeight = height;
        persistentKeyboardHeight = Math.max(persistentKeyboardHeight, height);
        // With a largest height of 800, a height of 400 gives 0.5; before any keyboard has shown
        // the maximum is 0, so progress is 0 rather than a division by zero.
        return persistentKeyboardHeight == 0 ? 0.0 : (double) height / persistentKeyboardHeight;
    }

    public boolean isKeyboardVisible() {
        WindowInsetsCompat insets = currentInsets();
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    public void reset() {
        runningAnimation = null;
        insets = null;
    }

    public WritableMap eventData(double progress) {
        WritableMap data = Arguments.createMap();
        // Pixels become density-independent units: 800 px at density 2.0 is reported as 400.
        data.putDouble("height", keyboardHeight / view.getResources().getDisplayMetrics().density);
        data.putDouble("progress", progress);
        data.putInt("duration", duration);
        data.putInt("target", view.getId());
        return data;
    }
}
