package com.solsavan.core.base

import app.error.ErrorSource
import app.error.NoError

sealed class ResultResponse<out T> {
    /**
     * Throws IllegalArgumentException on Failure, so check the type first when failure is
     * possible.
     */
    fun get(): T {
        if (this !is Success) {
            throw IllegalArgumentException("Data not found")
        }
        return data
    }

    /** A success's data, or null on a failure, for callers that read it on any result. */
    open val data: T? get() = null

    /** [data] under the name the receipt handlers read it by. */
    fun success(): T? = data

    /** A failure's error, or NoError on a success, for callers that read it on any result. */
    open val error: ErrorSource get() = NoError

    /** [data] and [error] in the call form the result collectors use. */
    fun data(): T? = data

    /** A failure's error, or NoError on a success, as the result handlers read it. */
    fun failure(): ErrorSource = error

    /** The same, read as a property by the screens' result dispatchers. */
    val failure: ErrorSource get() = error

    /** Runs [action] on a success's data; a failure is passed over. */
    inline fun onSuccess(action: (T) -> Unit): ResultResponse<T> {
        if (this is Success) action(data)
        return this
    }

    /** Runs [success] on a success's data, or [handleSuspendErrorFromException] on a failure's error. */
    suspend fun suspendFold(success: suspend (T) -> Unit, handleSuspendErrorFromException: suspend (ErrorSource) -> Unit) =
        when (this) {
            is Success -> success(data)
            is Failure -> handleSuspendErrorFromException(error)
        }

    fun error(): ErrorSource = error

    /** A failure's error, or null on a success. */
    val errorMessage: ErrorSource? get() = (this as? Failure)?.error

    fun errorOrNone(): ErrorSource {
        // Success maps to NoError, so callers need no type check.
        return if (this is Failure) error else NoError
    }

    data class Success<out T>(override val data: T) : ResultResponse<T>()

    class Failure<out T>(override val error: ErrorSource) : ResultResponse<T>() {
        /** The error, under the name the agreement screens read it by. */
        val message: ErrorSource get() = error
    }
}
