package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel

import com.solsavan.core.base.ResultResponse

/** The value onSuccess makes of a success, or onErrorOrException of a failure. */
internal inline fun <T, R> ResultResponse<T>.fold(
    onSuccess: (ResultResponse.Success<T>) -> R,
    onErrorOrException: (ResultResponse.Failure<T>) -> R,
): R = when (this) {
    is ResultResponse.Success -> onSuccess(this)
    is ResultResponse.Failure -> onErrorOrException(this)
}
