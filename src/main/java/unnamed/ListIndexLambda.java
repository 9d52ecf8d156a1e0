/*
 * Function1 that takes a Number, truncates it with intValue, and calls get on the held list at
 * that index. It always returns null, and both kinds run the same code.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexLambda implements Function1 {
    public final int kind;
    public final List list;

    public ListIndexLambda(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                // The element is discarded. Only the call itself matters, and it throws for an
                // index out of range under the List contract. For example, 2.9 reads index 2.
                this.list.get(index);
                break;
            default:
                this.list.get(index);
                break;
        }
        return null;
    }
}
