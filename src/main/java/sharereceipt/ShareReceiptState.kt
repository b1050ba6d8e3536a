package sharereceipt

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import keyevent.BundleBuilder

/** Whether the share-receipt screen has the country-code sheet open. */
enum class ReceiptSheet { Open, Closed }

/** Whether the share-receipt screen shows its alert dialog. */
enum class ReceiptDialog { Shown, Hidden }

/**
 * State of the email and text receipt screens: the sheet and dialog they show, and the base state.
 */
data class ShareReceiptState(
    val sheet: ReceiptSheet,
    val dialog: ReceiptDialog,
    val base: BaseState,
    val exit: Boolean = false,
) : BaseViewModel2() {
    override fun getState(): BaseState = base

    /** The email screen's action: EXIT once asked to leave, SENT while the sent dialog shows. */
    val action: BundleBuilder
        get() = if (exit) BundleBuilder.EXIT else if (dialog == ReceiptDialog.Shown) BundleBuilder.SENT else BundleBuilder.NONE
}
