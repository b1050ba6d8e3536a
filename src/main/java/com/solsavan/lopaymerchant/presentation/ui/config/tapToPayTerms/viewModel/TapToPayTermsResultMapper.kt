package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.viewModel

import com.solsavan.core.base.ResultResponse
import app.selrivo.DismissWithResult
import app.selrivo.TapToPayTermsState

/**
 * Maps a result to the screen state; [type] 0 handles success, any other value handles failure.
 */
class TapToPayTermsResultMapper(
    val viewModel: TapToPayTermsViewModel,
    val type: Int
) : (ResultResponse<*>) -> TapToPayTermsState {

    /**
     * Every state starts from the initial state, so earlier fields are dropped.
     */
    override fun invoke(result: ResultResponse<*>): TapToPayTermsState =
        when (type) {
            // Only type 0 dismisses; any other type, not just 1, maps to failure.
            0 -> viewModel.createInitialState().copy(action = DismissWithResult.INSTANCE)

            else -> viewModel.createInitialState().copy(
                baseState = viewModel.createInitialState().baseState.failure(result.error)
            )
        }
}
