package linkdetail

import com.domain.domain.model.requests.PaymentLinkDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import events.UiEvent

/** Link detail state: the dialog to show, the transaction being opened, and the base state. */
data class LinkDetailUiState(
    val events: ScreenEvent,
    val linkUpdate: LinkUpdateState,
    val screenState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = screenState
}

/** The dialogs of the link detail screen. */
abstract class ScreenEvent {
    object None : ScreenEvent()
    object DeactivateConfirmation : ScreenEvent()
    object Deactivated : ScreenEvent()
}

data class ShowLinkEvent(val title: String, val description: String) : ScreenEvent()
data class ShowSaleRequestEvent(val description: String) : ScreenEvent()

/** A transaction of the link opened for its detail. */
abstract class LinkUpdateState {
    object None : LinkUpdateState()
}

data class EditLinkState(val id: String, val defaultDescription: String, val defaultNotes: String?) : LinkUpdateState()

/** The link detail screen's events. */
abstract class LinkDetailAction : UiEvent() {
    object Deactivate : LinkDetailAction()
    object DeactivateClicked : LinkDetailAction()
    object ShareClicked : LinkDetailAction()
}

/** Closes the deactivate confirmation and leaves the link active. */
abstract class LinkDetailEvent : UiEvent() {
    object Cancel : LinkDetailEvent()
}

data class LoadLinkEvent(val link: PaymentLinkDomainModel) : UiEvent()
data class LinkDescriptionEvent(val title: String, val description: String) : UiEvent()
data class EditLinkEvent(val transaction: TransactionDomainModel) : UiEvent()
