/*
 * Tests file-system code against real files in a fresh temporary directory and a local HTTP
 * server. The cases are a download written to disk, cancelling a download that is still in flight,
 * a guard that resumes a continuation only once, copy and move between paths, whole-file reads,
 * and a content-URI resolver kept inside its configured roots. The server's "/slow" handler blocks
 * on the release latch, so a request to it stays open until stop counts the latch down. That
 * release must come before the server is stopped, so that waiting handler threads can finish.
 */
package unnamed

import android.net.Uri
import com.sun.net.httpserver.HttpServer
import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileNotFoundException
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class FileSystemPiecesTest {
  private val release = CountDownLatch(1)
  /**
   * Port 0 lets the system pick a free port; request() reads the actual port back from
   * server.address.
   */
  private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
    createContext("/file") { exchange ->
      val bytes = "served bytes".toByteArray()
      exchange.sendResponseHeaders(200, bytes.size.toLong())
      exchange.responseBody.use { it.write(bytes) }
    }
    createContext("/slow") { exchange ->
      release.await()
      exchange.close()
    }
    // Without an executor, HttpServer runs handlers on its single dispatcher thread, where a
    // blocked "/slow" handler would stall every other request.
    executor = java.util.concurrent.Executors.newCachedThreadPool()
    start()
  }
  /**
   * The path is made canonical so that assertEquals against moved.file and resolver results
   * compares like with like, even where the temporary directory sits behind a symbolic link.
   */
  private val dir = Files.createTempDirectory("fs").toFile().canonicalFile

  @After
  fun stop() {
    // Lets any "/slow" handler that is still waiting return before the server is stopped.
    release.countDown()
    server.stop(0)
    dir.deleteRecursively()
  }

  /**
   * FileLoader.read takes a raw continuation; this block returns the bytes directly, or
   * COROUTINE_SUSPENDED until read resumes the continuation, which surfaces failures such as
   * FileNotFoundException to the caller.
   */
  private suspend fun read(loader: FileLoader) = suspendCoroutineUninterceptedOrReturn { FileLoader.read(loader, it) }

  private fun request(path: String) = Request.Builder().url("http://localhost:${server.address.port}$path").build()

  @Test
  fun downloadWritesTheServedBytes() = runBlocking {
    val target = File(dir, "download.txt")
    // The status code is the suspend call's result, and the served body ends up in the target
    // file.
    assertEquals(200, fileDownloadContinuation(FileSystemDownloadTask(), request("/file"), DownloadTarget(target), false, 0))
    assertEquals("served bytes", target.readText())
  }

  @Test
  fun cancellingTheDownloadCancelsItsCall() = runBlocking {
    val task = FileSystemDownloadTask()
    val download = async(Dispatchers.IO, CoroutineStart.DEFAULT) {
      fileDownloadContinuation(task, request("/slow"), DownloadTarget(File(dir, "slow.txt")), false, 0)
    }
    // Polls until the task's X field is set before cancelling, so the assertion below has a value
    // to check.
    while (task.X == null) delay(10)
    download.cancel()
    // Cancelling the coroutine has to reach X, which then reports isCanceled.
    assertTrue(task.X!!.isCanceled())
    assertTrue(download.isCancelled)
  }

  @Test
  fun resumeOnceFailsTheContinuationOnlyOnce() = runBlocking {
    val flag = AtomicBoolean(false)
    val result = runCatching {
      suspendCancellableCoroutine<Int> { continuation ->
        resumeOnce(flag, continuation, DownloadException("first"))
        // The flag is already set by the first call, so this second failure is dropped; resuming a
        // cancellable continuation twice would otherwise throw IllegalStateException.
        resumeOnce(flag, continuation, DownloadException("second"))
      }
    }
    assertEquals("first", (result.exceptionOrNull() as DownloadException).reason)
  }

  @Test
  fun filesAreCopiedAndMoved() = runBlocking {
    val source = File(dir, "a.txt").apply { writeText("content") }
    val into = File(dir, "into").apply { mkdir() }
    // relocateV0 copies: the source stays in place and the copy keeps the name a.txt inside the
    // target directory.
    FileSystemFile(source).relocateV0(FileSystemPath(into), null)
    assertEquals("content", File(into, "a.txt").readText())
    assertTrue(source.exists())
    // Copying again fails with FileTransfer, because into/a.txt now exists.
    assertThrows(FileTransfer::class.java) { runBlocking { FileSystemFile(source).relocateV0(FileSystemPath(into), null) } }
    val moved = FileSystemFile(source)
    // relocateV1 moves the file and points the same FileSystemFile at the new path.
    moved.relocateV1(FileSystemPath(File(dir, "b.txt")), null)
    assertFalse(source.exists())
    assertEquals(File(dir, "b.txt"), moved.file)
    // The move's failure on the IO dispatcher reaches the caller through PathContinuation.
    assertThrows(FileTransfer::class.java) { runBlocking { moved.relocateV1(FileSystemPath(File(into, "a.txt")), null) } }
    // After the failed move, the file still holds its content at b.txt.
    assertEquals("content", moved.file.readText())
  }

  @Test
  fun fileIsReadWholeOnTheIoDispatcher() = runBlocking {
    // Byte i is i truncated to 8 bits, so 128 becomes -128; a read that returned only part of the
    // file would fail the array comparison.
    val bytes = ByteArray(100_000) { it.toByte() }
    val file = File(dir, "data.bin").apply { writeBytes(bytes) }
    assertThrows(FileNotFoundException::class.java) { runBlocking { read(FileLoader(File(dir, "none"))) } }
    assertArrayEquals(bytes, read(FileLoader(file)))
  }

  @Test
  fun resolverKeepsPathsInsideTheirRoot() {
    val root = File(dir, "files").apply { mkdir() }
    val resolver = ConfiguredRootFileResolver("provider").apply { roots["files"] = root }
    // The first path segment selects a root and the rest of the path resolves under it:
    // files/x/y.txt gives root/x/y.txt.
    assertEquals(File(root, "x/y.txt"), resolver.resolveFile(Uri.parse("content://provider/files/x/y.txt")))
    // A ".." that climbs out of the root throws SecurityException instead of returning a path.
    assertThrows(SecurityException::class.java) { resolver.resolveFile(Uri.parse("content://provider/files/../secret")) }
    // A first segment with no configured root, here "cache", gives null.
    assertNull(resolver.resolveFile(Uri.parse("content://provider/cache/y.txt")))
  }
}
