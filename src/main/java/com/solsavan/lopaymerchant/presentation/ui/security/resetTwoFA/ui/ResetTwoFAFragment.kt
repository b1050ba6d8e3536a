/*
 * Runs the two-factor reset screen. It shows a recovery-code field above a continue/help button,
 * sends each edit and button press to ResetTwoFAViewModel as events, and reacts to the
 * ResetTwoFAParams it gets back. One state hook reads the state's navigation field to move between
 * screens, sheets or activities. The other reads its destination field to go to the passcode
 * screen, show the lost-recovery support message or open an email app. The field's text and its
 * previous value live in remembered Compose state, while the view model only receives the text.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui

import app.login.ActionBase
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.viewModel.ResetTwoFAViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import resettwofa.ResetTwoFADestination.None as IdleStatus
import resettwofa.NavigateToBottomSheet
import resettwofa.ReturnToLoginNavigation as NavigateToLogin
import resettwofa.ReturnToHomeNavigation as NavigateToMain
import resettwofa.None as NoNavigation
import resettwofa.ResetTwoFAPrimaryEvent
import resettwofa.ResetTwoFAEntryEvent
import resettwofa.ResetTwoFALoginDestination
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import resettwofa.ResetTwoFASecondaryEvent
import resettwofa.RecoveryCodeChanged
import resettwofa.ResetTwoFAParams
import resettwofa.SendSupportEmail
import resettwofa.ShowLostRecoveryMessage
import app.analytics.events.ResetTwoFA
import app.shop.target.IntercomHome
import app.shop.target.WithMessage
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class ResetTwoFAFragment :
    Hilt_ResetTwoFAFragment<ResetTwoFAParams, ActionBase, ResetTwoFAViewModel>() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment.
     */
    override val viewModel: ResetTwoFAViewModel by viewModels()

    /**
     * Handles the destination field; IdleStatus and any case not listed here do nothing.
     */
    override fun onAfterStateChange(state: ResetTwoFAParams) {
        when (state.destination) {
            IdleStatus -> Unit
            // A reset after signing in goes on to the passcode screen, as a login reset.
            ResetTwoFALoginDestination -> navigateIfDestination(
                R.id.fragAddPasscode, bundleOf("JUST_LOGGED_IN" to true, "FROM_LOGIN_RESET" to true)
            )
            // Hands the localised lost-recovery text to the support service, wrapped in a
            // WithMessage action.
            ShowLostRecoveryMessage -> {
                supportService.handleAction(WithMessage(localisationService.appSecurityReset2FAScreenLostRecovery))
            }

            // ACTION_SENDTO with a bare mailto: URI asks only email apps to respond; recipient,
            // subject and body go in as extras.
            SendSupportEmail -> {
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "I need help")
                    putExtra(Intent.EXTRA_TEXT, localisationService.appSecurityReset2FAScreenLostRecovery)
                }
                // If no app can take the intent, the exception is caught and nothing else happens,
                // so the screen stays where it is.
                try {
                    startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles mailto links.
                }
            }
            else -> Unit
        }
    }

    /**
     * Handles the navigation field, which is separate from destination, so one state can both
     * navigate and trigger a destination action.
     */
    override fun onBeforeStateChange(viewModelState: ResetTwoFAParams) {
        // For NavigateToBottomSheet, the smart cast lets its fromBottomSheet flag be passed to the
        // support sheet as FROM_VIEW_BOTTOM_SHEET.
        when (viewModelState.navigation) {
            NoNavigation -> Unit
            is NavigateToBottomSheet -> navigateIfDestination(
                R.id.assistance_support_sheet,
                bundleOf("FROM_VIEW_BOTTOM_SHEET" to viewModelState.navigation.fromBottomSheet)
            )
            // Opens MainActivity as a new task rather than pushing it on this fragment's back
            // stack.
            NavigateToMain -> {
                requireActivity().startActivityNewTask(MainActivity::class.java, true)
            }

            // Goes to the twofa_recovery screen with the same two flags that the login destination
            // sends to the passcode screen.
            NavigateToLogin -> {
                navigateIfDestination(
                    R.id.twofa_recovery, bundleOf(
                        "JUST_LOGGED_IN" to true,
                        "FROM_LOGIN_RESET" to true
                    )
                )
            }
        }
    }

    /**
     * Screen name reported to analytics for this fragment.
     */
    override val analyticsScreen: EventType get() {
        return ResetTwoFA
    }

    /**
     * Because this runs on every recomposition, the toolbar title, the back handler and the
     * listener setup below run again each time.
     */
    @Composable
    override fun MainContent(
        state: ResetTwoFAParams,
        spacing: Spacing,
        enabled: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography,
    ) {
        (requireActivity() as SecurityActivity).setToolbarTitle(localisationService.appSecurityReset2FAScreenReset2FA)
        // Back closes the whole hosting activity instead of popping this fragment.
        handleBackPress {
            requireActivity().finish()
        }
        // Each value that setupListeners delivers is wrapped in ResetTwoFAEntryEvent and sent to
        // the view model.
        AdvanceOfferExtensions.setupListeners(this) { viewModel.onEvent(ResetTwoFAEntryEvent(it)) }

        val keyboardController = LocalSoftwareKeyboardController.current
        // remember keeps the typed code across recompositions; it starts empty with the cursor at
        // 0.
        val textFieldValueState = remember {
            mutableStateOf(TextFieldValue("", TextRange(0, 0)))
        }
        // Holds the field value from just before the latest edit; onValueChange copies it before
        // storing the new one.
        val prevTextFieldValueState = remember {
            mutableStateOf(TextFieldValue("", TextRange(0, 0)))
        }

        // The button is pinned to the bottom and the list fills the space above it.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (listRef, buttonRef) = createRefs()

            // Content list sits above the button at the bottom
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(buttonRef.top)
                        // With fillToConstraints the list height is the gap between the parent's
                        // top and the button's top, so long content scrolls rather than running
                        // under the button.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.contentPadding,
            ) {
                // Each edit saves the old value, stores the new one and sends only the raw text as
                // RecoveryCodeChanged; the keyboard's done action just hides the keyboard.
                item {
                    OutlinedTextField(
                        value = textFieldValueState.value,
                        onValueChange = { newValue ->
                            prevTextFieldValueState.value = textFieldValueState.value
                            textFieldValueState.value = newValue
                            viewModel.onEvent(RecoveryCodeChanged(newValue.text))
                        },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                    )
                }
            }

            // Loading flag taken from the state; it drives the button's loading display.
            val isLoading = state.isLoading()

            // The button's enabled flag comes from the view model's own isLoading value, not from
            // the state's flag above.
            val isLoadingState = viewModel.isLoading.value
            val ctaTitle = localisationService.ctaContinue
            val helpText = localisationService.appSecurityReset2FAScreenReset2FAHelp

            // Continue sends ResetTwoFASecondaryEvent; the help text acts as the cancel action and
            // opens IntercomHome through the support service.
            ButtonView(
                modifier = Modifier
                    .padding(spacing.medium)
                    .constrainAs(buttonRef) {
                        // Only the bottom is anchored, so the button keeps its own height and the
                        // list's bottom constraint follows its top edge.
                        bottom.linkTo(parent.bottom)
                    },
                text = ctaTitle,
                cancelText = helpText,
                enabled = isLoadingState,
                isLoading = isLoading,
                onCancel = {
                    supportService.handleAction(target = IntercomHome)
                },
                onClick = {
                    viewModel.onEvent(
                        event = ResetTwoFASecondaryEvent,
                    )
                })
        }
    }
}
