/*
 * Holds one OpenBankingProviderModel as a FileAction, compared by that model as a data class.
 */
package app.filebrowser

import com.domain.domain.model.bankAccounts.OpenBankingProviderModel

data class ProviderSelected(val provider: OpenBankingProviderModel) : FileAction()
