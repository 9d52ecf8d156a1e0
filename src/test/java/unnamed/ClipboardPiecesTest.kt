/*
 * Checks two clipboard helpers under Robolectric: ClipboardImageWriter encoding a bitmap to a file
 * in the requested PNG or JPG format, and SetStringOptionsDescriptor exposing the two
 * SetStringOptions fields through get and set accessors keyed by field index. Each test builds its
 * own inputs, so the tests share no state and can run in any order.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import expo.modules.clipboard.ImageFormat
import expo.modules.clipboard.SetStringOptions
import expo.modules.clipboard.StringFormat
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClipboardPiecesTest {
  @Test
  fun bitmapIsSavedInTheFormatAsked() = runBlocking {
    val context = RuntimeEnvironment.getApplication()
    val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
    // writeImage switches to the IO dispatcher and resumes through its SaveBitmapContinuation.
    val png = suspendCoroutineUninterceptedOrReturn<File> { ClipboardImageWriter.writeImage(context, bitmap, ImageFormat.PNG, it) }
    val jpg = suspendCoroutineUninterceptedOrReturn<File> { ClipboardImageWriter.writeImage(context, bitmap, ImageFormat.JPG, it) }
    assertTrue(png.name.endsWith(".png") && jpg.name.endsWith(".jpg"))
    // Bytes 1 to 3 of a PNG file are the ASCII letters PNG, and a JPEG file starts with 0xFF 0xD8,
    // so these checks test the encoding that was written, not only the file extension.
    assertEquals("PNG", String(png.readBytes(), 1, 3, Charsets.US_ASCII))
    assertEquals(listOf(0xFF, 0xD8), jpg.readBytes().take(2).map { it.toInt() and 0xFF })
    // Decoding the PNG must give back the source width of 4.
    assertEquals(4, BitmapFactory.decodeFile(png.path).width)
  }

  @Test
  fun setStringOptionsAreReadAndWrittenByFieldIndex() {
    val fields = SetStringOptionsDescriptor.DESCRIPTOR.fields
    assertEquals(listOf("inputFormat", "isSensitive"), fields.map { it.name })
    val options = SetStringOptions()
    // Each call passes the field's own index, and the accessor picks the property by that index,
    // not by the field object.
    fields[0].accessor.`__pika$PropertySet`(options, fields[0].index, StringFormat.HTML)
    fields[1].accessor.`__pika$PropertySet`(options, fields[1].index, true)
    assertEquals(StringFormat.HTML, options.inputFormat)
    assertEquals(true, options.isSensitive)
    assertEquals(StringFormat.HTML, fields[0].accessor.`__pika$PropertyGet`(options, 0))
    assertEquals(true, fields[1].accessor.`__pika$PropertyGet`(options, 1))
    // Index 2 is past the two declared fields, so the getter refuses it with
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) { fields[0].accessor.`__pika$PropertyGet`(options, 2) }
  }
}
