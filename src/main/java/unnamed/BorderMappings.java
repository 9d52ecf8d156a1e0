/*
 * Maps border prop names to keys: the radius names to x51 constants and the width and colour names
 * to cp7 edge constants.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class BorderMappings {
   public static final Map BORDER_RADIUS_PROPS = MapsKt.mapOf(new Pair<>("borderRadius", x51.BORDER_RADIUS),
         new Pair<>("borderTopLeftRadius", x51.BORDER_TOP_LEFT_RADIUS),
         new Pair<>("borderTopRightRadius", x51.BORDER_TOP_RIGHT_RADIUS),
         new Pair<>("borderBottomRightRadius", x51.BORDER_BOTTOM_RIGHT_RADIUS),
         new Pair<>("borderBottomLeftRadius", x51.BORDER_BOTTOM_LEFT_RADIUS));
   public static final Map BORDER_WIDTH_PROPS;
   public static final Map BORDER_COLOR_PROPS;

   static {
      qo7 all;
      xo7 left;
      yo7 right;
      ap7 top;
      uo7 bottom;
      // The edge constants are captured in these locals while the width map is built, so each
      // colour prop, such as borderLeftColor, maps to the same object as its width counterpart.
      BORDER_WIDTH_PROPS = MapsKt.mapOf(new Pair<>("borderWidth", all = cp7.ALL), new Pair<>("borderLeftWidth", left = cp7.LEFT),
            new Pair<>("borderRightWidth", right = cp7.RIGHT), new Pair<>("borderTopWidth", top = cp7.TOP),
            new Pair<>("borderBottomWidth", bottom = cp7.BOTTOM));
      BORDER_COLOR_PROPS = MapsKt.mapOf(new Pair<>("borderColor", all), new Pair<>("borderLeftColor", left), new Pair<>("borderRightColor", right),
            new Pair<>("borderTopColor", top), new Pair<>("borderBottomColor", bottom));
   }
}
