/*
 * start() sets observing and registers this listener for the default sensor of sensorType. stop()
 * clears observing and unregisters. pause() only unregisters, so resume() registers again only
 * while observing is still set. The same updateIntervalMs sets the sampling period asked of the
 * SensorManager and the throttle in onSensorChanged.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import kotlin.jvm.functions.Function1;

/**
 * Listens to one sensor while observing and hands its events to the callback, at most once per
 * update interval. Pausing stops listening without ending the observing, and resuming restarts it.
 */
public final class SensorConnection implements SensorEventListener {
    public final int sensorType;
    public final ModuleAppContext appContext;
    public final Function1<SensorEvent, ?> callback;
    /**
     * Milliseconds. listen() passes it in microseconds, so the default 100 becomes 100000.
     */
    private int updateIntervalMs = 100;
    private boolean observing;
    private boolean listening;
    /**
     * Long.MIN_VALUE means nothing has been delivered yet. It is tested first because now -
     * Long.MIN_VALUE overflows to a negative number and would fail the interval check.
     */
    private long lastDelivery = Long.MIN_VALUE;

    public SensorConnection(int sensorType, ModuleAppContext appContext, Function1<SensorEvent, ?> callback) {
        this.sensorType = sensorType;
        this.appContext = appContext;
        this.callback = callback;
    }

    private SensorManager sensorManager() {
        return (SensorManager) appContext.getReactContext().getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        observing = true;
        listen();
    }

    public void stop() {
        observing = false;
        unlisten();
    }

    public void pause() {
        unlisten();
    }

    public void resume() {
        if (observing) {
            listen();
        }
    }

    public void setUpdateInterval(int updateIntervalMs) {
        this.updateIntervalMs = updateIntervalMs;
        // The sampling period is fixed when the listener registers, so registering again is the
        // only way to change it. When not listening, the next listen() uses the new value.
        if (listening) {
            unlisten();
            listen();
        }
    }

    private void listen() {
        Sensor sensor = sensorManager().getDefaultSensor(sensorType);
        // If the device has no sensor of this type, listening stays false and nothing is
        // registered.
        if (sensor != null && !listening) {
            // Holds whether the registration succeeded, so a refused one can be tried again by a
            // later listen().
            listening = sensorManager().registerListener(this, sensor, updateIntervalMs * 1000);
        }
    }

    private void unlisten() {
        if (listening) {
            sensorManager().unregisterListener(this);
            listening = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = SystemClock.uptimeMillis();
        // With an interval of 100 and a last delivery at 1000, an event at 1050 is dropped and one
        // at 1100 is delivered.
        if (lastDelivery == Long.MIN_VALUE || now - lastDelivery >= updateIntervalMs) {
            lastDelivery = now;
            callback.invoke(event);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
