package unnamed

import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * A call whose response is always an [ApiResult]: [ApiSuccess] with the body; an [ApiFailure] of kind
 * API with the parsed error body, of kind HTTP when that body can't be read, or UNKNOWN with the cause
 * when no response came.
 */
class ApiResultCall(
    private val call: Call<Any?>,
    private val errorConverter: Converter<ResponseBody, Any?>,
) : Call<ApiResult<*, *>> {
    private fun result(response: Response<Any?>): ApiResult<*, *> {
        if (response.isSuccessful) return ApiSuccess(response.body())
        val error = try {
            response.errorBody()?.let { errorConverter.convert(it) }
        } catch (e: Exception) {
            null
        }
        val kind = if (error != null) FailureKind.API else FailureKind.HTTP
        return ApiFailure(error, null, response.code(), kind)
    }

    override fun enqueue(callback: Callback<ApiResult<*, *>>) = call.enqueue(object : Callback<Any?> {
        override fun onResponse(call: Call<Any?>, response: Response<Any?>) =
            callback.onResponse(this@ApiResultCall, Response.success(result(response)))

        override fun onFailure(call: Call<Any?>, t: Throwable) =
            callback.onResponse(this@ApiResultCall, Response.success(ApiFailure(null, t, null, FailureKind.UNKNOWN)))
    })

    override fun execute(): Response<ApiResult<*, *>> = try {
        Response.success(result(call.execute()))
    } catch (e: IOException) {
        Response.success(ApiFailure(null, e, null, FailureKind.UNKNOWN))
    }

    override fun clone() = ApiResultCall(call.clone(), errorConverter)

    override fun isExecuted() = call.isExecuted

    override fun cancel() = call.cancel()

    override fun isCanceled() = call.isCanceled

    override fun request(): Request = call.request()

    override fun timeout(): Timeout = call.timeout()
}
