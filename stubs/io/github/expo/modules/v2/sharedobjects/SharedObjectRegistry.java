// Stand-in for Expo modules v2's shared-object registry, which is not served here: it gives each
// native object shared with JavaScript its id, the same id each time the object is asked for.
package io.github.expo.modules.v2.sharedobjects;

import unnamed.SharedObjectOwner;

public final class SharedObjectRegistry {
    private SharedObjectRegistry() {}

    /** The id of [nativeObject] in [owner], registered on first use. */
    public static Object c(SharedObjectOwner owner, Object nativeObject) {
        return owner.ids.computeIfAbsent(nativeObject, key -> owner.nextId++);
    }
}
