// Stand-in for expo-camera's module (expo.modules.camera.CameraViewModule): its camera view, whose
// functions and hooks are the app's NativeCallDispatcher bodies.
package expo.modules.camera

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import unnamed.NativeCallDispatcher

class CameraViewModule : Module() {
  @Suppress("UNCHECKED_CAST")
  private fun call(kind: Int) = NativeCallDispatcher(kind) as (Array<Any?>) -> Any?

  override fun definition() = ModuleDefinition {
    Name("ExpoCamera")
    // The height of a picture (PictureRef), JavaScript's Picture class property; the picture comes first.
    Property("height", call(0))
    View(ExpoCameraView::class) {
      AsyncFunction("resumePreview", call(1))
      AsyncFunction("pausePreview", call(2))
      AsyncFunction("getAvailablePictureSizes", call(3))
      AsyncFunction("toggleRecording", call(4))
      AsyncFunction("stopRecording", call(5))
      OnViewDestroys { NativeCallDispatcher(6).invoke(it) }
      OnViewDidUpdateProps { NativeCallDispatcher(7).invoke(it) }
    }
  }
}
