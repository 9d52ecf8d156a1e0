package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** A library's React package whose native modules need React Native's own runtime: it gives none here. */
public final class AppReactPackage implements NativePackage {
    @Override
    public List<Object> createNativeModules(Context reactContext) {
        return Collections.emptyList();
    }
}
