/*
 * Feeds values from several flows of the tap to pay terms view model back into that view model,
 * with one collector per flow and the integer type choosing the branch. Type 0 handles a setup
 * result, type 1 screen events, type 2 a merchant config result, type 3 app errors, and any other
 * type passes the result to handleResult. Success results start follow-up work on the view model's
 * dispatcher. Failures replace the state with a fresh initial state carrying the error, so any
 * earlier state is dropped.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.ViewEvent
import com.solsavan.core.base.ViewReady
import com.solsavan.lopaymerchant.services.analytics.AnalyticsCategory
import com.domain.domain.model.config.MerchantConfigDomainModel
import error.MessageFailure
import kotlinx.coroutines.flow.FlowCollector
import app.result2.AppError
import app.result2.ErrorNone
import app.result2.PermissionRequired
import app.selrivo.RequestPermission

/**
 * Collects the flows of the tap to pay terms screen; [type] selects which flow this instance handles.
 */
class TapToPayTermsCollector(
    val viewModel: TapToPayTermsViewModel,
    val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // The unchecked cast throws if this flow emits something other than a
                // ResultResponse, and the same holds for the casts in the other branches.
                val result = value as ResultResponse<*>
                if (result is Success<*>) {
                    viewModel.analyticsTracker.trackEvent("setup.success", AnalyticsCategory.SETUP)
                    // The success event is tracked before the merchant config load is launched.
                    viewModel.launchAction(viewModel.dispatcher, block = { viewModel.initMerchantConfig() })
                } else if (result is Failure<*>) {
                    // A result that is neither Success nor Failure changes nothing.
                    viewModel.updateState(
                        viewModel.createInitialState().copy(
                            baseState = viewModel.createInitialState().baseState.failure(result.error)
                        )
                    )
                }
            }

            1 -> {
                // Only ViewReady starts the payment journey; any other ViewEvent is ignored.
                if ((value as ViewEvent) == ViewReady) {
                    viewModel.launchAction(viewModel.dispatcher, block = { viewModel.setPaymentJourney() })
                }
            }

            2 -> {
                val result = value as ResultResponse<*>
                if (result is Success<*>) {
                    // The config is saved before either collector is launched.
                    viewModel.merchantConfigService.saveConfig(result.data as MerchantConfigDomainModel, false)
                    viewModel.merchantServices.setTapToPayError("")
                    viewModel.launchCollector(viewModel.dispatcher, block = { viewModel.collectConnectionStatus() })
                    viewModel.launchCollector(viewModel.dispatcher, block = { viewModel.collectErrorStatus() })
                } else if (result is Failure<*>) {
                    viewModel.updateState(
                        viewModel.createInitialState().copy(
                            baseState = viewModel.createInitialState().baseState.failure(result.error)
                        )
                    )
                }
            }

            3 -> {
                val error = value as AppError
                // ErrorNone leaves the state untouched.
                if (error != ErrorNone) {
                    if (error is PermissionRequired) {
                        // A permission error becomes a RequestPermission action with the error's
                        // permissions and request code, not an error message.
                        val action = RequestPermission(error.permissions, error.requestCode)
                        viewModel.emitState(viewModel.createInitialState().copy(action = action))
                    } else {
                        val message = androidx.work.impl.b.t(error, viewModel.localisationService)
                        viewModel.emitState(
                            viewModel.createInitialState().copy(
                                baseState = viewModel.createInitialState().baseState.failureWithMessage(
                                    MessageFailure(message.message, message.title),
                                    false,
                                    false
                                )
                            )
                        )
                    }
                }
            }

            else -> {
                val result = value as ResultResponse<*>
                // Mapper 0 turns a result into a state with the DismissWithResult action, and
                // mapper 1 turns it into a failure state; handleResult decides which one applies.
                viewModel.handleResult(
                    result,
                    TapToPayTermsResultMapper(viewModel, 0),
                    TapToPayTermsResultMapper(viewModel, 1)
                )
            }
        }
    }
}
