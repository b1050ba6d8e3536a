package error

import app.error.ErrorSource
import com.domain.data.dto.payouts.ManualPayoutErrorModel
import com.solsavan.core.data.dto.ErrorResponseDTO

/**
 * The failure of a manual payout that the server refused with 402, holding its fee details (null
 * when the body could not be read).
 */
class CashAdvanceOverviewState(val errorModel: ManualPayoutErrorModel?) : ErrorSource() {
    override fun getErrorResponse(): ErrorResponseDTO? = null
}
