package failure

import app.error.ErrorSource
import com.solsavan.core.data.dto.ErrorResponseDTO

/**
 * A failure shown as an alert with its own title and message.
 */
data class AlertFailure(val message: String, val title: String) : ErrorSource() {
    override fun getErrorResponse(): ErrorResponseDTO = ErrorResponseDTO(null, null, message, title)
}
