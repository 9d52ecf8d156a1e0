package unnamed;

import android.content.Context;

import java.util.List;

/** A React Native package: the native modules it gives the host. */
public interface NativePackage {
    List<Object> createNativeModules(Context reactContext);
}
