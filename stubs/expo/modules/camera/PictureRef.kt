// Stand-in for expo-camera's reference to a picture taken (expo.modules.camera.PictureRef): the
// picture's bitmap, shared with JavaScript by reference.
package expo.modules.camera

import android.graphics.Bitmap
import expo.modules.kotlin.sharedobjects.SharedRef

class PictureRef(ref: Bitmap) : SharedRef<Bitmap>(ref)
