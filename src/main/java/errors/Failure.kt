package errors

import app.error.AnalyticsEvents
import com.solsavan.core.data.dto.ErrorResponseDTO

/** A failure the app shows with its own message and title. */
class Failure(message: String, title: String?) :
    AnalyticsEvents(message, ErrorResponseDTO(null, null, message, title), null)
