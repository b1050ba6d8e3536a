/*
 * Shows the tap-to-pay terms sheet and acts on the one-shot actions its view model places in the
 * state. MainContent stacks a header, a body text, a terms checkbox carrying a linked highlight,
 * and the Get started and Learn more buttons. The view model's checked value both ticks the box
 * and enables Get started, so the terms must be ticked before that button works.
 * onBeforeStateChange then dismisses, reports the outcome to the opener, opens the FAQ in a
 * browser, or launches the permission request whose answer activityLauncher returns to the view
 * model.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import app.selrivo.Dismiss.INSTANCE as Dismiss
import app.selrivo.DismissWithResult.INSTANCE as DismissWithResult
import app.selrivo.HandlePermissionResult
import app.selrivo.NoAction.INSTANCE as NoAction
import app.selrivo.OpenTapToPayFaq.INSTANCE as OpenTapToPayFaq
import app.selrivo.RequestPermission
import app.selrivo.TapToPayTermsState
import androidx.core.os.bundleOf
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.viewModel.TapToPayTermsViewModel
import app.analytics.events.NoScreen
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.TextComposables
import dagger.hilt.android.AndroidEntryPoint
import app.velvelix.base.CollectionAction
import fragmentresult.setResult
import selrivo.TurnOnTapToPay
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes

/**
 * Asks the merchant to accept the tap-to-phone terms. Accepting turns tap to pay on; the caller
 * hears of it under "TERMS_ACCEPTANCE_LISTENER".
 */
@AndroidEntryPoint
class TapToPayTermsBottomSheet :
    Hilt_TapToPayTermsBottomSheet<TapToPayTermsState, CollectionAction, TapToPayTermsViewModel>() {

    /**
     * Fragment-scoped and created lazily, so the view model and its checked state survive
     * configuration changes.
     */
    private val viewModelDelegate by viewModels<TapToPayTermsViewModel>()

    /**
     * The generic base class reads the view model through this override.
     */
    override val viewModel: TapToPayTermsViewModel
        get() = viewModelDelegate

    // Reader connection needs the location permission; the answer goes back to the view model.
    val activityLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onEvent(HandlePermissionResult(granted))
    }

    /**
     * Taps go to handler objects built from this sheet and an index:
     * TapToPayTermsSheetChoiceAction uses 0 for Get started, 1 for Learn more and 2 for close;
     * TermsActionHandler uses 0 for the terms link and 1 for the checkbox.
     */
    @Composable
    override fun MainContent(state: TapToPayTermsState) {
        // Runs on every composition of MainContent.
        configureBottomSheet()

        // Clip comes before background so the colour stays within the sheet shape; padding comes
        // last so it falls inside the coloured area.
        val layoutModifier = Modifier
            .clip(LocalAppShapes.current.bottomSheetShape)
            .background(LocalAppColors.current.surface)
            .padding(LocalAppDimens.current.defaultSpacing)

        ConstraintLayout(modifier = layoutModifier) {
            // Four references chain the title, body, checkbox and buttons top to bottom.
            val (titleRef, bodyRef, termsRef, actionsRef) = createRefs()

            BottomSheetHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(titleRef, ConstraintBlock.alignTop),
                title = localisationService.tapToPayTermsScreenTitle,
                onClose = TapToPayTermsSheetChoiceAction(this@TapToPayTermsBottomSheet, 2)
            )

            // The copy is chosen from viewModel.isExistingUser at composition time, not from the
            // state passed in.
            TextComposables.BodyText(
                modifier = Modifier.constrainAs(bodyRef) { top.linkTo(titleRef.bottom) },
                text = if (viewModel.isExistingUser) localisationService.tapToPayTermsScreenBodyExistingUser
                else localisationService.tapToPayTermsScreenBody
            )

            // The highlighted part of the terms text carries urlTerms as its data and has a click
            // handler separate from the checkbox's.
            TextComposables.CheckboxItem(
                modifier = Modifier.constrainAs(termsRef) { top.linkTo(bodyRef.bottom) },
                text = localisationService.tapToPayTermsTermsText,
                checked = viewModel.checkedState.value,
                highlights = listOf(
                    Highlight(
                        text = localisationService.tapToPayTermsTermsTextHighlight,
                        data = localisationService.urlTerms,
                        onClick = TermsActionHandler(this@TapToPayTermsBottomSheet, 0)
                    )
                ),
                onCheckedChange = TermsActionHandler(this@TapToPayTermsBottomSheet, 1)
            )

            // isPrimaryEnabled reads the same checkedState value as the checkbox, so the two
            // always agree: unticked means Get started is disabled.
            ButtonView(
                modifier = Modifier.constrainAs(actionsRef, ConstraintBlock.alignBottom),
                primaryText = localisationService.tapToPayTermsTermsCtaGetStarted,
                secondaryText = localisationService.tapToPayTermsTermsCtaLearnMore,
                isSecondaryButtonVisible = true,
                isPrimaryEnabled = viewModel.checkedState.value,
                isLoading = state.isLoading(),
                onPrimaryClick = TapToPayTermsSheetChoiceAction(this@TapToPayTermsBottomSheet, 0),
                onSecondaryClick = TapToPayTermsSheetChoiceAction(this@TapToPayTermsBottomSheet, 1)
            )
        }
    }

    /**
     * Each action in the state leads to at most one side effect; NoAction and any action not
     * listed do nothing.
     */
    override fun onBeforeStateChange(state: TapToPayTermsState) {
        when (val action = state.action) {
            NoAction -> Unit
            Dismiss -> dismissAllowingStateLoss()
            // Accepted, and tap to pay is on: the opener is told (the charge options then connect the phone) before the sheet closes.
            DismissWithResult, TurnOnTapToPay -> {
                // CONNECT_TO_PHONE is true only for TurnOnTapToPay and false for
                // DismissWithResult; the result is set before the dismiss so the opener receives
                // it.
                setResult("TERMS_ACCEPTANCE_LISTENER", bundleOf("CONNECT_TO_PHONE" to (action == TurnOnTapToPay)))
                dismissAllowingStateLoss()
            }
            // Opens the FAQ address from the localisation service in the browser without closing
            // the sheet.
            OpenTapToPayFaq -> AppHelpers.openUrlInBrowser(requireContext(), localisationService.urlTapToPayFAQ, false)
            is RequestPermission -> action.permissions.firstOrNull()?.let { activityLauncher.launch(it) }
            else -> Unit
        }
    }

    /**
     * No analytics screen is reported for this sheet.
     */
    override val analyticsScreen: EventType get() = NoScreen
}
