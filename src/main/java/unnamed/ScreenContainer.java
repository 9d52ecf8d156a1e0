package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A container of screens: those it holds. */
public class ScreenContainer {
    public final List<ScreenRef> screens = new ArrayList<>();
}
