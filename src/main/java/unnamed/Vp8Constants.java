/*
 * Holds VP8_FOURCC, the int that the inherited a gives for "VP8 ".
 */
package unnamed;

public final class Vp8Constants extends FourCcBase {
   public static final int VP8_FOURCC = a("VP8 ");
}
