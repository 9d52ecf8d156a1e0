package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Several libraries' React packages, told apart by kind, whose native modules need React Native's
 * own runtime: they give none here.
 */
public final class PairedReactPackage implements NativePackage {
    public final int kind;

    public PairedReactPackage(int kind) {
        this.kind = kind;
    }

    @Override
    public List<Object> createNativeModules(Context reactContext) {
        return Collections.emptyList();
    }
}
