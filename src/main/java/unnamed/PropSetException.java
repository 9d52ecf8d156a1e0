package unnamed;

import expo.modules.kotlin.exception.CodedException;

import kotlin.reflect.KClass;

/** Setting the prop of a view failed; the cause says why. */
public final class PropSetException extends CodedException {
    public PropSetException(String propName, KClass<?> viewType, CodedException cause) {
        super("ERR_VIEW_PROP", "Cannot set prop '" + propName + "' on view '" + viewType.getSimpleName() + "'", cause);
    }
}
