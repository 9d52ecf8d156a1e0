package unnamed;

import android.content.Context;

/**
 * A text style whose parts JavaScript sets one by one: colour (Integer), font weight, style and
 * family (String), and size in sp (Float); an unset part holds null.
 */
public final class MutableTextStyle implements TextStyleSpec {
    public final Holder textColor = new Holder();
    public final Holder fontWeight = new Holder();
    public final Holder fontStyle = new Holder();
    public final Holder fontFamily = new Holder();
    public final Holder textSize = new Holder();
    public final Context fontContext;

    public MutableTextStyle(Context fontContext) {
        this.fontContext = fontContext;
    }
}
