/*
 * Pairs a BankAccountDomainModel with an existingAccount flag as one BaseScreenState data class
 * value.
 */
package app.presentation.accounts

import app.ui.action.BaseScreenState
import com.domain.domain.model.bankAccounts.BankAccountDomainModel

data class UpdateAccount(
    val account: BankAccountDomainModel,
    val existingAccount: Boolean
) : BaseScreenState()
