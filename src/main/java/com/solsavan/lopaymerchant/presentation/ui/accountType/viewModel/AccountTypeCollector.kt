/*
 * Turns each merchant result emitted by a flow into calls on the given view model. The collector
 * keeps no state besides the account type and mode fixed when it is built, so every emission is
 * handled the same way.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.trackEvent
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantDomainModel
import app.analytics.events.ParamName
import app.analytics.events.AccountTypeConfirmedEvent
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

// mode 0 stores the updated merchant and refreshes its config; any other mode tracks the chosen account type and refreshes the merchant
class AccountTypeCollector(
    private val viewModel: AccountTypeViewModel,
    private val accountType: AccountType,
    private val mode: Int
) :
    FlowCollector<ResultResponse<MerchantDomainModel>> {
    override suspend fun emit(value: ResultResponse<MerchantDomainModel>) {
        when (value) {
            is Success -> {
                if (mode == 0) {
                    viewModel.merchantServices.updateMerchant(value.data)
                    viewModel.refreshMerchantConfig()
                } else {
                    viewModel.analytics.trackEvent(
                        AccountTypeConfirmedEvent,
                        ParamName("account_type") to accountType.name.lowercase(Locale.ROOT)
                    )
                    viewModel.refreshMerchant(accountType)
                }
            }

            is Failure -> {
                // The loading flag for this account type is cleared before the error is published,
                // so the option stops showing progress.
                viewModel.setAccountTypeLoading(false, accountType)
                // The error state is built on a fresh initial state, so earlier state fields are
                // dropped and only the failure carries over.
                viewModel.emitState(
                    AccountTypeViewModel.initialState().copy(
                        state = AccountTypeViewModel.initialState().state.failure(
                            value.error
                        )
                    )
                )
            }
        }
    }

}
