/*
 * Holds a popup's size, parameters and dismiss handler, and on complete reports a screen to
 * onDone. complete reads the host activity's current ScreenState. When the state holder is enabled
 * and a previous state exists, it passes the previous screen; otherwise it passes the current one.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PopupConfig implements Popup {
    public final Function1 dismissHandler;
    public final Function1 onDone;
    public final Map params;
    public final StateHolderHelper stateHolder;
    public final HostLayout host;
    public final int width;
    public final int height;

    /**
     * Arguments arrive in this order: width, height, params, dismiss handler, state holder, host,
     * onDone.
     */
    public PopupConfig(int i, int i2, Map map, Function1 function1, StateHolderHelper stateHolderHelper, HostLayout hostLayout, Function1 function12) {
        this.width = i;
        this.height = i2;
        this.params = map;
        this.dismissHandler = function1;
        this.stateHolder = stateHolderHelper;
        this.host = hostLayout;
        this.onDone = function12;
    }

    @Override // unnamed.Popup
    public final Map getParams() {
        return this.params;
    }

    @Override // unnamed.Popup
    public final void complete() {
        ActivityHolder activity = this.host.holder;
        boolean z = this.stateHolder.isEnabled();
        Function1 g = this.onDone;
        // When enabled with a previous state, onDone gets that state's screen and the method
        // returns early. When enabled with no previous state, or when disabled, control falls
        // through to the current screen.
        if (z) {
            PreviousState previousState = ((ScreenState) activity.state.current).previous;
            if (previousState != null) {
                g.invoke(previousState.screen);
                return;
            }
        }
        g.invoke(((ScreenState) activity.state.current).screen);
    }

    @Override // unnamed.Popup
    public final Function1 getDismissHandler() {
        return this.dismissHandler;
    }

    @Override // unnamed.Popup
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.Popup
    public final int getWidth() {
        return this.width;
    }
}
