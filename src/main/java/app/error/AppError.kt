package app.error

import com.solsavan.core.data.dto.ErrorResponseDTO

/** Errors the app raises itself rather than a server. */
object AppError {
    /** An error shown with the given message. */
    class MessageError(message: String) : AnalyticsEvents(message, ErrorResponseDTO(null, null, message, null), null)
}
