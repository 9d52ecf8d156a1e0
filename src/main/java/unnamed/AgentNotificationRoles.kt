package unnamed

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.SnapshotMutationPolicy
import java.util.concurrent.ExecutorService
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSource
import retrofit2.Converter

// The small roles that AgentNotifications' variants play, and the types they hand on.

/** A bitmap pool: hands out bitmaps of a size and config, and takes them back. */
interface BitmapAllocator {
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun put(bitmap: Bitmap)
}

/** Something holding memory that it can give back, all of it or as far as [trimMemory]'s level asks. */
interface Releasable {
    fun trimMemory(level: Int)

    fun clearMemory()

    /** Frees what the object holds once it is no longer used; nothing by default. */
    fun release() {}
}

/** Maps a value onto the byte array it stands for. */
interface ByteArrayMapper {
    fun apply(value: Any?): Any?
}

interface FilterItem

interface FilterContext

/** Decides whether an item is kept. */
interface ItemFilter {
    fun accept(item: FilterItem, context: FilterContext?): Boolean
}

interface MessageLogger {
    fun log(message: String)
}

/** Writes log lines at a priority (android.util.Log's levels) under one tag. */
class LogSink(private val tag: String) {
    fun log(priority: Int, message: String, error: Throwable?) {
        Log.println(priority, tag, if (error == null) message else message + "\n" + Log.getStackTraceString(error))
    }

    companion object {
        @JvmField
        val instance = LogSink("T3Code")
    }
}

/** What a native return value becomes on the JavaScript side. */
enum class JsReturnType { WRITEABLE_ARRAY, WRITEABLE_MAP, UNKNOWN }

/** Converts a native value into one JavaScript can take, and names what it becomes. */
interface JsValueConverter {
    fun convertValue(value: Any?): Any?

    fun getReturnType(): JsReturnType
}

object ValueConverters {
    /** Converts [value] for JavaScript by its own type; [kind] is the JsReturnType ordinal the caller announced. */
    @JvmStatic
    fun convert(kind: Int, value: Any?): Any? = when (value) {
        is Pair<*, *> -> PairConverters.toArray(value, ConverterKinds.PAIR_ELEMENT)
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { it.key.toString() to convert(JsReturnType.UNKNOWN.ordinal, it.value) }
        is Iterable<*> -> value.mapTo(ArrayList()) { convert(JsReturnType.UNKNOWN.ordinal, it) }
        is Array<*> -> value.mapTo(ArrayList()) { convert(JsReturnType.UNKNOWN.ordinal, it) }
        else -> value
    }
}

object PairConverters {
    /** A pair becomes a two-element array, each element converted by [element]. */
    @JvmStatic
    fun toArray(pair: Pair<*, *>, element: (Any?) -> Any?): ArrayList<Any?> = arrayListOf(element(pair.first), element(pair.second))
}

object ConverterKinds {
    @JvmField
    val PAIR_ELEMENT: (Any?) -> Any? = { ValueConverters.convert(JsReturnType.UNKNOWN.ordinal, it) }
}

/** Compose's state mutation policy: when two values count as the same. */
typealias ValuePolicy = SnapshotMutationPolicy<Any?>

/** Retrofit's body converter. */
typealias BodyConverter = Converter<Any?, Any?>

interface CallHandler

/** A response body read fully into memory, so it stays readable after the connection is closed. */
class BufferedBody(
    private val contentType: MediaType?,
    private val contentLength: Long,
    private val source: BufferedSource,
) : ResponseBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = contentLength

    override fun source(): BufferedSource = source
}

/** An outgoing request as the client's interceptors see it. */
class RequestData(
    @JvmField val url: HttpUrl,
    @JvmField val method: String,
    @JvmField val headers: Headers,
    @JvmField val tag: Any?,
    @JvmField val payload: RequestBody?,
)

/** What is recorded of a request: its URL, method, headers, tag and the type and class of its body. */
data class RequestSnapshot(
    val url: String,
    val method: String,
    val headers: Headers,
    val tag: Any?,
    val payloadType: MediaType?,
    val payloadClass: String?,
)

data class UrlSnapshot(val url: String)

/** What a client is made from. */
class ClientSettings(
    @JvmField val source: Any?,
    @JvmField val codec: Any?,
    @JvmField val key: String,
    @JvmField val logger: MessageLogger,
    @JvmField val retryPolicy: Any?,
    @JvmField val timeout: Long,
    @JvmField val interval: Long,
    @JvmField val transport: Any?,
    @JvmField val listener: Any?,
)

class ClientStorage(
    @JvmField val source: Any?,
    @JvmField val codec: Any?,
    @JvmField val key: String,
    @JvmField val logger: MessageLogger,
)

class ClientTiming(@JvmField val retryPolicy: Any?, @JvmField val timeout: Long, @JvmField val interval: Long)

/** A running client: its storage, transport, timing, listener and logger, and the executor its work runs on. */
class ClientRuntime(
    @JvmField val storage: ClientStorage,
    @JvmField val transport: Any?,
    @JvmField val timing: ClientTiming,
    @JvmField val listener: Any?,
    @JvmField val logger: MessageLogger,
    @JvmField val executor: ExecutorService,
)
