// Stand-in for expo-camera's reference to a picture taken (expo.modules.camera.PictureRef): the
// picture's bitmap, under the member name the app's code reads (X).
package expo.modules.camera

import android.graphics.Bitmap

class PictureRef(@JvmField val X: Bitmap)
