package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A text field's handler of the selection event, given the selection as a map of start and end. */
public interface StateMapFn extends Function2<Object, Continuation<? super Unit>, Object> {
}
