package app.openbanking

import app.actions2.ActionBase
import com.domain.domain.model.bankAccounts.OpenBankingProviderModel

/** A provider picked from the open banking list. */
data class OpenBankingProviderSelected(val provider: OpenBankingProviderModel) : ActionBase()
