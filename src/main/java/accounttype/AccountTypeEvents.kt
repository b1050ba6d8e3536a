package accounttype

import android.os.Bundle
import app.ui.action.BaseScreenState
import com.solsavan.core.utils.extensions.PayoutAction
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.payouts.AccountTypeDomainModel

// Events the account type (plan) screen sends its view model.
data class AccountTypePicked(val accountType: AccountTypeDomainModel) : BaseScreenState()
data class LearnMore(val accountType: AccountTypeDomainModel) : BaseScreenState()
data class AccountTypeViewed(val bundle: Bundle) : BaseScreenState()
data class SetDefaultAccount(val account: BankAccountDomainModel, val setAsDefault: Boolean) : BaseScreenState()
object ChooseEssential : BaseScreenState()
object ChooseLater : BaseScreenState()
object ConfirmStandardSelect : BaseScreenState()
object LoadAccountTypes : BaseScreenState()
object PayoutThresholdInfo : BaseScreenState()

// What the account type screen does next: confirm the chosen type (with the payout message for
// it, if any), confirm an upsell, confirm a change, or open the account types page.
data class AccountTypeConfirm(val accountType: AccountType, val custom: String?) : PayoutAction()
data class ConfirmUpsell(val accountType: AccountType) : PayoutAction()
data class ChangeAccountType(val accountType: AccountType) : PayoutAction()
data class OpenExternalUrl(val url: String) : PayoutAction()
