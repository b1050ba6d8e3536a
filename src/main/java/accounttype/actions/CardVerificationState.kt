package accounttype.actions

import android.os.Bundle
import app.event.Action
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

/** The card verification sheet's state: the action to run once shown, and the base state. */
data class CardVerificationState(
    val action: AccountTypeScreen,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState() = baseState
}

/** Shows the retrieved [pin] of the card [cardId]. */
data class ShowPin(val pin: String, val cardId: String) : AccountTypeScreen()

/** The sheet's arguments: the card and the kind of verification. */
data class ParseBundleArgs(val bundle: Bundle) : Action()

/** The code the user typed, to retrieve the PIN with. */
data class VerifyCode(val code: String) : Action()
