/*
 * Turns each step-counter sensor reading into the number of steps since the first reading and
 * sends it as a module event through WeakModuleCallback. Readings are sent only while the module
 * is still reachable.
 */
package unnamed;

import android.hardware.SensorEvent;
import android.os.Bundle;

import expo.modules.kotlin.modules.Module;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sends the pedometer's steps counted since observing began (id 23). */
public final class StepCountCallback implements Function1<SensorEvent, Unit> {
    public final WeakReference<? extends Module> module;
    public final int id;
    /**
     * A value of -1 means no reading has been seen yet; the first reading becomes the baseline.
     */
    private float firstCount = -1;

    public StepCountCallback(WeakReference<? extends Module> module, int id, Module owner) {
        this.module = module;
        this.id = id;
    }

    @Override
    public Unit invoke(SensorEvent event) {
        // The module is held weakly. Once it has been collected, readings are dropped without
        // setting the baseline.
        Module target = module.get();
        if (target == null) {
            return Unit.INSTANCE;
        }
        if (firstCount < 0) {
            firstCount = event.values[0];
        }
        Bundle body = new Bundle();
        // For example, readings of 1200 and then 1215 send 0 and then 15.
        body.putDouble("steps", event.values[0] - firstCount);
        WeakModuleCallback.sendModuleEvent(target, body);
        return Unit.INSTANCE;
    }
}
