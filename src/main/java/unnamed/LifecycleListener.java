/*
 * Contract for listeners that receive pointer events with their pass and elapsed time and must
 * supply onCancel. By default, ending and suspending both call onCancel, idle does nothing, the
 * duration comes from TimeDefaults, and the listener reports itself disabled.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface LifecycleListener extends ListenerBase {
   void onEvent(PointerEvent result, PointerEventPass stage, long elapsed);

   void onCancel();

   default long getDuration() {
      int index = TimeDefaults.INDEX;
      return TimeDefaults.DURATION_MILLIS;
   }

   default void onEnd() {
      this.onCancel();
   }

   default void onIdle() {
   }

   @Override
   default void onSuspend() {
      this.onCancel();
   }

   default boolean isEnabled() {
      return false;
   }
}
