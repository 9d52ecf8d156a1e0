/*
 * Checks how one stylus event becomes stylus data: a 45 degree tilt, given as a radian axis value,
 * comes out as tilt in degrees and as altitude and azimuth angles in radians, and pressure passes
 * through unchanged.
 */
package unnamed

import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MotionEventUtilsTest {
  @Test
  fun tiltedPenGivesTiltInDegreesAndAnglesInRadians() {
    val properties = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_STYLUS }
    val coords = MotionEvent.PointerCoords().apply {
      pressure = 0.5f
      orientation = 0f
      setAxisValue(MotionEvent.AXIS_TILT, (Math.PI / 4).toFloat())
    }
    // A single-pointer down event carrying only these properties and coordinates.
    val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, arrayOf(properties), arrayOf(coords), 0, 0, 1f, 1f, 0, 0, 0, 0)

    val stylus = MotionEventUtils.toStylusData(event)

    // Tilted 45 degrees, pointing along orientation 0, which is a quarter turn in azimuth.
    assertEquals(0.0, stylus.tiltX, 0.0)
    assertEquals(45.0, stylus.tiltY, 0.0)
    assertEquals(Math.PI / 4, stylus.altitudeAngle, 1e-6)
    assertEquals(Math.PI / 2, stylus.azimuthAngle, 1e-6)
    assertEquals(0.5, stylus.pressure, 1e-6)
  }
}
