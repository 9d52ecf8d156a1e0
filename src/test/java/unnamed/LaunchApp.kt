package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.t3tools.t3code.preview.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as Android launches it (the application, then the launcher activity) and prints
 * what its screen holds. Not part of the test suite: run it with
 * `mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
  @Test
  fun launch() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    println("${activity.javaClass.name} shows:")
    printTree(activity.window.decorView, "  ")
  }

  private fun printTree(view: View, indent: String) {
    val details = listOfNotNull(
      view.tag?.let { "tag=$it" },
      (view as? TextView)?.text?.let { "text=\"$it\"" },
      "${view.width}x${view.height}",
    ).joinToString(" ")
    println("$indent${view.javaClass.simpleName} $details")
    if (view is ViewGroup) {
      for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
  }
}
