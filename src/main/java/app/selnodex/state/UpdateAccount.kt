/*
 * Action holding a BankAccountDomainModel; equality and hashing follow that model's own.
 */
package app.selnodex.state

import app.login.ActionBase
import com.domain.domain.model.bankAccounts.BankAccountDomainModel

data class UpdateAccount(val account: BankAccountDomainModel) : ActionBase()
