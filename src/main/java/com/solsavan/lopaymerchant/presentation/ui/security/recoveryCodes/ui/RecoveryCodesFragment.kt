/*
 * Shows the recovery-codes screen inside SecurityActivity and turns every user input into an event
 * for RecoveryCodesViewModel. MainContent draws an info header, the codes text and a two-choice
 * button, and sets up the toolbar title and back handling while it composes. The view model
 * replies through RecoveryCodesState, which this fragment reads in two parts. onAfterStateChange
 * handles the action part by copying the codes and showing an alert. onBeforeStateChange handles
 * the navigation part by finishing with a result or by opening MainActivity.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.ui

import androidx.compose.runtime.*
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.events.RecoveryCodes
import app.flow.CopyCodes
import app.flow.NavigateBackWithResult
import app.flow.NoAction
import app.flow.ParseArgs
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import navigation.destination.NoNavigation.INSTANCE as NoNavigation
import app.flow.RecoveryCodesState
import app.flow.ToHome.INSTANCE as ToHome
import app.login.ActionBase
import app.theme.ColorPalette
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.LocalTypography
import app.theme.Spacing
import com.solsavan.core.base.BaseComposeFragment
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import app.flow.RecoveryCodesPrimaryEvent
import app.flow.RecoveryCodesSecondaryEvent
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel.RecoveryCodesViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecoveryCodesFragment : Hilt_RecoveryCodesFragment<RecoveryCodesState, ActionBase, RecoveryCodesViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as the fragment and
     * is not shared with SecurityActivity.
     */
    override val viewModel: RecoveryCodesViewModel by viewModels()

    @Composable
    override fun MainContent(
        state: RecoveryCodesState,
        spacing: Spacing,
        isDark: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography,
    ) {
        (requireActivity() as SecurityActivity).setToolbarTitle(localisationService.appSecurityRecoveryScreenTitle)
        (requireActivity() as SecurityActivity).disableBackHandling()
        // Whatever value the listener delivers goes to the view model unchanged, wrapped in a
        // ParseArgs event.
        AdvanceOfferExtensions.setupListeners(this) { viewModel.onEvent(ParseArgs(it)) }
        // System back sends the same secondary event as the "stored safely" choice, so both paths
        // reach the view model the same way.
        handleBackPress { viewModel.onEvent(RecoveryCodesSecondaryEvent) }
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // Layout: the info block sits at the top, the codes sit directly below it, and the
            // button is pinned to the bottom; all three are centred horizontally.
            val (recoveryInfo, recoveryCodes, copyAndContinueButton) = createRefs()
            ListItemContent(
                modifier = Modifier.constrainAs(recoveryInfo) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }.padding(bottom = spacing.large)
                    .padding(horizontal = spacing.defaultSpacing),
                data = HeaderAndFeaturesData(
                    itemTitle = localisationService.appSecurityRecoveryScreenInfoTitle,
                    itemSubtitle = localisationService.appSecurityRecoveryScreenInfoSubtitle,
                    features = listOf(localisationService.appSecurityRecoveryScreenInfoBody),
                    imageTint = ColorPalette.darkPrimaryContainer,
                    imageVector = Icons.Outlined.Info
                )
            )
            // The codes text is read from the view model's codesText during composition rather
            // than from the state parameter passed in.
            val mutableList = viewModel.codesText.value
            val textStyle = LocalTypography.current.titleLarge.copy(
                fontWeight = FontWeight.Bold
            )
            // Starting at the info block's bottom edge keeps the codes from overlapping the
            // header, whatever height the header has.
            ConditionalText(
                modifier = Modifier.constrainAs(recoveryCodes) {
                    top.linkTo(recoveryInfo.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                },
                text = mutableList,
                style = textStyle,
            )
            // The button is never disabled, so the primary (copy) event can be sent again and
            // again; the cancel choice sends the secondary event.
            ButtonView(
                modifier = Modifier
                    .padding(horizontal = spacing.defaultSpacing)
                    .constrainAs(copyAndContinueButton) {
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    },
                text = localisationService.appSecurityRecoveryScreenCopyCodes,
                cancelText = localisationService.appSecurityRecoveryScreenStoredSafely,
                enabled = true,
                onClick = { viewModel.onEvent(RecoveryCodesPrimaryEvent) },
                onCancel = { viewModel.onEvent(RecoveryCodesSecondaryEvent) }
            )
        }
    }

    /**
     * Handles the action part of each new state; NoAction leaves the screen as it is.
     */
    override fun onAfterStateChange(state: RecoveryCodesState) {
        when(val result = state.action){
            is CopyCodes -> {
                val clipboard = requireContext().getSystemService( Context.CLIPBOARD_SERVICE ) as ClipboardManager
                // "Recovery Codes" is only the clip's label; the text that gets copied is
                // result.codes.
                clipboard.setPrimaryClip( ClipData.newPlainText("Recovery Codes", result.codes) )
                // The alert is cancelable and only confirms the copy; the screen stays until a
                // navigation state arrives.
                dialogUtils.showAlertDialog(
                    title =  localisationService.appSecurityRecoveryScreenAlertTitle,
                    message = localisationService.appSecurityRecoveryScreenAlertBody,
                    context = requireContext(),
                    cancelable = true,
                )
            }
            NoAction -> {}
        }
    }

    /**
     * Handles the navigation part of each new state before the action part.
     */
    override fun onBeforeStateChange(state: RecoveryCodesState) {
        when (state.navigation) {
            is NavigateBackWithResult -> {
                // The result is set before finish() so that the screen that started
                // SecurityActivity gets RESULT_OK and the bundle under "result_bundle_extra".
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "result_bundle_extra",
                        state.navigation.bundle
                    )
                )
                requireActivity().finish()
            }

            // MainActivity opens in a new task with removeActivity set to true, and the bundle
            // carries JUST_LOGGED_IN = true.
            ToHome -> requireActivity().startActivityNewTask(
                activity = MainActivity::class.java,
                removeActivity = true,
                bundle = bundleOf("JUST_LOGGED_IN" to true)
            )

            NoNavigation -> {}
        }
    }

    /**
     * Analytics events from this fragment are tagged with the RecoveryCodes screen type.
     */
    override val analyticsScreen: EventType
        get() = RecoveryCodes.RecoveryCodes

}
