/*
 * Cancel handler that runs a given function with the cancellation cause at most once, using an
 * atomic flag so repeated or concurrent cancel calls do not run it again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function1;

public final class InvokeOnceCancelHandler extends CancelHandler {
   /**
    * Updater over _invoked$volatile. The name string must match that field, and the field must
    * remain a volatile int, or creating the updater fails when the class loads.
    */
   public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceCancelHandler.class, "_invoked$volatile");
   /**
    * 0 until the first successful cancel, then 1 permanently.
    */
   private volatile int _invoked$volatile;
   public final Function1 handler;

   public InvokeOnceCancelHandler(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean isCancellable() {
      return true;
   }

   @Override
   public final void cancel(Throwable cause) {
      // Only the first call reaches the handler.
      if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
         this.handler.invoke(cause);
      }
   }
}
