/*
 * Checks the default members of RemoteDataSource through an empty object that implements it.
 * mapResponseError turns an HTTP status code, a message and an optional error body into a Failure
 * whose error class depends on the code. safeApiCall passes a result through, or turns a thrown
 * exception into a Failure.
 */
package com.domain.data.remote.base

import app.error.AnalyticsEvents
import app.error.AuthError
import app.error.ConflictError
import app.error.NetworkError
import app.error.NotFoundError
import app.error.RateLimitError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.error.ValidationError
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import error.UnexpectedError
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.ConnectException

class RemoteDataSourceTest {

    /**
     * The interface needs nothing implemented, so its default methods are tested as they are.
     */
    private val source = object : RemoteDataSource {}

    /**
     * Casting a Success here throws ClassCastException, which fails the test.
     */
    private fun errorOf(result: ResultResponse<*>) = (result as Failure<*>).error

    @Test
    fun statusCodesMapToTheirErrorTypes() = runBlocking {
        // Each code must map to exactly the class listed, and 418 is expected to give ServerError,
        // as 500 does.
        val expected = mapOf(
            400 to NetworkError::class.java,
            401 to AuthError::class.java,
            403 to TimeoutError::class.java,
            404 to ValidationError::class.java,
            420 to ConflictError::class.java,
            423 to RateLimitError::class.java,
            500 to ServerError::class.java,
            503 to NotFoundError::class.java,
            418 to ServerError::class.java,
        )
        for ((code, type) in expected) {
            val error = errorOf(source.mapResponseError<Any>(code, "status $code", null))
            assertEquals("code $code", type, error.javaClass)
            // The status message is carried over as the error's message.
            assertEquals("status $code", (error as AnalyticsEvents).message)
        }
    }

    @Test
    fun errorBodyIsParsedAndABadBodyIsDropped() = runBlocking {
        val body = """{"message":"Too many tries","title":"Slow down","retriesLeft":2}"""
        // A JSON body is parsed into errorResponse, filling message, title and retriesLeft.
        val parsed = errorOf(source.mapResponseError<Any>(423, "Locked", body.toResponseBody())).errorResponse
        assertEquals("Too many tries", parsed.message)
        assertEquals("Slow down", parsed.title)
        assertEquals(2, parsed.retriesLeft)

        // A body that is not JSON leaves errorResponse null instead of throwing.
        assertNull(errorOf(source.mapResponseError<Any>(500, "Error", "<html>".toResponseBody())).errorResponse)
    }

    @Test
    fun safeApiCallTurnsThrowablesIntoFailures() = runBlocking {
        assertEquals(Success("ok"), source.safeApiCall { Success("ok") })
        // A ConnectException maps to the shared UnknownError.empty instance, and the check is by
        // identity.
        assertSame(UnknownError.empty, errorOf(source.safeApiCall<Any> { throw ConnectException("refused") }))
        // Any other exception becomes an UnexpectedError that keeps the thrown message.
        val unexpected = errorOf(source.safeApiCall<Any> { throw IllegalStateException("boom") })
        assertTrue(unexpected is UnexpectedError)
        assertEquals("boom", (unexpected as UnexpectedError).message)
    }
}
