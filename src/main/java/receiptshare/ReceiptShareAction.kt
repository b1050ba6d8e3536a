package receiptshare

import com.solsavan.core.base.UiEvent
import uievents.Exit
import uievents.PressConfirm

/** The actions the receipt screens' callbacks hand to the view model: the text screen's country sheet, send, and leave. */
object ReceiptShareAction {
    @JvmField val TEXT_ACTION: UiEvent = sharereceipt.ReceiptShareAction.ShowSheet
    @JvmField val COMMON_ACTION: UiEvent = PressConfirm
    @JvmField val DEFAULT_ACTION: UiEvent = Exit
}
