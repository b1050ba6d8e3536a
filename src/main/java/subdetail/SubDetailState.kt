package subdetail

import app.ui.dropdown.DropdownOptionsItem
import com.domain.domain.model.subscriptions.SubscriptionDomainModel
import com.domain.domain.model.subscriptions.InvoiceDomainModel
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.UseCaseKt

/** Subscriber detail state: the effect to show, the mode (an invoice opened) and the base state. */
data class StateHolder(
    val effect: ScreenEffect,
    val mode: UiMode,
    // The getter takes another JVM name, so that getState() can be BaseViewModel2's.
    @get:JvmName("baseState") val state: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = state
    val baseState get() = state
}

/** The subscriber detail state under the name the list dispatcher reads it by. */
typealias SubDetailState = StateHolder

/** One-off effects of the subscriber detail screen. */
abstract class ScreenEffect {
    object None : ScreenEffect()
    object NavigateBack : ScreenEffect()
    object ConfirmCancel : ScreenEffect()
    object Cancelled : ScreenEffect()
}

data class ShareMessage(val message: String) : ScreenEffect()

/** The screen's mode: the detail itself, or an invoice's transaction opened. */
abstract class UiMode {
    object Default : UiMode()
}

data class InvoiceMode(val invoiceId: String) : UiMode()

/** The subscriber detail screen's events. */
abstract class UiEvent : UseCaseKt()

abstract class SubDetailEvent : UiEvent() {
    object BackClicked : SubDetailEvent()
    object ShareClicked : SubDetailEvent()
    object RetryLastPaymentClicked : SubDetailEvent()
    object CancelClicked : SubDetailEvent()
    object RetryOutstandingInvoice : SubDetailEvent()
}

object CancelSubscription : UiEvent()
data class SubscriptionLoaded(val subscription: SubscriptionDomainModel) : UiEvent()
data class InvoiceSelected(val invoice: InvoiceDomainModel) : UiEvent()
data class ActionClicked(val option: DropdownOptionsItem, val invoice: InvoiceDomainModel) : UiEvent()
/** An option picked from the dropdown of the invoice the view model holds as selected. */
data class InvoiceClicked(val option: DropdownOptionsItem) : UiEvent()
