/*
 * Handles the merchant config result that ends both a fresh sign-in and a resumed session. A
 * non-null userResponse marks a fresh login, and null marks a resume. On success it applies the
 * config, records tap-to-pay eligibility as a user attribute and builds an argument bundle. It
 * then picks exactly one next screen: SMS OTP, passcode setup, PIN lock or home. A pending team
 * invite goes first: its info is fetched and nextNav is dropped.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.viewModel

import android.os.Bundle
import androidx.core.os.bundleOf
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Resource
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction as NavigationEvent
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import events.LoginCompletedEvent
import app.screen.events.ToHome as OpenHome
import introstate.ToSecurity as OpenPasscodeSetup
import introstate.ToBlockScreen as OpenPinCode
import introstate.ToVerifyMobile as OpenSmsOtp
import kotlinx.coroutines.flow.FlowCollector

class MerchantConfigCollector(
    val viewModel: IntroScreenViewModel,
    val userResponse: UserResponseDomainModel?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val resource = value as Resource<*>
        if (resource is Success) {
            val config = resource.data as MerchantConfigDomainModel
            viewModel.sessionService.applyMerchantConfig(config)
            val eligibility = "tap_on_phone_eligible" to viewModel.tapToPayService.isPhoneEligibleForTapToPay()
            val branchService = viewModel.supportService
            branchService.updateUserAttributes(arrayOf(eligibility))
            val merchantServices = viewModel.merchantServices

            // Example: a fresh login gives {JUST_LOGGED_IN: true}. A resume with targetAppSection
            // set uses pendingBundle if present, else {TARGET_APP_SECTION: section}. Any other
            // case gives Bundle.EMPTY.
            val navBundle: Bundle = if (userResponse != null) {
                viewModel.analyticsService.trackEvent(LoginCompletedEvent)
                branchService.login(merchantServices.currentMerchantId(), userResponse.user)
                bundleOf("JUST_LOGGED_IN" to true)
            } else {
                val targetSection = viewModel.targetAppSection
                if (targetSection != null) {
                    viewModel.pendingBundle ?: bundleOf("TARGET_APP_SECTION" to targetSection)
                } else {
                    Bundle.EMPTY
                }
            }

            val security = merchantServices.getCurrentMerchant().security

            // Order matters: SMS OTP and passcode setup apply only to fresh logins, so a resumed
            // session can reach only the PIN screen or home. passcodeEnabled == false does not
            // match a missing security block.
            val nextNav: NavigationEvent = if (userResponse != null && userResponse.smsOtpRequired) {
                val smsLastFour = security?.smsLastFour ?: ""
                OpenSmsOtp(smsLastFour)
            } else if (userResponse != null && security?.passcodeEnabled == false) {
                val setupBundle = bundleOf(
                    "start_destination_id" to R.id.pinConfigIntroFragment,
                    "FROM_SETUP" to true,
                )
                // putAll copies navBundle's keys into the new bundle, so JUST_LOGGED_IN travels
                // with the setup destination. The same holds for the PIN bundle below.
                setupBundle.putAll(navBundle)
                OpenPasscodeSetup(setupBundle)
            } else if (viewModel.userService.localRepository.isDeviceLocked() &&
                (config.permissions.pinCode != null || security?.passcodeEnabled == true)
            ) {
                val pinBundle = bundleOf("start_destination_id" to R.id.pinCodeFragment)
                pinBundle.putAll(navBundle)
                OpenPinCode(pinBundle)
            } else {
                OpenHome(navBundle)
            }

            val teamsService = viewModel.teamsService
            // inviteId is set by IntroScreenCollector from invite info and cleared on
            // WrongAccount. While it is set, the invite flow decides where to go next.
            if (teamsService.inviteId.isNotEmpty()) {
                viewModel.getInviteInfo(teamsService.inviteId)
            } else {
                viewModel.navigateTo(nextNav, true)
            }
        } else if (resource is Failure) {
            val state = viewModel.initialState()
            val defaultState = viewModel.initialState()
            val error = resource.error
            viewModel.emitState(state.copy(errorState = defaultState.errorState.withError(error)))
        }
    }
}
