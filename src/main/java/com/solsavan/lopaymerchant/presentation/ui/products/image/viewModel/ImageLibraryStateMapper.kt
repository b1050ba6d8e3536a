package com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel

import app.imagelibrary.ImageLibraryState
import com.solsavan.core.base.ResultResponse

/** The image library's result handler the collector hands on: kind 1, a failed result, shown as the error. */
class ImageLibraryStateMapper(
    private val viewModel: ImageLibraryViewModel,
    private val kind: Int
) : (ResultResponse<*>) -> ImageLibraryState {
    override fun invoke(result: ResultResponse<*>): ImageLibraryState =
        viewModel.currentState.copy(baseState = ImageLibraryViewModel.createInitialState().baseState.failure(result.error))
}
