/*
 * Runs one of three list actions chosen by kind: kind 0 adds the list's items to an item scope,
 * kind 1 returns the element at an Integer position, and any other kind calls release on each
 * element.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListCallback implements Function1 {
  public final List list;
  public final int kind;

  public ListCallback(List list, int kind) {
    this.kind = kind;
    this.list = list;
  }

  @Override
  public Object invoke(Object p0) {
    switch (kind) {
      case 0:
        ItemScope scope = (ItemScope) p0;
        ItemScopes.items(scope, list);
        return Unit.INSTANCE;
      case 1:
        int position = ((Integer) p0).intValue();
        return list.get(position);
      default:
        Throwable it = (Throwable) p0;
        for (Releasable releasable : (List<Releasable>) list) {
          releasable.release();
        }
        return Unit.INSTANCE;
    }
  }
}
