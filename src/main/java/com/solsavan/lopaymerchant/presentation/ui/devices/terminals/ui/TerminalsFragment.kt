/*
 * Renders the card-reader screen with Compose from TerminalsViewModel state and carries out the
 * state's one-shot action and navigation fields. MainContent draws the list, onAfterStateChange
 * shows terms sheets or dialogs for the current action, and onBeforeStateChange opens system
 * settings or leaves the activity for the current navigation. onResume refreshes isTablet from the
 * Do Not Disturb check.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.viewModel.TerminalsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import event.UiEvent
import screens.AnalyticsScreens
import app.terminal.ui.NavigateBack.INSTANCE as NavigateBack
import app.terminal.ui.NavigateToAppSettings.INSTANCE as NavigateToAppSettings
import app.terminal.ui.NoTerminalAction.INSTANCE as NoTerminalAction
import app.terminal.ui.NoTerminalNavigation.INSTANCE as NoTerminalNavigation
import terminalstate.ShowAlertDialog
import app.terminal.ui.ShowTapToPayTerms
import app.terminal.ui.TerminalsUiState
import app.theme.AppLocals
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher

@AndroidEntryPoint
class TerminalsFragment :
    Hilt_TerminalsFragment<TerminalsUiState, UiEvent, TerminalsViewModel>() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it survives
     * configuration changes but not the fragment's removal.
     */
    override val viewModel: TerminalsViewModel by viewModels()

    /**
     * Holds whether Do Not Disturb is enabled, reset on every resume so it reflects any change
     * made while the user was in system settings.
     */
    var isTablet = false

    override val analyticsScreen: EventType
        get() = AnalyticsScreens.CardReaders

    @Composable
    override fun MainContent(
        state: TerminalsUiState
    ) {
        (requireActivity() as DevicesActivity).setToolbarTitle(localisationService.dashCardReaders)
        // Back exits the hosting activity instead of popping a fragment back stack.
        handleBackPress { CardUiHelpers.exitFragmentActivity(this) }
        val spacing = AppLocals.LocalSpacing.current
        LazyColumn(
            modifier = Modifier.Companion
                .fillMaxSize(),
            contentPadding = PaddingValues(spacing.defaultSpacing),
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
        ) {
            // The readers found (or the discovery title while none is), the method menu, the Do
            // Not Disturb hint and the footer.
            LambdaDispatcher(18, this@TerminalsFragment, spacing).invoke(this)
        }
    }

    override fun onAfterStateChange(state: TerminalsUiState) {
        when (val action = state.action) {
            NoTerminalAction -> {}
            is ShowTapToPayTerms -> {
                // Only admins may open the Tap to Pay terms; other users get an error dialog
                // explaining that an admin is required.
                if (action.isAdmin) {
                    val bottomSheet = TapToPayTermsBottomSheet()
                    // Uses the parent fragment manager, so the sheet is attached alongside this
                    // fragment rather than as its child.
                    bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                } else {
                    dialogUtils.showErrorDialog(
                        title = localisationService.ttpTermsAdminRequiredTitle,
                        message = localisationService.ttpTermsAdminRequiredMessage,
                        context = requireContext(),
                        cancelable = true
                    )
                }

            }

            is ShowAlertDialog -> {
                dialogUtils.showAlertDialog(
                    title = action.title,
                    message = action.message,
                    context = requireContext(),
                    cancelable = true,
                ) {
                    // The activity is exited once the alert's button is pressed, so its message
                    // is read first.
                    CardUiHelpers.exitFragmentActivity(this@TerminalsFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on resume because the user may change the setting outside the app.
        isTablet = AppHelpers.isDoNotDisturbEnabled(requireContext())
    }

    override fun onBeforeStateChange(state: TerminalsUiState) {
        when (val navigation = state.navigation) {
            NoTerminalNavigation -> {
                // No action needed
            }

            NavigateToAppSettings -> {
                // Opens the system page for this app's details, where permissions can be granted.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // NEW_TASK lets the settings screen start in its own task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Builds a package-scheme URI from this app's package name, with no fragment
                    // part.
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                requireActivity().startActivity(intent)
            }

            NavigateBack -> {
                // RESULT_OK is set before exiting, so the activity that launched this one receives
                // it when this activity finishes.
                requireActivity().setResult(Activity.RESULT_OK)
                CardUiHelpers.exitFragmentActivity(this@TerminalsFragment)
            }
        }
    }

}
