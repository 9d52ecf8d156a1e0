package unnamed;

import androidx.media3.common.util.Util;

/** Base of the FourCC constants: a four-character code as the int media3 reads. */
public class FourCcBase {
    public static int a(String code) {
        return Util.getIntegerCodeForString(code);
    }
}
