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

    /** The dialog to show, as the screen reads it. */
    val effect: ScreenEvent
        get() = events

    /** Where to go, as the screen reads it. */
    val navigation: LinkUpdateState
        get() = linkUpdate

    /** The base state, as the list's footer reads it. */
    val baseState: BaseState
        get() = screenState
}

/** The link detail screen's dialogs under the screen's names; DEACTIVATE is the confirmation's answer. */
typealias LinkDeactivateEvent = ScreenEvent

/** The link detail screen's navigation under the screen's names. */
typealias LinkDetailNavigation = LinkUpdateState

/** The dialogs of the link detail screen. */
abstract class ScreenEvent {
    object None : ScreenEvent()
    object DeactivateConfirmation : ScreenEvent()
    object Deactivated : ScreenEvent()

    companion object {
        val NONE: ScreenEvent = None
        val CONFIRM: ScreenEvent = DeactivateConfirmation
        val DEACTIVATED: ScreenEvent = Deactivated
        val DEACTIVATE: UiEvent = LinkDetailAction.Deactivate
    }
}

data class ShowLinkEvent(val title: String, val description: String) : ScreenEvent() {
    val message: String
        get() = description
}

data class ShowSaleRequestEvent(val description: String) : ScreenEvent() {
    /** The sale request text to share. */
    val request: String
        get() = description
}

/** A transaction of the link opened for its detail. */
abstract class LinkUpdateState {
    object None : LinkUpdateState()
    object Exit : LinkUpdateState()

    companion object {
        val NONE: LinkUpdateState = None
        val EXIT: LinkUpdateState = Exit
    }
}

data class EditLinkState(val id: String, val defaultDescription: String, val defaultNotes: String?) : LinkUpdateState() {
    /** The transaction to open, its description and note, as the screen hands them on. */
    val transaction: String
        get() = id
    val description: String
        get() = defaultDescription
    val note: String?
        get() = defaultNotes
}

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
