package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.viewModel

import app.error.ErrorSource
import com.solsavan.core.base.ResultResponse

/** The handlers a use case's result is collected with: the success one gets the data, the error one the error. */
class ResultHandlers<T> {
    private var success: (T) -> Unit = {}
    private var error: (ErrorSource) -> Unit = {}

    /** A use case hands over only finished results, so this handler is never called. */
    fun onLoading(block: () -> Unit) {}

    fun onSuccess(block: (T) -> Unit) { success = block }

    fun onError(block: (ErrorSource) -> Unit) { error = block }

    fun handle(result: ResultResponse<T>) {
        if (result is ResultResponse.Success) success(result.data) else error(result.error)
    }
}

fun <T> ResultResponse<T>.collectWith(block: ResultHandlers<T>.() -> Unit) = ResultHandlers<T>().apply(block).handle(this)
