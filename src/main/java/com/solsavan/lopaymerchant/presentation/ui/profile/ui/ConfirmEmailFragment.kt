/*
 * Shows the email confirmation step of a profile update and turns the shared
 * UpdateProfileViewModel's state into navigation, dialogs and bottom sheets. Each state's
 * navigation field is handled in onBeforeStateChange, while MainContent draws the screen and
 * handles the action field in an effect keyed on that state. Tapping Confirm calls confirmEmail on
 * the view model, and the states that follow decide which sheet or dialog appears. Cancel, a
 * successful update and ExitScreen all close the host activity through exitFragmentActivity.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.solsavan.core.base.MultimodalScreen
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConfirmCancelButtons
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.UpdateProfileViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import app.analytics.events.ConfirmEmailEvent
import theme.LocalDimens
import events.UiEvent
import countryselection.NoAction
import profile.NoNavigation
import profile.ExitScreen
import profile.ShowProfileUpdated
import profile.ShowVerifyEmail
import profile.EmailVerificationNavigation
import profile.ShowAppSecurityRequired
import profile.ShowPasscodeSetup
import profile.ShowAppSecurity
import profile.RequestBiometric
import profile.ShowTwoFactorRequired
import profile.UpdateProfileState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmEmailFragment : Hilt_ConfirmEmailFragment<UpdateProfileState, UiEvent, UpdateProfileViewModel>() {

    /**
     * Filled in by Hilt. Because it is lateinit, reading it before injection throws. It is used
     * only when a RequestBiometric action arrives.
     */
    @Inject lateinit var authenticationService: AuthenticationService
    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * fragment and is shared with any fragment of that activity that gets it the same way.
     */
    override val viewModel: UpdateProfileViewModel by activityViewModels()

    /**
     * Handles only the navigation part of each state. NoNavigation, and any navigation value not
     * listed, do nothing here.
     */
    override fun onBeforeStateChange(state: UpdateProfileState) {
        when (state.navigation) {
            NoNavigation -> {}
            // Leaves the flow by closing the host activity, the same way Cancel does.
            ExitScreen -> exitFragmentActivity()
            // The change was requested: the code mailed to the new address is asked for (as ShowVerifyEmail does).
            EmailVerificationNavigation -> EmailVerificationBottomSheet().let { it.show(parentFragmentManager, it.tag) }
            else -> {}
        }
    }

    /**
     * Screen identity reported to analytics. The getter returns ConfirmEmailEvent on every read.
     */
    override val analyticsScreen: EventType get() = ConfirmEmailEvent

    @Composable
    override fun MainContent(state: UpdateProfileState) {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // ConfigurationActivity.
        val activity = requireActivity() as ConfigurationActivity
        // This runs in composition, so the title is set again on every recomposition, for example
        // after each new state.
        activity.setTitleWithSupport(localisationService.confirmEmailTitle, true)
        
        val spacing = LocalDimens.current
        // The controller may be null, so every use of it below goes through a safe call.
        val keyboardController = LocalSoftwareKeyboardController.current

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // Scrollable content above, confirm / cancel buttons below
            val (contentRef, buttonsRef) = createRefs()

            // The top is linked to the parent and the bottom to the buttons' top, so the list sits
            // in the space above the pinned buttons.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(buttonsRef.top)
                },
                contentPadding = PaddingValues(
                    start = spacing.small,
                    end = spacing.small,
                    bottom = spacing.large
                )
            ) {
                item {
                    Text(
                        text = localisationService.getProfileUpdateHintBody(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.small)
                    )
                }
                item {
                    // Tapping this hint hides the soft keyboard, which gives the user a way to
                    // dismiss it after typing the email.
                    Text(
                        text = localisationService.getProfileUpdateHintSupport(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.small).clickable(onClick = {
                            keyboardController?.hide()
                        })
                    )
                }
                // The new email typed again (CreateProductComposable kind 4); a match enables Confirm.
                item { com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable(4, this@ConfirmEmailFragment, keyboardController).invoke(this, androidx.compose.runtime.currentComposer, 0) }
            }

            // Derived from the state on each composition. While it is true, the Confirm button
            // shows progress.
            val loading = isLoading(state)
            // Read from the view model, not from the state passed in. Whether a change to it
            // triggers recomposition depends on the type of isConfirmEnabled.
            val isConfirmEnabled = viewModel.isConfirmEnabled.value
            // Confirm stays disabled until isConfirmEnabled is true. The result of confirmEmail
            // comes back as a new state whose action is handled below. Cancel exits without
            // confirming.
            ConfirmCancelButtons(
                modifier = Modifier.padding(spacing.small).constrainAs(buttonsRef) {
                    bottom.linkTo(parent.bottom)
                },
                positiveText = localisationService.ctaConfirm,
                negativeText = localisationService.ctaCancel,
                enabled = isConfirmEnabled,
                isLoading = loading,
                showNegative = true,
                onPositiveClick = {
                    viewModel.confirmEmail()
                },
                onNegativeClick = {
                    exitFragmentActivity()
                }
            )
        }

        // This runs as an effect keyed on the state, so the matching dialog or sheet is shown
        // once for each emitted state.
        LaunchedEffect(state) {
        // Unlisted actions show nothing. A new state that is not equal to the previous one
        // restarts the effect, so the same action carried by a new state shows its dialog again.
        when (state.action) {
            NoAction -> {}
            // The dialog is not cancelable, so its positive button is the only way out, and it
            // closes the activity.
            ShowProfileUpdated -> {
                // Profile updated - show success
                dialogUtils.showAlertDialog(
                    title = localisationService.profileUpdateSuccessTitle,
                    message = localisationService.profileUpdateSuccessBody,
                    context = requireContext(),
                    cancelable = false,
                    onPositiveAction = {
                        exitFragmentActivity()
                    }
                )
            }
            // This is the same sheet that EmailVerificationNavigation opens in
            // onBeforeStateChange.
            ShowVerifyEmail -> {
                // Email verification needed - show bottom sheet
                val emailVerificationSheet = EmailVerificationBottomSheet()
                emailVerificationSheet.show(parentFragmentManager, emailVerificationSheet.tag)
            }

            // The dialog is cancelable. Choosing not now, or dismissing it, does nothing and
            // leaves the user on this screen. Setting up a passcode opens the same flagged sheet
            // that ShowPasscodeSetup opens.
            ShowAppSecurityRequired -> {
                // App security required - show warning dialog
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.appSecurityRequiredTitle,
                    message = localisationService.appSecurityRequiredBody,
                    context = requireContext(),
                    positiveText = localisationService.appSecuritySetupPasscode,
                    negativeText = localisationService.appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = {
                        val setupPasscodeSheet = SetupPasscodeBottomSheet()
                        setupPasscodeSheet.arguments = bundleOf(
                            "PASSCODE_SETUP_REQUIRED" to true
                        )
                        setupPasscodeSheet.show(parentFragmentManager, setupPasscodeSheet.tag)
                    },
                    onNegativeAction = {}
                )
            }

            ShowPasscodeSetup -> {
                // Show setup passcode bottom sheet
                val setupPasscodeSheet = SetupPasscodeBottomSheet()
                // The arguments are set before show, so the sheet already has the flag when it is
                // created.
                setupPasscodeSheet.arguments = bundleOf(
                    "PASSCODE_SETUP_REQUIRED" to true
                )
                setupPasscodeSheet.show(parentFragmentManager, setupPasscodeSheet.tag)
            }

            // Opens the security options sheet directly, with no warning dialog first.
            ShowAppSecurity -> {
                // Show app security options bottom sheet
                val appSecuritySheet = AppSecurityBottomSheet()
                appSecuritySheet.show(parentFragmentManager, appSecuritySheet.tag)
            }

            RequestBiometric -> {
                // Start authentication through the authentication service
                requireActivity().let {
                    // Passes the host activity to the authentication service to run the prompt.
                    // This fragment does not handle the outcome itself.
                    authenticationService.requestAuthentication(it)
                }
            }

            // Works like ShowAppSecurityRequired, with the same title but the two-factor body and
            // button text. Accepting opens AppSecurityBottomSheet instead of the passcode sheet,
            // and declining does nothing.
            ShowTwoFactorRequired -> {
                // Show 2FA setup warning
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.appSecurityRequiredTitle,
                    message = localisationService.appSecurityRequired2FABody,
                    context = requireContext(),
                    positiveText = localisationService.appSecuritySetup2FA,
                    negativeText = localisationService.appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = {
                        val appSecuritySheet = AppSecurityBottomSheet()
                        appSecuritySheet.show(parentFragmentManager, appSecuritySheet.tag)
                    },
                    onNegativeAction = {}
                )
            }

            else -> {}
        }
        }
    }
}
