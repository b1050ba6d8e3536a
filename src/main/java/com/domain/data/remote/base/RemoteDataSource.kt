/*
 * Turns remote call failures into ResultResponse values. mapResponseError builds a Failure from an
 * HTTP status code, a message and the raw error body, and safeApiCall runs a suspending call and
 * turns what it throws into a Failure. Both are default methods, so an implementing data source
 * inherits them without overriding.
 */
package com.domain.data.remote.base

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.data.dto.ErrorResponseDTO
import com.google.gson.Gson
import app.error.AuthError
import app.error.ConflictError
import app.error.NetworkError
import app.error.NotFoundError
import app.error.RateLimitError
import app.error.ServerError
import app.error.TimeoutError
import error.UnexpectedError
import app.error.UnknownError
import app.error.ValidationError
import okhttp3.ResponseBody
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

interface RemoteDataSource {
    // api call functions mapping the errors to a common result response class
    suspend fun <T> mapResponseError(
        code: Int,
        message: String,
        errorBody: ResponseBody?,
    ): ResultResponse<T> {
        // The error body is parsed into ErrorResponseDTO on a best-effort basis: any exception
        // from Gson, such as on malformed JSON, leaves errorMap null, and the Failure is still
        // built with the message alone.
        val errorMap = try {
            Gson().fromJson(errorBody?.charStream(), ErrorResponseDTO::class.java)
        } catch (e: Exception) {
            null
        }
        // Each status picks one error type, always built from the same message and parsed body
        // with a null third argument; for example 401 yields Failure(AuthError(message, errorMap,
        // null)), and an unlisted code such as 502 falls to ServerError.
        return when (code) {
            400 -> Failure(NetworkError(message, errorMap, null))
            401 -> Failure(AuthError(message, errorMap, null))
            500 -> Failure(ServerError(message, errorMap, null))
            423 -> Failure(RateLimitError(message, errorMap, null))
            403 -> Failure(TimeoutError(message, errorMap, null))
            404 -> Failure(ValidationError(message, errorMap, null))
            503 -> Failure(NotFoundError(message, errorMap, null))
            420 -> Failure(ConflictError(message, errorMap, null))
            else -> Failure(ServerError(message, errorMap, null))
        }
    }

    suspend fun <T> safeApiCall(
        apiCall: suspend () -> ResultResponse<T>,
    ): ResultResponse<T> {
        // Connection, DNS and socket-timeout failures all collapse into the same
        // Failure(UnknownError.empty). A cancelled call stays cancelled (its caller started a newer
        // one). Any other throwable keeps its message in UnexpectedError.
        return try {
            // Whatever ResultResponse apiCall returns passes through untouched; only thrown
            // exceptions reach the mapping below.
            apiCall.invoke()
        } catch (throwable: Throwable) {
            when (throwable) {
                is kotlinx.coroutines.CancellationException -> throw throwable
                is ConnectException,
                is UnknownHostException,
                is SocketTimeoutException -> Failure(UnknownError.empty)
                else -> {
                    // When the throwable has no localized message, its toString() is used instead,
                    // so UnexpectedError still gets some text.
                    Failure(UnexpectedError(throwable.localizedMessage ?: throwable.toString()))
                }
            }
        }
    }
}
