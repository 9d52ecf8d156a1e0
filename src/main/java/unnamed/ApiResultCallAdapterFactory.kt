/*
 * Answers Retrofit's adapter lookup only for methods declared as Call<ApiResult<S, E>>. The body
 * of each wrapped call is converted as S and its error body as E. It returns null for any other
 * return type, so Retrofit asks its other factories.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** Lets an API call return an [ApiResult]: the parsed body, or the API's parsed error body. */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, resultType)
        // Looked up once, when the adapter is made, for the second type argument E, and shared by
        // every call it wraps.
        val errorConverter = retrofit.responseBodyConverter<Any?>(getParameterUpperBound(1, resultType), annotations)
        return object : CallAdapter<Any?, Call<ApiResult<*, *>>> {
            override fun responseType(): Type = successType

            override fun adapt(call: Call<Any?>): Call<ApiResult<*, *>> = ApiResultCall(call, errorConverter)
        }
    }
}
