// Stand-in for Expo's module core: the base of a native module.
package expo.modules.kotlin.modules;

import android.os.Bundle;

import java.util.Map;

import unnamed.AvailabilitySource;
import unnamed.DefinitionData;
import unnamed.EventModule;
import unnamed.NativeModuleBase;

/** An Expo module: its definition names it and lists its functions, events and views. */
public abstract class Module extends NativeModuleBase implements AvailabilitySource, EventModule {
    public abstract DefinitionData definition();

    @Override
    public void sendEvent(String name, Bundle body) {
        getAppContext().emit(this, name, body);
    }

    /** Sends an event whose body is a map, as JavaScript receives it: nested maps become nested objects. */
    public void sendEvent(String name, Map<String, ?> body) {
        sendEvent(name, toBundle(body));
    }

    private static Bundle toBundle(Map<String, ?> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                bundle.putBundle(entry.getKey(), toBundle((Map<String, ?>) value));
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else {
                bundle.putString(entry.getKey(), value == null ? null : value.toString());
            }
        }
        return bundle;
    }
}
