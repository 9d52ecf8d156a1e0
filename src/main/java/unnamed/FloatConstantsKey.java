/*
 * Acts as a key that carries no data: equals accepts any instance of this class and hashCode gives
 * one fixed number.
 */
package unnamed;

// Every component is a fixed constant, so all instances compare equal.
public final class FloatConstantsKey {
   @Override
   public final boolean equals(Object other) {
      return this == other || other != null && other instanceof FloatConstantsKey
            && HashCombiner.equalFloats(0.0F, 0.0F)
            && HashCombiner.equalFloats(0.0F, 0.0F)
            && HashCombiner.equalFloats(0.0F, 0.0F)
            && HashCombiner.equalFloats(1.0F, 1.0F)
            && HashCombiner.equalFloats(0.0F, 0.0F);
   }

   @Override
   public final int hashCode() {
      // Folds the five constants through FloatHash.combine with multiplier 31; because every input
      // is a constant, all instances hash alike, as equals requires.
      int partial = FloatHash.combine(1.0F, FloatHash.combine(0.0F, FloatHash.combine(0.0F, Float.hashCode(0.0F) * 31, 31), 31), 31);
      return Float.hashCode(0.0F) + partial;
   }
}
