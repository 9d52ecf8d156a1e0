package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A popup's size, parameters and dismiss handler; complete() reports the screen it ends on. */
public interface Popup {
    Map getParams();

    void complete();

    Function1 getDismissHandler();

    int getHeight();

    int getWidth();
}
