/*
 * Turns the open-banking provider lookup result into view-model state. On success it stores the
 * providers, appends one actionable row per provider to pendingRows and then starts collecting the
 * search query. On failure it emits an error state built from the view model's initial state. Rows
 * are built only after the provider list has been replaced, because each row's type is computed
 * from its index in that list.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.viewModel

import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.utils.extensions.replaceListContents
import com.domain.domain.model.bankAccounts.OpenBankingProviders
import com.sybevex.core.ui.composables.uiList.StandardItemData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProviderStateCollector(val viewModel: UploadStatementViewModel) :
    FlowCollector<ResultResponse<OpenBankingProviders>> {
    override suspend fun emit(value: ResultResponse<OpenBankingProviders>) {
        when (val result = value) {
            is Success -> {
                viewModel.openBankingProviders.replaceListContents(result.data.providers)
                // Each row uses the provider name as both title and subtitle, and its click passes
                // that same provider to openBankingProviderSelectedFrom.
                viewModel.openBankingProviders.mapIndexed { index, provider ->
                    viewModel.pendingRows.add(
                        StandardItemData(
                            itemTitle = provider.name,
                            uiRowType = ComposeLayouts.getRowType(
                                viewModel.openBankingProviders,
                                index,
                                false
                            ),
                            itemSubtitle = provider.name,
                            imageUrl = provider.logo,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.IsActionable,
                                UIRowOption.UseFullImage,
                                UIRowOption.MultiLineTitle
                            ),
                            onClick = { viewModel.openBankingProviderSelectedFrom(provider) }
                        )
                    )
                }

                // Search collection starts only after every row exists. It runs in viewModelScope,
                // so it ends when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.collectSearchQuery()
                }
            }

            is Failure -> {
                // The error state starts from initialState, not the current state, so no earlier
                // data is carried into it.
                val currentState = viewModel.initialState()
                val errorState = currentState.copy(
                    baseState = viewModel.initialState().baseState.failure(result.error)
                )
                viewModel.emitState(errorState)
            }
        }
    }
}
