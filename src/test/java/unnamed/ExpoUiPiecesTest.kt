package unnamed

import expo.modules.core.interfaces.services.EventEmitter
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ExpoUiPiecesTest {
  @Test
  fun recordDescriptorReadsAndWritesItsFieldAndRefusesOtherIndexes() {
    val field = HorizontalArrangementDescriptor.DESCRIPTOR.fields.single()
    assertEquals("spacedBy", field.name)
    val record = HorizontalArrangementCustom()
    field.accessor.`__pika$PropertySet`(record, field.index, 12)
    assertEquals(12, field.accessor.`__pika$PropertyGet`(record, field.index))
    assertThrows(IllegalArgumentException::class.java) { field.accessor.`__pika$PropertyGet`(record, 1) }
    assertThrows(IllegalArgumentException::class.java) { field.accessor.`__pika$PropertySet`(record, 1, 3) }
  }

  @Test
  fun bytesFormatAsTwoLowercaseHexDigits() {
    for (kind in listOf(6, 24)) {
      assertEquals(listOf("ff", "0a", "7f"), listOf<Byte>(-1, 10, 127).map { CaseDispatchLambda(kind).invoke(it) })
    }
  }

  @Test
  fun pathIsUnderBaseOnlyInsideTheCanonicalDirectory() {
    val base = Files.createTempDirectory("base").toFile()
    val check = CaseDispatchLambda(5)
    assertEquals(true, check.invoke(Pair(base, File(base.canonicalPath, "a/b.txt"))))
    assertEquals(false, check.invoke(Pair(base, File(base.canonicalPath + "-other/b.txt"))))
    assertEquals(false, check.invoke(Pair(base, File(base.canonicalPath))))
  }

  @Test
  fun collectorGathersEachEventIntoANewList() = runBlocking {
    val source = EventSource(object : EventEmitter.Event {})
    val state = CollectedState()
    val job = launch(start = CoroutineStart.UNDISPATCHED) { tabItemsCollectorContinuation(source, state, 0) }
    source.events.emit("first")
    source.events.emit("second")
    yield()
    assertEquals(listOf("first", "second"), state.items)
    job.cancel()
    val again = launch(start = CoroutineStart.UNDISPATCHED) { tabItemsCollectorContinuation(source, state, 0) }
    source.events.emit("third")
    yield()
    assertEquals(listOf("third"), state.items)
    again.cancel()
  }
}
