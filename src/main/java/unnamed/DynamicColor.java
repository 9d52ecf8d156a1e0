package unnamed;

import java.util.function.Function;

/** A colour role whose tone depends on the scheme it is shown in. */
public final class DynamicColor {
    public final String name;
    public final Function<ColorScheme, Double> tone;

    public DynamicColor(String name, Function<ColorScheme, Double> tone) {
        this.name = name;
        this.tone = tone;
    }
}
