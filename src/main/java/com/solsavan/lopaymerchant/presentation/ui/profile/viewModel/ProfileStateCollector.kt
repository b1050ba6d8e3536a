/*
 * Collects flow values for the profile view model, picked by the constructor integer. 0 watches
 * TwoFAState and starts the email update on SUCCESS. 1 handles a profile edit result, recording
 * analytics with the time taken. 2 and any other value pass their result to handleResult, using
 * ProfileResultMapper instances (and ProfileFailureMapper for 2).
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.viewModel

import app.analytics.events.Message
import app.analytics.events.ParamName
import app.analytics.events.ProfileEditFailed
import app.analytics.events.ProfileEditSuccess
import app.analytics.events.ReasonEvent
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.TwoFAState
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

@Suppress("UNUSED")
class ProfileStateCollector(val viewModel: UpdateProfileViewModel, val currentValue: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (currentValue) {
      0 -> {
        // The cast allows null, and null or any state other than SUCCESS does nothing.
        when (value as TwoFAState?) {
          TwoFAState.SUCCESS -> {
            viewModel.updateEmail()
          }
          else -> {}
        }
      }
      1 -> {
        val result = value as ResultResponse<*>
        if (result is Success<*>) {
          // The elapsed time is now minus the stored start. For example, a start of 1,000 and now
          // 3,500 give 2,500 ms, which is then passed through centsToDouble.
          val timeTaken = Calendar.getInstance().timeInMillis - viewModel.startTimeMillis
          val params = arrayOf(ParamName("time_taken") to centsToDouble(timeTaken))
          trackMixpanelEvent(viewModel.analyticsService, ProfileEditSuccess, *params)
          // The start time is reset only on success. After a failure it stays, so a later result
          // measures from the first start.
          viewModel.startTimeMillis = 0L
          viewModel.isEditingState.value = false
          viewModel.refreshUser()
        } else if (result is Failure<*>) {
          val timeTaken = Calendar.getInstance().timeInMillis - viewModel.startTimeMillis
          val error = result.error
          val params = arrayOf(
            ReasonEvent to "server_error",
            ParamName("time_taken") to centsToDouble(timeTaken),
            Message to error.toString()
          )
          trackMixpanelEvent(viewModel.analyticsService, ProfileEditFailed, *params)
          viewModel.emitClearingState(
            viewModel.initialState().copy(baseState = viewModel.initialState().baseState.create(error, false, false))
          )
        }
      }
      2 -> {
        val result = value as ResultResponse<*>
        // Mapper 1 tracks DeleteAccountSuccess, clears the session and navigates to intro.
        viewModel.handleResult(result, ProfileResultMapper(viewModel, 1), ProfileFailureMapper(0, viewModel, result))
      }
      else -> {
        val result = value as ResultResponse<*>
        // Mapper 2 saves and identifies the user and navigates to chat, while mapper 3 returns a
        // plain failure state.
        viewModel.handleResult(result, ProfileResultMapper(viewModel, 2), ProfileResultMapper(viewModel, 3))
      }
    }
  }
}
