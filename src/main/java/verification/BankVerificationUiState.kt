package verification

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** The one-shot actions the bank verification sheet carries out. */
abstract class BankVerificationAction

data class BankVerificationUiState(
    val action: BankVerificationAction,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}

/** Nothing to do. */
object NoneAction : BankVerificationAction()

/** The sheet closes. */
object CloseAction : BankVerificationAction()

/** The sheet opens support. */
object OpenSupportAction : BankVerificationAction()

/** The sheet tells the user the account is verified, then closes. */
data class ShowMessageAction(val message: String) : BankVerificationAction()
