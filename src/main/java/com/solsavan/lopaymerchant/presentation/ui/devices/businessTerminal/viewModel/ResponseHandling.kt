package com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.viewModel

import com.solsavan.core.base.ResultResponse

/** The state a use case's answer leads to: onSuccess builds it for a Success, onError for a Failure. */
internal fun <S> ResultResponse<*>.handleResponse(
    onSuccess: (ResultResponse<*>) -> S,
    onError: (ResultResponse<*>) -> S
): S = if (this is ResultResponse.Success) onSuccess(this) else onError(this)
