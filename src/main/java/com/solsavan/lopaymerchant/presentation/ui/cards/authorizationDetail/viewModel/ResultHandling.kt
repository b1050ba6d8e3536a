package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel

import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.viewModel.BaseViewModel

/**
 * handleResult as the result collector calls it: the success and failure handlers take the
 * result and give the view model's next state.
 */
@Suppress("UNCHECKED_CAST")
internal fun BaseViewModel<*, *>.handleResult(
    response: ResultResponse<*>,
    success: Function1<Nothing, Any?>,
    failure: Function1<Nothing, Any?>,
) = BaseViewModel.handleResult(
    this as BaseViewModel<BaseViewModel2, *>,
    response,
    { result: Any -> (success as (Any?) -> Any?)(result)!! },
    { result: Any -> (failure as (Any?) -> Any?)(result)!! },
)

/** The success handler under the names the result collector gives its arguments. */
internal fun ViewModelResultHandler(viewModel: BaseViewModel<*, *>, enabled: Boolean, operation: Int) =
    com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.ViewModelResultHandler(viewModel, enabled, operation)

/** The failure handler under the names the result collector gives its arguments. */
internal fun CashPaymentDispatcher(viewModel: Any?, operation: Int) =
    com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher(viewModel, operation)
