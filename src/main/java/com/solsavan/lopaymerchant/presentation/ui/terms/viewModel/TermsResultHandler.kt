package com.solsavan.lopaymerchant.presentation.ui.terms.viewModel

import androidx.lifecycle.viewModelScope
import app.terms.TermsState
import com.solsavan.core.base.ResultResponse
import kotlinx.coroutines.launch

// Mode 0 stores the loaded markdown content, any other mode maps the result's error into a failure state
class TermsResultHandler(
    private val viewModel: TermsViewModel,
    private val mode: Int
) : (ResultResponse<*>) -> TermsState {
    override fun invoke(result: ResultResponse<*>): TermsState =
        viewModel.run {
            when (mode) {
                0 -> {
                    // result.data must be a String in this mode; any other type makes the cast
                    // throw ClassCastException.
                    val mdContent = result.data as String
                    // The reply comes on the IO dispatcher, while the sheet's first composition may
                    // still be setting the title; the Compose state is set on the main one.
                    viewModelScope.launch { state.value = state.value.copy(mdContent = mdContent) }
                    // The markdown is kept in the Compose state, so the returned state is only a
                    // fresh initial value.
                    TermsViewModel.initialState
                }

                else -> TermsViewModel.initialState.copy(
                    baseState = TermsViewModel.initialState.baseState.failure(result.error)
                )
            }
        }
}
