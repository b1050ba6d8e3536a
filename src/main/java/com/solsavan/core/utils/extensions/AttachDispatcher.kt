package com.solsavan.core.utils.extensions

import app.velvelix.base.CollectionAction
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.UseCaseKt
import com.solsavan.core.viewModel.BaseViewModel
import com.sybevex.core.ui.base.BaseViewModelBottomSheet

/**
 * Hands the sheet's arguments to its view model once, as Initialize, and then clears them so a
 * recomposition does not send them again.
 */
fun <S : BaseViewModel2, E : UseCaseKt, VM : BaseViewModel<S, E>> BaseViewModelBottomSheet<S, E, VM>.attachDispatcher(
    dispatch: VM.(CollectionAction) -> Unit
) {
    arguments?.let {
        viewModel.dispatch(CollectionAction.Initialize(it))
        arguments = null
    }
}
