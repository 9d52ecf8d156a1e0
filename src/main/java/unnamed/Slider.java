package unnamed;

import kotlin.jvm.functions.Function1;

/** A slider: its value, handed on to the caller's change function. */
public class Slider {
    public float value;

    public void onValueChange(Float value, Function1<Object, ?> onChange) {
        this.value = value;
        if (onChange != null) {
            onChange.invoke(value);
        }
    }
}
