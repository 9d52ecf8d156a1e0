package unnamed;

/**
 * Every side of these outsets is 0.0F, so equality, hash and text form depend only on the type and
 * never on instance state.
 */
public final class LayerOutsets {
   public static final LayerOutsets ZERO;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof LayerOutsets) ? false : zx3.b(0.0F, 0.0F) && zx3.b(0.0F, 0.0F) && zx3.b(0.0F, 0.0F) && zx3.b(0.0F, 0.0F);
      }
   }

   public int hashCode() {
      int result = Float.hashCode(0.0F);
      result = q1d.a(0.0F, result * 31, 31);
      result = q1d.a(0.0F, result, 31);
      return Float.hashCode(0.0F) + result;
   }

   public String toString() {
      String left = zx3.c(0.0F);
      String top = zx3.c(0.0F);
      String right = zx3.c(0.0F);
      String bottom = zx3.c(0.0F);
      return "LayerOutsets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
   }

   static {
      LayerOutsets outsets = new LayerOutsets();
      // The non-negative check runs once, when ZERO is built. All four sides compared here are
      // 0.0F.
      if (zx3.a(0.0F, 0.0F) < 0 || zx3.a(0.0F, 0.0F) < 0 || zx3.a(0.0F, 0.0F) < 0 || zx3.a(0.0F, 0.0F) < 0) {
         gf6.a("Layer outsets must be non-negative");
      }

      ZERO = outsets;
   }
}
