/*
 * Shows the app security settings as a list in a bottom sheet, with confirm and cancel buttons
 * when the view model asks for them. State comes from AppSecurityViewModel: its navigation field
 * is handled in onBeforeStateChange, which opens SecurityActivity at a chosen start screen or
 * opens TeamsActivity. Its action field is handled in onAfterStateChange, which dismisses the
 * sheet or shows a confirmation alert. Events go back through viewModel.onEvent: a save from the
 * primary button, and a refresh on every resume and on each OK result from SecurityActivity.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.handleBackPress as handleOnBackPressed
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButtons as BottomActionButtons
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.viewModel.AppSecurityViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.sybevex.core.ui.composables.others.TextTitleBar
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.theme.Spacing
import app.theme.CustomShapes
import app.theme.ColorScheme
import app.theme.CustomTypography
import app.analytics.events.AppSecurityEvent
import app.passcode.flow.Dismiss.instance as Dismiss
import app.passcode.flow.DismissWithResult.instance as DismissWithResult
import app.passcode.flow.NoAction.instance as NoAction
import app.passcode.flow.NavigateToTeams.instance as NavigateToTeams
import app.passcode.flow.NoNavigation.instance as NoNavigation
import app.passcode.flow.PasscodeUpdated.instance as PasscodeUpdated
import security.SecurityEventRefreshUi as ScreenResumed
import security.SecurityEventSave
import app.passcode.flow.ToChangePasscode.instance as ToChangePasscode
import app.passcode.flow.ToResetTwoFAScreen.instance as ToResetTwoFAScreen
import app.passcode.flow.ToShowPasscodeSetupScreen.instance as ToShowPasscodeSetupScreen
import app.passcode.flow.ToShowTwoFASetupScreen.instance as ToShowTwoFASetupScreen
import app.passcode.flow.AppSecurityParams
import app.event.ApplicationProgressEvent

@AndroidEntryPoint
class AppSecurityBottomSheet :
    Hilt_AppSecurityBottomSheet<AppSecurityParams, events.AppSecurityEvent, AppSecurityViewModel>(
    ) {
    /**
     * Fragment-scoped view model, so it lasts as long as this sheet and is shared by the Compose
     * content and both state hooks.
     */
    override val viewModel: AppSecurityViewModel by viewModels()

    /**
     * Registered in a field initializer because the Activity Result API only accepts registration
     * before the fragment reaches STARTED; the same launcher serves all four SecurityActivity
     * routes below.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // Only an OK result asks the view model to refresh; a cancelled or failed flow leaves
            // the list as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onEvent(ScreenResumed)
            }
        }

    @Composable
    override fun MainContent(
        state: AppSecurityParams,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography,
    ) {
        // Back press closes the sheet directly, with no event sent to the view model, so unsaved
        // edits are dropped.
        handleOnBackPressed {
            dismissAllowingStateLoss()
        }
        configureBottomSheet()

        ConstraintLayout(
            modifier =
                Modifier
                    .clip(shapes.bottomSheet)
                    .background(colorScheme.background)
                    .fillMaxWidth(),
        ) {
            // The third reference is only attached when showDone is true; otherwise it stays
            // unused and the list links to the parent's bottom instead.
            val (titleText, tableAndBottomBox, doubleLayer2view) = createRefs()

            TextTitleBar(
                modifier =
                    Modifier
                        .padding(
                            start = spacing.medium,
                            top = spacing.medium,
                            end = spacing.medium,
                            bottom = spacing.large,
                        ).fillMaxWidth()
                        .constrainAs(titleText) {
                            top.linkTo(parent.top)
                        },
                text = localisationService.appSecurityTitle,
            ) { dismissAllowingStateLoss() }

            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(tableAndBottomBox) {
                            top.linkTo(titleText.bottom)
                            // The list sits between the title and the buttons.
                            // preferredWrapContent lets it shrink below its content height, so a
                            // long list scrolls and the buttons stay visible.
                            // Without the buttons, the list is bounded by the sheet's bottom.
                            bottom.linkTo(if (viewModel.showDone.value) doubleLayer2view.top else parent.bottom)
                            height = Dimension.preferredWrapContent
                            width = Dimension.fillToConstraints
                        },
                contentPadding = spacing.defaultPadding,
            ) {
                // Rows come from the view model's uiItems, so the list changes only when that
                // collection changes.
                addUIListItems(viewModel.uiItems)
            }

            // Confirm / cancel buttons, shown only while the view model asks for them
            if (viewModel.showDone.value) {
                // The primary label comes from the view model's ctaTitle, so the same buttons can
                // confirm different pending changes.
                BottomActionButtons(
                    modifier =
                        Modifier
                            .padding(spacing.medium)
                            .constrainAs(doubleLayer2view) {
                                bottom.linkTo(parent.bottom)
                            },
                    primaryText = viewModel.ctaTitle.value,
                    secondaryText = localisationService.ctaCancel,
                    showSecondaryButton = true,
                    isLoading = state.isLoading(),
                    onPrimaryClick = { viewModel.onEvent(SecurityEventSave) },
                    onSecondaryClick = { dismissAllowingStateLoss() },
                )
            }
        }
    }

    override fun onAfterStateChange(state: AppSecurityParams) {
        // Every action value ends in one of four branches; NoAction leaves the sheet untouched.
        when (state.action) {
            Dismiss -> {
                dismissAllowingStateLoss()
            }

            // The alert is built before the dismiss call, while requireContext still returns a
            // context. Its cancelable flag is false, so the user must tap a button to close it.
            DismissWithResult -> {
                dialogUtils.showAlertDialog(
                    title =
                        localisationService.appSecurityUpdateSuccessfulTitle,
                    message =
                        localisationService.appSecurityScreenPasscodeSettingsUpdated,
                    context = requireContext(),
                    cancelable = false,
                )
                dismissAllowingStateLoss()
            }

            // Unlike DismissWithResult, the sheet stays open here, so the user can keep editing
            // other settings after the passcode change is confirmed.
            PasscodeUpdated -> {
                dialogUtils.showAlertDialog(
                    title =
                        localisationService.pinChangedAlertTitle,
                    message =
                        localisationService.appSecurityScreenPasscodeUpdated,
                    context = requireContext(),
                    cancelable = false,
                    onPositiveAction = {},
                )
            }

            NoAction -> {}
        }
    }

    /**
     * Runs after every return to the foreground, including the return from SecurityActivity, so
     * the list is reloaded even when that activity gives no OK result.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onEvent(ScreenResumed)
    }

    /**
     * Each navigation value opens one destination; all SecurityActivity routes pass their options
     * in one bundle under "intent_bundle_extra".
     */
    override fun onBeforeStateChange(viewModelState: AppSecurityParams) {
        when (viewModelState.navigation) {
            // Changing an existing passcode starts at the passcode setup screen and is flagged as
            // coming from a view bottom sheet.
            ToChangePasscode -> {
                val bundle =
                    bundleOf(
                        "FROM_VIEW_BOTTOM_SHEET" to true,
                        "start_destination_id" to R.id.setupPasscodeFragment,
                    )

                resultLauncher.launch(
                    Intent(
                        requireContext(),
                        SecurityActivity::class.java,
                    ).putExtra("intent_bundle_extra", bundle),
                    null,
                )
            }

            // First-time passcode setup uses the same start screen as a change, but a different
            // flag, so SecurityActivity can tell the two flows apart.
            ToShowPasscodeSetupScreen -> {
                val bundle =
                    bundleOf(
                        "FROM_APPLICATION_SECURITY_BOTTOM_SHEET" to true,
                        "start_destination_id" to R.id.setupPasscodeFragment,
                    )

                resultLauncher.launch(
                    Intent(
                        requireContext(),
                        SecurityActivity::class.java,
                    ).putExtra("intent_bundle_extra", bundle),
                    null,
                )
            }

            // First-time two-factor setup passes only its start screen and no origin flags.
            ToShowTwoFASetupScreen -> {
                val bundle =
                    bundleOf(
                        "start_destination_id" to R.id.setupTwoFAFragment,
                    )

                resultLauncher.launch(
                    Intent(
                        requireContext(),
                        SecurityActivity::class.java,
                    ).putExtra("intent_bundle_extra", bundle),
                    null,
                )
            }

            // A two-factor reset reuses the setup screen, adds FROM_RESET, and is marked as coming
            // from a view bottom sheet.
            ToResetTwoFAScreen -> {
                val bundle =
                    bundleOf(
                        "FROM_RESET" to true,
                        "FROM_VIEW_BOTTOM_SHEET" to true,
                        "start_destination_id" to R.id.setupTwoFAFragment,
                    )

                resultLauncher.launch(
                    Intent(
                        requireContext(),
                        SecurityActivity::class.java,
                    ).putExtra("intent_bundle_extra", bundle),
                    null,
                )
            }
            // Opens TeamsActivity through startActivityNewTask rather than the result launcher, so
            // no result comes back to refresh this sheet.
            NavigateToTeams -> {
                requireActivity().startActivityNewTask(
                    TeamsActivity::class.java,
                    false,
                )
            }
            NoNavigation -> {}
        }
    }

    /**
     * Returns AppSecurityEvent.event each time it is read, as the analytics screen for this sheet.
     */
    override val analyticsScreen
        get() = AppSecurityEvent.event
}
