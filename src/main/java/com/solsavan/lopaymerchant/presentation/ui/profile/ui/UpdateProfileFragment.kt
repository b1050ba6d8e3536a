/*
 * Builds the profile edit screen: a scrolling ProfileView sits above a Save button that also
 * carries a secondary delete-account action. Taps reach the UpdateProfileViewModel as
 * UpdateProfileAction events, each tagged with a plain string such as "UpdateProfile" or
 * "ConfirmDelete". The view model answers through two fields of UpdateProfileState.
 * onAfterStateChange turns the action field into a dialog, a bottom sheet or an authentication
 * request, and most dialogs send another string-tagged action back once the user chooses.
 * onBeforeStateChange reads the navigation field and either leaves the host activity or moves to
 * the email confirmation screen.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.analytics.events.UpdateProfileEvent
import com.solsavan.core.base.BaseFragment
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.registerEventHandler
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.UpdateProfileViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import javax.inject.Inject
import profile.AccountDeleted
import profile.AppSecurityRequired
import profile.AppSecuritySheet
import profile.Authenticate
import profile.ConfirmDeleteAccount
import profile.DeleteAccountNavigation
import profile.NavigateToDestination
import countryselection.NoAction
import profile.NoNavigation
import profile.ProfileUpdated
import profile.SetupPasscodeRequired
import profile.TwoFactorRequired
import profile.UpdateProfileState
import app.theme.ColorPalette
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class UpdateProfileFragment : Hilt_UpdateProfileFragment<UpdateProfileState, UiEvent, UpdateProfileViewModel>() {

    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * Scoped to the host activity rather than this fragment, so the same view model instance
     * outlives this fragment while the activity is alive.
     */
    override val viewModel: UpdateProfileViewModel by activityViewModels()

    @Composable
    override fun MainContent(
        state: UpdateProfileState,
        spacing: Spacing,
        mediaQueryInfo: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        (requireActivity() as ConfigurationActivity).setTitleWithSupport(localisationService.editProfileTitle, true)

        // Events raised through the registered handler are forwarded unchanged to the view model.
        registerEventHandler { ev ->
            viewModel.onEvent(ev)
        }
        // Handed to ProfileView so that the profile fields can control the software keyboard.
        val keyboardController = LocalSoftwareKeyboardController.current
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (profileView, saveBtn) = createRefs()

            LazyColumn(
                modifier =
                    Modifier.fillMaxWidth().constrainAs(profileView) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Pinning the list's bottom to the button's top keeps the button visible
                        // at the screen bottom while the list fills the space above it.
                        bottom.linkTo(saveBtn.top)
                    },
                contentPadding = spacing.defaultPadding,
            ) {
                item {
                    ProfileView(
                        viewModel = viewModel,
                        keyboardController = keyboardController,
                        spacing = spacing,
                    )
                }
            }

            // The primary tap sends "UpdateProfile" and the secondary tap sends "DeleteAccount".
            // Save is enabled only while hasUnsavedChanges holds true, and the loading flag comes
            // from the current state.
            ButtonView(
                modifier =
                    Modifier
                        .padding(spacing.defaultSpacing)
                        .constrainAs(saveBtn) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        },
                text = localisationService.ctaSave,
                secondaryText = localisationService.dashDeleteAccount,
                color = ColorPalette.darkTertiary,
                primaryTestTag = "UpdateProfile",
                secondaryTestTag = "DeleteAccount",
                primaryCTACallback = { viewModel.onEvent(UpdateProfileAction("UpdateProfile")) },
                secondaryCTACallback = { viewModel.onEvent(UpdateProfileAction("DeleteAccount")) },
                isEnabled = viewModel.hasUnsavedChanges.value,
                isLoading = state.isLoading(),
                showSecondaryCta = true,
            )
        }
    }

    // One-off actions such as dialogs and bottom sheets
    override fun onAfterStateChange(state: UpdateProfileState) {
        // An action value of NoAction shows nothing; every other value opens exactly one dialog,
        // sheet or authentication request.
        when (state.action) {
            NoAction -> {}
            // The confirm dialog only reports the user's choice: "ConfirmDelete" or "CancelDelete"
            // goes back to the view model, which decides what follows.
            ConfirmDeleteAccount -> {
                val positiveCallback = {
                    viewModel.onEvent(UpdateProfileAction("ConfirmDelete"))
                }
                val negativeCallback = {
                    viewModel.onEvent(UpdateProfileAction("CancelDelete"))
                }
                dialogUtils
                    .showPositiveNegativeDialog(
                        title = localisationService.profileDeleteAlertTitle,
                        message = localisationService.profileDeleteAlertMessage,
                        context = requireContext(),
                        positiveText = localisationService.profileDeleteAlertPriCTA,
                        negativeText = localisationService.profileDeleteAlertSecCTA,
                        onPositiveAction = positiveCallback,
                        onNegativeAction = negativeCallback,
                    )
            }
            // The dialog cannot be dismissed, so its positive button is the only way out of it,
            // and it starts IntroActivity as a new task.
            AccountDeleted -> {
                dialogUtils
                    .showAlertDialog(
                        title = localisationService.profileDeletedAlertTitle,
                        message = localisationService.profileDeletedAlertMessage,
                        context = requireContext(),
                        cancelable = false,
                        // Signed out: back to the intro in a new task, as the first commit's
                        // ProfileActionCallback 2 does.
                        onPositiveAction = { requireActivity().startActivityNewTask(IntroActivity::class.java, true) },
                    )
            }
            // Also non-cancelable; acknowledging it sends "ProfileUpdated" so that the view model
            // can react once the user has seen the message.
            ProfileUpdated -> {
                dialogUtils
                    .showAlertDialog(
                        title = localisationService.profileUpdateSuccessTitle,
                        message = localisationService.profileUpdateSuccessBody,
                        context = requireContext(),
                        cancelable = false,
                        onPositiveAction = { viewModel.onEvent(UpdateProfileAction("ProfileUpdated")) },
                    )
            }
            // Cancelable; "Not now" and dismissal send nothing, and only the positive button sends
            // "SetupPasscode".
            AppSecurityRequired -> {
                dialogUtils
                    .showPositiveNegativeDialog(
                        title = localisationService.appSecurityRequiredTitle,
                        message = localisationService.appSecurityRequiredBody,
                        context = requireContext(),
                        positiveText = localisationService.appSecuritySetupPasscode,
                        negativeText = localisationService.appSecuritySetupNotNow,
                        cancelable = true,
                        onPositiveAction = { viewModel.onEvent(UpdateProfileAction("SetupPasscode")) },
                        onNegativeAction = {},
                    )
            }
            SetupPasscodeRequired -> {
                val bottomSheetFragment = SetupPasscodeBottomSheet()
                // The sheet is told through its arguments that passcode setup is required rather
                // than optional.
                bottomSheetFragment.arguments = bundleOf("PASSCODE_SETUP_REQUIRED" to true)
                bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
            }
            AppSecuritySheet -> {
                val bottomSheetFragment = AppSecurityBottomSheet()
                bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
            }
            // The service receives the activity, not this fragment, to run authentication.
            Authenticate -> authenticationService.requestAuthentication(requireActivity())
            // Uses the same title and cancel behaviour as the app-security dialog, but with a
            // two-factor body; the positive choice sends "Setup2FA".
            TwoFactorRequired -> {
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.appSecurityRequiredTitle,
                    message = localisationService.appSecurityRequired2FABody,
                    context = requireContext(),
                    positiveText = localisationService.appSecuritySetup2FA,
                    negativeText = localisationService.appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = { viewModel.onEvent(UpdateProfileAction("Setup2FA")) },
                    onNegativeAction = {},
                )
            }
        }
    }

    // Navigation requested by the view model
    override fun onBeforeStateChange(viewModelState: UpdateProfileState) {
        // NoNavigation does nothing; DeleteAccountNavigation leaves the host activity, and
        // NavigateToDestination opens confirmEmailFragment.
        when (viewModelState.navigation) {
            NoNavigation -> {}
            DeleteAccountNavigation -> {
                exitFragmentActivity()
            }
            NavigateToDestination -> {
                navigateTo(R.id.confirmEmailFragment)
            }
        }
    }

    /**
     * A custom getter, so each read returns UpdateProfileEvent as this screen's analytics event
     * type.
     */
    override val analyticsScreen: EventType get() {
        return UpdateProfileEvent
    }
}
