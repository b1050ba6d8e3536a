package app.result2

import app.error.ErrorSource
import app.error.NoError
import failure.AlertFailure
import failure.DefaultFailure

/**
 * An error a flow hands back in place of its result.
 */
interface AppError {
    /** The screen error for this error: its message, if it has one. */
    val error: ErrorSource
        get() = when (this) {
            ErrorNone -> NoError
            is CustomError -> AlertFailure(message, "")
            is SDKError -> AlertFailure(message, "")
            else -> DefaultFailure
        }
}
