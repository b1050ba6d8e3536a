/*
 * Maps a ResultResponse to a new UpdateProfileState, starting each time from initialState. The
 * constructor integer picks the case: 0 and 3 map errors, 1 handles account deletion, 2 handles a
 * loaded user, and any other value decides between passcode verification and passcode setup. Some
 * cases also cause side effects on the view model's services before returning.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.viewModel

import app.analytics.events.DeleteAccountSuccess
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import app.error.RateLimitError
import profile.NavigateToChat
import profile.NavigateToIntro
import profile.NavigateToPasscodeSetup
import profile.PasscodeVerified
import profile.UpdateProfileState

@Suppress("UNUSED")
class ProfileResultMapper(val viewModel: UpdateProfileViewModel, val currentValue: Int) : Function1<ResultResponse<*>, UpdateProfileState> {
  override fun invoke(params: ResultResponse<*>): UpdateProfileState {
    when (currentValue) {
      0 -> {
        val error = params.error
        if (error is RateLimitError) {
          // A RateLimitError also starts collectTwoFAState; the failure state is still returned.
          viewModel.collectTwoFAState()
        }
        return viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(error))
      }
      1 -> {
        trackMixpanelEvent(viewModel.analyticsService, DeleteAccountSuccess)
        viewModel.sessionService.clearSession()
        return viewModel.initialState().copy(action = NavigateToIntro)
      }
      2 -> {
        val response = params.data as UserResponseDomainModel
        viewModel.merchantServices.saveUser(response, false)
        // The user needs at least one merchant, because only index 0 is read. Its id is sent as
        // merchant_id, and the full name joins first and last name with one space, for example
        // "Ana" and "Lee" give "Ana Lee".
        val attributes = arrayOf("merchant_id" to response.user.merchants[0].id)
        val fullName = "${response.user.firstName} ${response.user.lastName}"
        val email = response.user.email
        viewModel.identityService.identifyUser(attributes, email, fullName)
        return viewModel.initialState().copy(action = NavigateToChat)
      }
      3 -> {
        return viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(params.error))
      }
      else -> {
        val security: MerchantDomainModel.Security? = viewModel.merchantServices.currentMerchant.security
        val state: UpdateProfileState
        // A null security makes the let give null, and null == false is false, so setup is shown.
        // Otherwise, PasscodeVerified needs smsEnabled or a non-null signedInWithOAuth, plus
        // passcodeEnabled. For example, smsEnabled false, OAuth null and passcode true still lead
        // to NavigateToPasscodeSetup.
        if (security?.let { !it.smsEnabled && it.signedInWithOAuth == null } == false && security?.passcodeEnabled == true) {
          viewModel.onEvent(PasscodeVerified)
          state = viewModel.initialState()
        } else {
          state = viewModel.initialState().copy(action = NavigateToPasscodeSetup)
        }
        return state
      }
    }
  }
}
