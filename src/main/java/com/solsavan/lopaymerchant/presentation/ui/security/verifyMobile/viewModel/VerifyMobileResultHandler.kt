/*
 * Turns one result of the mobile code flow into the next VerifyMobileState. The view model's inner
 * collector builds one handler per emitted result and invokes it at once. With verify false, only
 * an error state comes back. With verify true, a success marks the device logged in, records
 * analytics and opens the recovery codes, and any other result clears the typed code and reports
 * the error.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.viewModel

import app.alerts.ToRecoveryCodes
import app.alerts.VerifyMobileState
import app.analytics.events.ParamName
import app.analytics.events.VerifyMobileSuccessEvent
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.security.MobileVerifiedDomainModel
import java.util.Calendar

internal class VerifyMobileResultHandler (
    private val result: ResultResponse<*>,
    private val viewModel: VerifyMobileViewModel,
    private val verify: Boolean
) : (ResultResponse<*>) -> VerifyMobileState {
    /** The result collector's error handlers: kind 0 for a resend, 2 for a verify. */
    constructor(viewModel: VerifyMobileViewModel, result: ResultResponse<*>, kind: Int) : this(result, viewModel, kind != 0)

    /** The result collector's verify success handler. */
    constructor(result: ResultResponse<*>, viewModel: VerifyMobileViewModel) : this(result, viewModel, true)

    /**
     * The state is built from the constructor's result, not from value; the collector passes the
     * same object as both.
     */
    override fun invoke(value: ResultResponse<*>): VerifyMobileState {
        // Resending only reports the result's error state
        if (!verify) {
            return VerifyMobileViewModel.defaultState().copy(baseState = VerifyMobileViewModel.defaultState().baseState.failure(result.error))
        }
        return when(result){
            is ResultResponse.Success<*> -> {
                // A success must carry a MobileVerifiedDomainModel, or this cast throws
                // ClassCastException.
                val model = result.data as MobileVerifiedDomainModel
                val codes = model.recoveryCodes

                viewModel.sessionService.userService.deviceStorage.setLoggedIn(true)
                viewModel.analyticsService.trackMixpanelEvent(
                    VerifyMobileSuccessEvent,
                    ParamName("started_from") to viewModel.source.key,
                    ParamName("time_taken") to (Calendar.getInstance().timeInMillis - viewModel.startTime).centsToDouble()
                )
                VerifyMobileViewModel.defaultState().copy(navigation = ToRecoveryCodes(ArrayList(codes), viewModel.source))
            }
            else -> {
                // Emptying the code and clearing codeValid makes the user type a fresh code before
                // another verify can start.
                viewModel.code.value = ""
                viewModel.codeValid.value = false
                VerifyMobileViewModel.defaultState().copy(baseState = VerifyMobileViewModel.defaultState().baseState.failure(result.error))
            }
        }
    }
}
