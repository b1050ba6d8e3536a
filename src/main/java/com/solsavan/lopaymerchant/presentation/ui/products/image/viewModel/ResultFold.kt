package com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel

import com.solsavan.core.base.ResultResponse

/** Hands a failure to [ifLeft] and a success's data to [ifRight], and returns what that one returns. */
internal inline fun <R> ResultResponse<*>.fold(ifLeft: (ResultResponse<*>) -> R, ifRight: (Any?) -> R): R =
    if (this is ResultResponse.Success) ifRight(data) else ifLeft(this)
