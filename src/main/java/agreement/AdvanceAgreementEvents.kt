package agreement

import app.ui.action.BaseScreenState
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

// Events the advance agreement screen sends its view model.
object AdvanceAgreementRequest : BaseScreenState()
object AgreementAcceptedEvent : BaseScreenState()
object AgreementDeclinedEvent : BaseScreenState()
object AgreementViewedEvent : BaseScreenState()
data class CheckboxChangedEvent(val checked: Boolean) : BaseScreenState()

/** The agreement is declined: the cash advance flow closes. */
object NavigateBack : AppUtilsKt()

/** The agreement is signed: on to the advance. */
object ToYourAdvance : AppUtilsKt()

// The same actions and navigation under the names the agreement screen reads them by.
val NoneAction: action.NoAction get() = action.NoAction.INSTANCE
val NoneNavigation: action.NoNavigation get() = action.NoNavigation.INSTANCE
val ExitFlow: NavigateBack get() = NavigateBack
val NavigateToCardOrder: ToYourAdvance get() = ToYourAdvance
