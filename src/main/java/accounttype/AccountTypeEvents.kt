package accounttype

import android.os.Bundle
import app.ui.action.BaseScreenState
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeState
import com.solsavan.core.utils.extensions.PayoutAction
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.payouts.AccountTypeDomainModel

// Events the account type (plan) screen sends its view model.
data class AccountTypePicked(val accountType: AccountTypeDomainModel) : BaseScreenState()
data class LearnMore(val accountType: AccountTypeDomainModel) : BaseScreenState()
data class AccountTypeViewed(val bundle: Bundle) : BaseScreenState()
data class SetDefaultAccount(val account: BankAccountDomainModel, val setAsDefault: Boolean) : BaseScreenState()
/** The account picked on the bank account screen, as the result dispatcher names it. */
typealias BankAccountSelected = SetDefaultAccount
object ChooseEssential : BaseScreenState()
object ChooseLater : BaseScreenState()
object ConfirmStandardSelect : BaseScreenState()
object LoadAccountTypes : BaseScreenState()
object PayoutThresholdInfo : BaseScreenState()
data class MakeUpdateAccountTypeAPICall(val type: AccountType?) : BaseScreenState()
data class UpdateAnalytics(val area: String, val state: AccountTypeState) : BaseScreenState()

// What the account type screen does next: confirm the chosen type (with the payout message for
// it, if any), confirm an upsell, confirm a change, or open the account types page.
data class AccountTypeConfirm(val accountType: AccountType, val custom: String?) : PayoutAction() {
    val type: AccountType get() = accountType
    val message: String? get() = custom
}
data class ConfirmUpsell(val accountType: AccountType) : PayoutAction()
data class ChangeAccountType(val accountType: AccountType) : PayoutAction()
data class OpenExternalUrl(val url: String) : PayoutAction()
