/*
 * Checks that LengthResolver's last constructor argument switches unitless lengths between
 * fractions of the bounds and absolute values scaled by the given factor.
 */
package unnamed

import com.horcrux.svg.SVGLength
import org.junit.Assert.assertEquals
import org.junit.Test

class LengthResolverTest {
  @Test
  fun relativeBrushMeasuresUnitlessLengthsAgainstTheBounds() {
    val quarter = SVGLength(0.25, SVGLength.UnitType.NUMBER)
    val half = SVGLength(50.0, SVGLength.UnitType.PERCENTAGE)
    val relative = LengthResolver(0, arrayOf(quarter, half), 1)
    val absolute = LengthResolver(0, arrayOf(quarter, half), 0)

    // With 1, 0.25 is a fraction of the 200 bound, giving 50; with 0 it is multiplied by the 2
    // argument instead, giving 0.5; 50 percent of 200 gives 100 either way.
    assertEquals(50.0, relative.resolveLength(quarter, 200.0, 2f, 16f), 1e-9)
    assertEquals(0.5, absolute.resolveLength(quarter, 200.0, 2f, 16f), 1e-9)
    assertEquals(100.0, relative.resolveLength(half, 200.0, 2f, 16f), 1e-9)
  }
}
