package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceCancelHandler extends CancelHandler {
   /**
    * The field name string must match the volatile field exactly, or class initialization fails.
    */
   public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceCancelHandler.class, "_invoked$volatile");
   private volatile int _invoked$volatile;
   public final ThrowableHandler handler;

   public InvokeOnceCancelHandler(ThrowableHandler handler) {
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
