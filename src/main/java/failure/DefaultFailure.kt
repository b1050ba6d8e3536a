package failure

import app.error.ErrorSource
import com.solsavan.core.data.dto.ErrorResponseDTO

/**
 * A failure with no details of its own, so the screen shows its generic error.
 */
object DefaultFailure : ErrorSource() {
    override fun getErrorResponse(): ErrorResponseDTO? = null
}
