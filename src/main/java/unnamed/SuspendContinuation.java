package unnamed;

import java.util.List;

public final class SuspendContinuation extends jt2 {
   public int label;
   public Object result;
   public int stateFlags;
   public ft1 continuationState;
   public final fu1 owner;
   public List items;

   public SuspendContinuation(fu1 owner, jt2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.q(null, 0, 0, null, this);
   }
}
