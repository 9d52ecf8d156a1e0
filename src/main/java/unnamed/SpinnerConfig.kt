/*
 * Holds a spinner's on/off switch, its colour as an int, and its size.
 */
package unnamed

import expo.modules.updates.reloadscreen.SpinnerSize

data class SpinnerConfig(val enabled: Boolean, val color: Int, val size: SpinnerSize)
