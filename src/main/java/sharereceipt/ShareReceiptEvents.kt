package sharereceipt

import android.os.Bundle
import com.domain.domain.model.config.PhoneRegionDomainModel
import com.solsavan.core.base.UiEvent

/** The share-receipt screen's events that carry nothing; ShareReceiptViewModel.onEvent handles each. */
sealed class ReceiptShareAction : UiEvent() {
    object Send : ReceiptShareAction()
    object ShowDialog : ReceiptShareAction()
    object ShowSheet : ReceiptShareAction()
}

/** The recipient typed so far: an email address, or the phone number for a text receipt. */
data class ReceiptEmailChanged(val email: String) : UiEvent()

/** The region chosen for the recipient's phone number. */
data class RecipientLoaded(val phoneRegion: PhoneRegionDomainModel) : UiEvent()

/** The screen's arguments: transaction, receipt type and where the receipt was asked for. */
data class ReceiptArgsLoaded(val args: Bundle) : UiEvent()
