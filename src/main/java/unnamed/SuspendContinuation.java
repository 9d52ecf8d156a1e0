/*
 * Holds the suspended state of owner.q between resumptions.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public int stateFlags;
   public ft1 continuationState;
   public final fu1 owner;
   public List items;

   public SuspendContinuation(fu1 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the top bit of stateFlags, leaving the other bits, before re-entering owner.q
      // with itself.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.q(null, 0, 0, null, this);
   }
}
