/*
 * Carries a bank account and an existing-account flag as an h_2 value, compared field by field
 * through hand-written equals, hashCode and toString.
 */
package app.effects

import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import io.ktor.util.pipeline.h_2

class BackWithAccount(
    val account: BankAccountDomainModel,
    val isExistingAccount: Boolean
) : h_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackWithAccount) return false

        return isExistingAccount == other.isExistingAccount &&
                account == other.account
    }

    override fun hashCode(): Int {
        // Starts from the flag's hash and mixes in the account's as 31 * result + hash, matching
        // the fields equals checks.
        var result = isExistingAccount.hashCode()
        result = 31 * result + account.hashCode()
        return result
    }

    override fun toString(): String =
        "BackWithAccount(isExistingAccount=$isExistingAccount, account=$account)"
}
