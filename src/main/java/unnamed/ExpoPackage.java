package unnamed;

import android.content.Context;

import java.util.List;

/** An Expo package: the host handlers it adds to the React host. */
public interface ExpoPackage {
    List<HostHandler> createReactNativeHostHandlers(Context context);
}
