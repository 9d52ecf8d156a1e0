package unnamed;

import android.os.Bundle;

/** An Expo module: its definition names it and lists its functions, events and views. */
public abstract class EmptyMarker extends NativeModuleBase implements AvailabilitySource, EventModule {
    public abstract DefinitionData definition();

    @Override
    public void sendEvent(String name, Bundle body) {
        getAppContext().emit(this, name, body);
    }
}
