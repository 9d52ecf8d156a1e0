// Stand-in for expo-camera's camera view (expo.modules.camera.ExpoCameraView): the device camera
// through Android's camera API (Robolectric's shadow camera in tests), with its preview and a
// recording flag; no video is encoded.
package expo.modules.camera

import android.content.Context
import android.hardware.Camera
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView

@Suppress("DEPRECATION")
class ExpoCameraView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  var camera: Camera? = null
    private set
  var isPreviewing = false
    private set
  var isRecording = false
    private set

  init {
    recreateCamera()
  }

  fun resumePreview() {
    camera?.startPreview()
    isPreviewing = camera != null
  }

  fun pausePreview() {
    camera?.stopPreview()
    isPreviewing = false
  }

  /** The sizes the camera takes pictures in, as "WIDTHxHEIGHT". */
  fun getAvailablePictureSizes(): List<String> =
    camera?.parameters?.supportedPictureSizes.orEmpty().map { "${it.width}x${it.height}" }

  fun toggleRecording() {
    isRecording = !isRecording && camera != null
  }

  fun stopRecording() {
    isRecording = false
  }

  /** Lets the camera go: the preview and any recording stop. */
  fun cleanupCamera() {
    stopRecording()
    pausePreview()
    camera?.release()
    camera = null
  }

  /** Opens the camera again and resumes the preview. */
  fun recreateCamera() {
    cleanupCamera()
    camera = if (Camera.getNumberOfCameras() > 0) Camera.open(0) else null
    resumePreview()
  }
}
