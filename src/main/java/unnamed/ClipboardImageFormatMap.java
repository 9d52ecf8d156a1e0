/*
 * Maps ImageFormat ordinals to small case numbers for switch statements: JPG gives 1, PNG gives 2,
 * and any other format gives 0. Each store sits in its own try, so a constant missing at run time
 * is skipped.
 */
package unnamed;

import expo.modules.clipboard.ImageFormat;

public abstract class ClipboardImageFormatMap {
    public static final int[] $SwitchMap$expo$modules$clipboard$ImageFormat;

    static {
        int[] ordinals = new int[ImageFormat.values().length];
        try {
            ordinals[ImageFormat.JPG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ImageFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$expo$modules$clipboard$ImageFormat = ordinals;
    }
}
