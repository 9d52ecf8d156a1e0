/*
 * Zero-argument function over an ObservableSource whose result depends on id. Id 0 returns whether
 * the source is satisfied. Id 1 returns true if the current value differs from the state's initial
 * value, the source is satisfied, or it is enabled. Any other id returns the source's evaluate
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateConditionSupplier implements Function0<Object> {
   public final int id;
   public final ObservableSource source;

   public StateConditionSupplier(ObservableSource source, int id) {
      this.id = id;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            return this.source.isSatisfied();
         case 1:
            // Evaluates left to right and stops at the first true, so isSatisfied and the enabled
            // value are read only when the earlier checks are false. The value comparison uses
            // Intrinsics.areEqual, which treats two nulls as equal.
            return !Intrinsics.areEqual(this.source.current.getValue(), this.source.state.initialValue()) || this.source.isSatisfied() || (Boolean) this.source.enabled.getValue();
         default:
            return this.source.evaluate();
      }
   }
}
