/*
 * Fans each event out to a list of handlers in list order; the constructor seeds the list with one
 * ContextHandler built from the given context and config.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeHandler implements Handler {
   /**
    * Public and mutable, so handlers added later also receive each event, after the first.
    */
   public final ArrayList handlers = new ArrayList();

   public CompositeHandler(Context context, HandlerConfig config) {
      this.handlers.add(new ContextHandler(context, config));
   }

   @Override
   public final void dispatch(HandlerEvent event) {
      Iterator iterator = this.handlers.iterator();

      while (iterator.hasNext()) {
         ((Handler)iterator.next()).dispatch(event);
      }
   }
}
