/*
 * Presents an upsell offer as a Compose bottom sheet and turns the view model's state into
 * navigation, follow-up sheets, dialogs and fragment results. MainContent draws an image chosen by
 * the view model, the upsell content anchored to the bottom once it exists, and a loading
 * indicator laid over the image. onBeforeStateChange reads a state's navigation field: it opens an
 * activity in a new task and closes the sheet. onAfterStateChange reads the state's action field.
 * Many actions hand off to another sheet or dialog, or post a result to the parent fragment
 * manager, and then dismiss. Opening a URL, authentication and the security sheets leave this
 * sheet open.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.ui

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.compose.ui.res.painterResource
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.UpsellContent
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.offers.OffersActivity
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.BundleResultHandler
import com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel.UpsellAction
import com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel.UpsellViewModel
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.FadeInOut
import com.sybevex.core.ui.extensions.startActivityNewTask
import app.analytics.events.UpsellScreenEvent
import app.card2.DismissWithLater.INSTANCE as DismissWithLater
import app.card2.DismissWithSuccess.INSTANCE as DismissWithSuccess
import upsell.DismissWithTeamsInvite
import app.card2.Dismiss.INSTANCE as Dismiss
import app.card2.HandleCashAdvanceWaitList.INSTANCE as HandleCashAdvanceWaitList
import app.card2.NoAction.INSTANCE as NoAction
import app.card2.NoNavigation.INSTANCE as NoNavigation
import app.card2.OpenTeamsInvite.INSTANCE as OpenTeamsInvite
import app.card2.OpenURL
import app.card2.ShowAppSecurity.INSTANCE as ShowAppSecurity
import app.card2.ShowAuthentication.INSTANCE as ShowAuthentication
import app.card2.ShowPasscodeSetupDialog.INSTANCE as ShowPasscodeSetupDialog
import app.card2.ShowPasscodeSetupScreen.INSTANCE as ShowPasscodeSetupScreen
import app.card2.ShowPaymentBottomSheet
import app.card2.ShowSavings.INSTANCE as ShowSavings
import app.card2.ShowScheduledPayouts.INSTANCE as ShowScheduledPayouts
import app.card2.ShowTwoFASetupDialog.INSTANCE as ShowTwoFASetupDialog
import app.card2.ToCards.INSTANCE as ToCards
import app.card2.ToCashAdvanceApplication.INSTANCE as ToCashAdvanceApplication
import app.card2.ToOffers.INSTANCE as ToOffers
import app.card2.UpsellState
import theme.LocalColorScheme
import theme.LocalDimens
import app.event.Action
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpsellBottomSheet : Hilt_UpsellBottomSheet<UpsellState, Action, UpsellViewModel>() {

    /**
     * Hilt sets this field at injection; it is used only when the state asks for authentication.
     */
    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * so MainContent and both state callbacks share one instance.
     */
    override val viewModel: UpsellViewModel by viewModels()

    @Composable
    override fun MainContent(state: UpsellState) {
        configureBottomSheet()
        // The type and hardware come in the arguments; they are parsed once, then cleared.
        arguments?.let { BundleResultHandler(this, 14)(it); arguments = null }
        // The sheet uses dismissAllowingStateLoss here and in every branch below, so it closes
        // without an IllegalStateException even after the host has saved its state.
        handleBackPress { dismissAllowingStateLoss() }

        ConstraintLayout(
            modifier = Modifier
                .background(color = LocalColorScheme.current.surface)
                .fillMaxSize()
        ) {
            // Only the image is pinned to the top and only the content to the bottom. The loading
            // indicator is placed relative to the image, not to the parent.
            val (imageRef, contentRef, loadingRef) = createRefs()
            val dimens = LocalDimens.current

            // The drawable resource comes from the view model, so the header image can change with
            // the upsell shown.
            Image(
                painter = painterResource(id = viewModel.titleResId),
                contentDescription = "SybeVex image",
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                    },
                contentScale = ContentScale.Fit,
            )

            // Nothing is drawn here while upsellContent is null; in that case only the image and
            // the loading indicator are visible.
            viewModel.upsellContent?.let {
                // isCountInSentence receives the loading flag, so content that already exists
                // keeps rendering while a new load runs. onClose does not dismiss here; it asks
                // the view model to run its action.
                ComposeWidgets.UpsellContent(
                    modifier = Modifier.constrainAs(contentRef) {
                        bottom.linkTo(parent.bottom)
                    },
                    data = it,
                    isCountInSentence = state.isLoading(),
                    analyticsService = analyticsService,
                    localisationService = localisationService,
                    onClose = { viewModel.runAction() }
                )
            }

            // Loading indicator over the image while the upsell content is not there yet
            FadeInOut(
                color = LocalColorScheme.current.onSurface,
                modifier = Modifier.constrainAs(loadingRef) {
                    // Linking all four sides to the image with zero margins centres the indicator
                    // on the image. It fades in only while loading with no content. Loading with
                    // content present hides it and leaves the content on screen.
                    linkTo(
                        start = imageRef.start,
                        end = imageRef.end,
                        top = imageRef.top,
                        bottom = imageRef.bottom,
                        startMargin = dimens.spacing0,
                        endMargin = dimens.spacing0,
                        topMargin = dimens.spacing0,
                        bottomMargin = dimens.spacing0,
                    )
                },
                isLoading = state.isLoading() && viewModel.upsellContent == null,
            )
        }
    }

    /**
     * Screen event type this sheet reports to analytics.
     */
    override val analyticsScreen: EventType
        get() = UpsellScreenEvent

    override fun onBeforeStateChange(viewModelState: UpsellState) {
        // No else branch is needed here. NoNavigation does nothing, so a state that only carries
        // an action leaves the sheet open.
        when (viewModelState.navigation) {
            ToOffers -> {
                requireActivity().startActivityNewTask(OffersActivity::class.java)
                dismissAllowingStateLoss()
            }

            ToCards -> {
                requireActivity().startActivityNewTask(CardsActivity::class.java)
                dismissAllowingStateLoss()
            }

            // The cash advance activity receives the action_select_advance id under
            // "start_destination_id" in its extras.
            ToCashAdvanceApplication -> {
                requireActivity().startActivityNewTask(
                    CashAdvanceV2Activity::class.java,
                    bundle = bundleOf("start_destination_id" to R.id.action_select_advance)
                )
                dismissAllowingStateLoss()
            }

            NoNavigation -> {}
        }
    }

    override fun onAfterStateChange(state: UpsellState) {
        // Each case reads the action from the new state. Cases that show another sheet use
        // parentFragmentManager, the manager that holds this sheet, so the new sheet is a sibling
        // and survives this one being dismissed.
        when (val action = state.action) {
            NoAction -> {}
            is ShowPaymentBottomSheet -> {
                // The purchase item and the hardware from the action go into the new sheet's
                // arguments before it is shown.
                val bottomSheet = DeliveryPaymentBottomSheet().apply {
                    arguments = bundleOf(
                        "MERCHANT_PURCHASE_ITEM" to action.purchaseItem,
                        "SELECTED_ITEM" to action.hardware
                    )
                }
                // This sheet is not dismissed here; it stays beneath the payment sheet until the
                // listener below fires.
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)

                // The listener is registered only for this branch. The sheet stays open under the
                // delivery payment sheet; a paid order (its intent under "payment_type") tells the
                // opener on "PROMOTION_SHEET_LISTENER", then the sheet closes.
                setFragmentResultListener("DELIVERY_PAYMENT_LISTENER") { _, result ->
                    if (result.getString("payment_type") != null) {
                        // The opener gets an empty bundle and learns only that a payment went
                        // through. A result with no "payment_type" leaves both sheets open.
                        // Running this branch again replaces the listener for the same key rather
                        // than adding a second one.
                        setFragmentResult("PROMOTION_SHEET_LISTENER", Bundle.EMPTY)
                        dismissAllowingStateLoss()
                    }
                }
            }

            // The savings sheet is shown first and this sheet is dismissed after. Being a sibling,
            // the savings sheet stays on screen.
            ShowSavings -> {
                val savingsBottomSheet = SavingsBottomSheet().apply {
                    arguments = bundleOf(
                        "SHOW_CARD_ORDER" to true
                    )
                }
                savingsBottomSheet.show(parentFragmentManager, savingsBottomSheet.tag)
                dismissAllowingStateLoss()
            }

            // OpenTeamsInvite and DismissWithTeamsInvite post under the same key. Only this case
            // adds "team_invite_data", so a listener tells them apart by that flag.
            OpenTeamsInvite -> {
                setFragmentResult(
                    "TEAMS_INVITE_SELECTED",
                    bundleOf("team_invite_data" to true)
                )
                dismissAllowingStateLoss()
            }

            DismissWithTeamsInvite -> {
                setFragmentResult("TEAMS_INVITE_SELECTED", Bundle.EMPTY)
                dismissAllowingStateLoss()
            }

            // Success and Later share "fragment_result_listener". Only success carries
            // "is_completed" = true; Later sends an empty bundle.
            DismissWithSuccess -> {
                setFragmentResult(
                    "fragment_result_listener",
                    bundleOf("is_completed" to true)
                )
                dismissAllowingStateLoss()
            }

            DismissWithLater -> {
                setFragmentResult("fragment_result_listener", Bundle.EMPTY)
                dismissAllowingStateLoss()
            }

            is OpenURL -> {
                // The sheet stays open while the browser shows the link, so the user comes back to
                // the same offer.
                requireContext().openUrlInBrowser(action.url, false)
            }

            ShowScheduledPayouts -> {
                // The scheduled payout sheet opens with SetUpSchedule as its selected type, then
                // this sheet closes.
                val scheduledPayoutBottomSheet = ScheduledPayoutBottomSheet().apply {
                    arguments = bundleOf(
                        "SELECTED_TYPE" to ScheduledPayoutType.SetUpSchedule
                    )
                }
                scheduledPayoutBottomSheet.show(
                    parentFragmentManager,
                    scheduledPayoutBottomSheet.tag
                )
                dismissAllowingStateLoss()
            }

            Dismiss -> {
                dismissAllowingStateLoss()
            }

            // The user can cancel the alert. This sheet is dismissed right after the alert is
            // shown, so the alert does not return to it.
            HandleCashAdvanceWaitList -> {
                dialogUtils.showAlertDialog(
                    title = localisationService.cashAdvancePrequalifiedAlertTitle,
                    message = localisationService.cashAdvancePrequalifiedAlertBody,
                    context = requireContext(),
                    cancelable = true
                )

                dismissAllowingStateLoss()
            }

            // No dismiss here; the request goes to the host activity and this sheet stays open
            // behind it.
            ShowAuthentication -> {
                authenticationService.requestAuthentication(requireActivity())
            }

            // The positive button does not open the passcode sheet itself; it sends
            // ShowPasscodeSetupScreen to the view model. "Not now" does nothing, and the upsell
            // sheet stays as it was.
            ShowPasscodeSetupDialog -> {
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.appSecurityRequiredTitle,
                    message = localisationService.appSecurityRequiredBody,
                    context = requireContext(),
                    positiveText = localisationService.appSecuritySetupPasscode,
                    negativeText = localisationService.appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = { viewModel.onAction(UpsellAction.ShowPasscodeSetupScreen) },
                    onNegativeAction = {}
                )
            }

            // Shown on top without dismissing this sheet, so closing the passcode setup goes back
            // to the upsell.
            ShowPasscodeSetupScreen -> {
                val bottomSheet = SetupPasscodeBottomSheet()
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }

            // Shown on top like the passcode sheet; this sheet stays open.
            ShowAppSecurity -> {
                val bottomSheet = AppSecurityBottomSheet()
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }

            // Same pattern as the passcode dialog, but the positive button sends ShowAppSecurity
            // to the view model.
            ShowTwoFASetupDialog -> {
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.appSecurityRequiredTitle,
                    message = localisationService.appSecurityRequired2FABody,
                    context = requireContext(),
                    positiveText = localisationService.appSecuritySetup2FA,
                    negativeText = localisationService.appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = { viewModel.onAction(UpsellAction.ShowAppSecurity) },
                    onNegativeAction = {}
                )
            }
        }
    }
}
