/*
 * A constant with every edge fixed at zero; ZERO is its shared instance.
 */
package unnamed;

public final class LayerOutsets {
   public static final LayerOutsets ZERO;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Every edge compared is the constant 0.0F, so any two LayerOutsets are equal.
         return !(other instanceof LayerOutsets) ? false : DpValues.equal(0.0F, 0.0F) && DpValues.equal(0.0F, 0.0F) && DpValues.equal(0.0F, 0.0F) && DpValues.equal(0.0F, 0.0F);
      }
   }

   /**
    * Likewise built only from 0.0F, so every instance hashes the same, as equals needs.
    */
   public int hashCode() {
      int result = Float.hashCode(0.0F);
      result = FloatHash.combine(0.0F, result * 31, 31);
      result = FloatHash.combine(0.0F, result, 31);
      return Float.hashCode(0.0F) + result;
   }

   public String toString() {
      String left = DpValues.toString(0.0F);
      String top = DpValues.toString(0.0F);
      String right = DpValues.toString(0.0F);
      String bottom = DpValues.toString(0.0F);
      return "LayerOutsets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
   }

   static {
      LayerOutsets outsets = new LayerOutsets();
      // Each bound checked is 0.0F, so the non-negative check passes and ZERO is always set.
      if (DpValues.compare(0.0F, 0.0F) < 0 || DpValues.compare(0.0F, 0.0F) < 0 || DpValues.compare(0.0F, 0.0F) < 0 || DpValues.compare(0.0F, 0.0F) < 0) {
         Requirements.fail("Layer outsets must be non-negative");
      }

      ZERO = outsets;
   }
}
