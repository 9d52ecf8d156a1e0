/*
 * Static helpers for input events. One builds a CancellationException that carries a cause. The
 * other turns a stylus MotionEvent into x and y tilt in whole degrees, plus the raw elevation,
 * rotation and pressure. Elevation comes from the tilt axis and rotation from the orientation,
 * normalised into [0, 2π), and both are projected onto the two axes, with a separate path for a
 * pen lying flat.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.concurrent.CancellationException;

public abstract class MotionEventUtils {
    public static final CancellationException createCancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        // The constructor takes only a message, so the cause is attached afterwards; initCause
        // succeeds because this exception has no cause yet.
        exception.initCause(cause);
        return exception;
    }

    public static StylusData toStylusData(MotionEvent event) {
        double x;
        double y;
        // Axis 25 is MotionEvent.AXIS_TILT, so elevation is a quarter turn minus the tilt: zero
        // tilt gives π/2, a flat pen gives 0.
        double elevation = 1.5707963267948966 - event.getAxisValue(25);
        double pressure = event.getPressure(0);
        double azimuth = event.getOrientation(0);
        // Java's % keeps the dividend's sign, so a negative remainder gets 2π added; for example
        // orientation −π gives −π/2, which becomes 3π/2.
        double rotation = (azimuth + 1.5707963267948966) % 6.283185307179586;
        if (rotation != 0.0 && Math.signum(rotation) != Math.signum(6.283185307179586)) {
            rotation += 6.283185307179586;
        }
        // Near zero elevation, tan(elevation) is close to zero and the atan formula would divide
        // by it, so a flat pen is instead snapped to ±π/2 by matching rotation to 0, π/2, π or
        // 3π/2.
        if (elevation < 1.0E-09d) {
            boolean hasUp = rotation < 1.0E-09d || Math.abs(rotation - 6.283185307179586d) < 1.0E-09d;
            x = hasUp ? 1.5707963267948966 : 0.0;
            boolean hasDown = Math.abs(rotation - 1.5707963267948966d) < 1.0E-09d;
            y = hasDown ? 1.5707963267948966 : 0.0;
            boolean hasLeft = Math.abs(rotation - 3.141592653589793d) < 1.0E-09d;
            double x2 = hasLeft ? -1.5707963267948966 : x;
            boolean hasRight = Math.abs(rotation - 4.71238898038469d) < 1.0E-09d;
            double y2 = hasRight ? -1.5707963267948966 : y;
            boolean hasRightDown = rotation > 1.0E-09d && Math.abs(rotation - 1.5707963267948966d) < 1.0E-09d;
            if (hasRightDown) {
                y2 = 1.5707963267948966;
                x2 = y2;
            }
            if (Math.abs(rotation - 1.5707963267948966d) > 1.0E-09d && Math.abs(rotation - 3.141592653589793d) < 1.0E-09d) {
                y2 = 1.5707963267948966;
                x2 = -1.5707963267948966;
            }
            if (Math.abs(rotation - 3.141592653589793d) > 1.0E-09d && Math.abs(rotation - 4.71238898038469d) < 1.0E-09d) {
                y2 = -1.5707963267948966;
                x2 = -1.5707963267948966;
            }
            if (Math.abs(rotation - 4.71238898038469d) > 1.0E-09d && Math.abs(rotation - 6.283185307179586d) < 1.0E-09d) {
                x2 = 1.5707963267948966;
                y2 = -1.5707963267948966;
            }
            x = x2;
            y = y2;
        } else {
            // For example rotation 0 and elevation π/4 give x = atan(1 / 1) = π/4, that is 45°,
            // and y = atan(0) = 0.
            x = Math.atan(Math.cos(rotation) / Math.tan(elevation));
            y = Math.atan(Math.sin(rotation) / Math.tan(elevation));
        }
        // Only the tilt values are converted from radians to degrees, rounded with rint (ties go
        // to the even integer); elevation and rotation stay in radians.
        return new StylusData(
                Math.rint(57.29577951308232 * x),
                Math.rint(57.29577951308232 * y),
                elevation,
                rotation,
                pressure
        );
    }
}
