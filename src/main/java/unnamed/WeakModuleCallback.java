package unnamed;

import android.hardware.SensorEvent;
import android.os.Bundle;

import expo.modules.kotlin.modules.Module;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends a sensor event as the module's event while the module is alive: id 3 accelerometer (x, y,
 * z in g), 4 light (illuminance), 5 magnetometer and 6 uncalibrated magnetometer (x, y, z in µT).
 */
public final class WeakModuleCallback implements Function1<SensorEvent, Unit> {
    public final WeakReference<? extends Module> module;
    public final int id;

    public WeakModuleCallback(WeakReference<? extends Module> module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public Unit invoke(SensorEvent event) {
        Module target = module.get();
        if (target == null) {
            return Unit.INSTANCE;
        }
        Bundle body = new Bundle();
        if (id == 4) {
            body.putDouble("illuminance", event.values[0]);
        } else {
            double scale = id == 3 ? android.hardware.SensorManager.GRAVITY_EARTH : 1.0;
            body.putDouble("x", event.values[0] / scale);
            body.putDouble("y", event.values[1] / scale);
            body.putDouble("z", event.values[2] / scale);
        }
        body.putDouble("timestamp", event.timestamp / 1_000_000_000.0);
        sendModuleEvent(target, body);
        return Unit.INSTANCE;
    }

    /** Sends body as the one event that the module declares. */
    public static void sendModuleEvent(Module module, Bundle body) {
        ModuleEntry entry = module.getAppContext().resolveForModule(module);
        module.sendEvent(entry.definition.eventNames.get(0), body);
    }
}
