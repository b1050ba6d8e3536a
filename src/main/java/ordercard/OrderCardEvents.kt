package ordercard

import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

/** The order-card screen opened. */
object ScreenLoaded : Action()

/** A field changed: the form is checked again. */
object ValidateInputs : Action()

/** The delivery address row was tapped. */
object EditAddressClicked : Action()

/** The account-type row was tapped. */
object AccountTypeScreen : Action()

/** The screen opens the account-type choice. */
object AccountTypeUiState : CardInfoAction()
