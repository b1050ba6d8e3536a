package com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel

import com.solsavan.core.base.ResultResponse

/** The library fetch's failure handler (kind 0): the current state with the fetch's error. */
class ImageLibraryCallbacks(private val viewModel: ImageLibraryViewModel, private val kind: Int) : (ResultResponse<*>) -> Any {
    override fun invoke(result: ResultResponse<*>) =
        viewModel.currentState.copy(baseState = ImageLibraryViewModel.createInitialState().baseState.failure(result.error))
}
