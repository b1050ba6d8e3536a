package ui.amex

import amex.PaymentSetupPhase
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.ktor.util.pipeline.h_2

/** The payment set-up screen's state: the dialog to show, the phase, and the base state. */
data class PaymentSetupUiState(
    val dialog: h_2,
    val phase: PaymentSetupPhase,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState

    /** The screen reads the dialog under this name. */
    val amexChangedPhase: h_2 get() = dialog

    /** Once the change is done (or cancelled) the screen leaves; until then it stays. */
    val mode: Mode get() = if (phase == PaymentSetupPhase.AmexChanged) Mode.Exit else Mode.Active

    /** The save button's loader reads the base state under this name. */
    val saveState: BaseState get() = baseState
}
