package app.receipt

import androidx.work.z_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.ktor.util.pipeline.h_2

/**
 * All fields are non-null, so every state must supply action and navigation.
 */
data class ReceiptState(
    val action: z_2,
    val navigation: h_2,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState

    /** The set-up screen's names for its row taps and for a result coming back from a child screen. */
    companion object {
        val ToReceiptAddress get() = receipt.ReceiptAddressClicked
        val ToReceiptName get() = receipt.ReceiptNameClicked
        val ToReceiptVAT get() = receipt.ReceiptVATClicked
        val FragmentResultReceived get() = ShowAddressToggledEvent
    }
}
