/*
 * Shows the payment bottom sheet in Compose and turns the view model's state into screen changes.
 * MainContent lays out the merchant name, a subtitle, a scrolling list of payment options, an
 * optional tipping card and an optional call to action. onAfterStateChange reacts to the state's
 * one-off action: it dismisses the sheet, shows dialogs, plays sounds or opens other sheets. Tip
 * entry and the tipping alert report back through view model events. onBeforeStateChange handles
 * the state's navigation target, which is only ever none or the share-receipt screen.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui

import com.solsavan.core.utils.extensions.observeNavigationResult
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import analytics.PaymentAnalytics
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.PaymentCTA
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.TippingOptions
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import extensions.listenToFragmentResult
import extensions.sendResultToFragment
import events.PaymentEvent
import paymentscreen.ShowTippingEvent
import paymentscreen.SkipTipEvent
import paymentstate.ActionHandled
import app.tipping.AskForTipAmount.INSTANCE as AskForTipAmount
import app.tipping.Dismiss.INSTANCE as Dismiss
import app.tipping.DismissWithSuccess.INSTANCE as DismissWithSuccess
import addaccount.NoAction
import app.tipping.NoNavigation.INSTANCE as NoNavigation
import app.tipping.PaymentScreenState
import app.tipping.PlayFailureSound.INSTANCE as PlayFailureSound
import app.tipping.PlaySuccessSound.INSTANCE as PlaySuccessSound
import app.tipping.PresentTippingAlert.INSTANCE as PresentTippingAlert
import app.tipping.ShowErrorDialog
import app.tipping.ShowNFCDisabledDialog.INSTANCE as ShowNFCDisabledDialog
import paymentstate.TipAmountEntered
import app.tipping.ToInstantUpgrade.INSTANCE as ToInstantUpgrade
import app.tipping.ToShareReceipt
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography

/**
 * Hilt injects this sheet; the generated Hilt_ base carries the state, event and view model types
 * that the overridden hooks receive.
 */
@AndroidEntryPoint
class PaymentScreenBottomSheet :
    Hilt_PaymentScreenBottomSheet<PaymentScreenState, PaymentEvent, PaymentScreenViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as the sheet and
     * not the host activity.
     */
    override val viewModel: PaymentScreenViewModel by viewModels()

    override val analyticsScreen: EventType = PaymentAnalytics

    @Composable
    override fun MainContent(state: PaymentScreenState) {
        configureBottomSheet(false)
        // Turning off isCancelable stops the dialog's own dismissal, so the back press is routed
        // to the handler on the next line, which dismisses while allowing state loss.
        isCancelable = false
        handleBackPress { dismissAllowingStateLoss() }
        // The sheet's arguments (amount, type, description, taxes) start the payment once.
        observeNavigationResult { CashPaymentDispatcher(this@PaymentScreenBottomSheet, 21)(it) }
        val spacing = LocalDimens.current
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheetShape)
                .background(LocalColorScheme.current.surface)
                .fillMaxSize()
        ) {
            // Five references are created, but text4 is constrained only while tipping options
            // exist and text5 only while a call-to-action state exists.
            val (text1, text2, text3, text4, text5) = createRefs()
            ConditionalText(
                modifier = Modifier
                    .padding(start = spacing.normal, top = spacing.top, end = spacing.normal)
                    .fillMaxWidth()
                    .constrainAs(text1) {
                        // The title is anchored to the top of the sheet, and the subtitle below it
                        // chains from the title's bottom.
                        top.linkTo(parent.top)
                    },
                text = viewModel.merchantName,
                style = LocalTypography.current.titleLarge
            )
            ConditionalText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.normal)
                    .constrainAs(text2) {
                        top.linkTo(text1.bottom)
                    },
                text = localisationService.paymentCashSubtitle,
                style = LocalTypography.current.displayLarge
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(text3) {
                        // Reading tippingOptionsState.value here ties the list's bottom edge to
                        // that state, so a new value moves the edge on the next layout.
                        top.linkTo(text2.bottom)
                        // The list ends above the card if one is shown, else above the call to action
                        bottom.linkTo(
                            if (viewModel.tippingOptionsState.value != null) text4.top else text5.top,
                            margin = spacing.normal
                        )
                    },
                contentPadding = PaddingValues(spacing.normal),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The payment option rows come from the paymentOptions extension, fed by the view
                // model and the current spacing.
                paymentOptions(viewModel, spacing)
            }
            // The tipping card is composed only when tipping options are non-null, and it sits
            // directly on top of the call to action.
            viewModel.tippingOptionsState.value?.let {
                TippingOptions(
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(text4) { bottom.linkTo(text5.top) },
                    it
                )
            }

            viewModel.ctaState.value?.let {
                // The call to action is pinned to the bottom of the sheet, and the list and
                // tipping card stack upward from it.
                PaymentCTA(
                    Modifier
                        .fillMaxWidth()
                        .padding(spacing.normal)
                        .constrainAs(text5) {
                            bottom.linkTo(parent.bottom)
                        },
                    it
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a MainActivity host has its paymentSheet reference cleared, so that activity stops
        // pointing at a sheet that has been dismissed.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).paymentSheet = null
        }
    }

    override fun onAfterStateChange(state: PaymentScreenState) {
        // Each action is handled here after the state has changed; NoAction does nothing.
        when (val action = state.action) {
            NoAction -> Unit
            Dismiss -> {
                dismissAllowingStateLoss()
            }

            ShowNFCDisabledDialog -> {
                // The positive button opens the system NFC settings screen, and the negative
                // button only closes the dialog.
                dialogUtils.showPositiveNegativeDialog(
                    localisationService.nfcDisabledAlertTitle,
                    localisationService.nfcDisabledAlertMessage,
                    requireContext(),
                    localisationService.nfcDisabledAlertPriCTA,
                    localisationService.nfcDisabledAlertSecCTA,
                    onPositiveAction = {
                        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                    }
                )
            }

            PlayFailureSound -> {
                // MediaPlayer.create returns null when the player cannot be prepared, so the sound
                // is skipped instead of crashing.
                val mp = MediaPlayer.create(requireContext(), R.raw.failure_sound)
                if (mp != null) {
                    mp.isLooping = false
                    // The player is not looping, so completion fires once and its listener frees
                    // the player.
                    mp.setOnCompletionListener { it.release() }
                    mp.start()
                }
            }

            PlaySuccessSound -> {
                val mp = MediaPlayer.create(requireContext(), R.raw.success_sound)
                if (mp != null) {
                    mp.isLooping = false
                    mp.setOnCompletionListener { it.release() }
                    mp.start()
                }
            }

            DismissWithSuccess -> {
                // The completion flag is sent under "payment_complete_listener" before the sheet
                // dismisses, so the result goes out first and the dismissal follows.
                sendResultToFragment(
                    "payment_complete_listener",
                    bundleOf("is_completed" to true)
                )
                dismissAllowingStateLoss()
            }

            AskForTipAmount -> {
                // A price-entry sheet is opened for the tip. It gets ALLOW_ZERO set to true and
                // the localised tipping prompt as its intent_bundle_extra.
                val settingsBottomSheet = PriceEntryBottomSheet()
                settingsBottomSheet.arguments = bundleOf(
                    "ALLOW_ZERO" to true,
                    "intent_bundle_extra" to localisationService.tippingEnterAmount
                )
                settingsBottomSheet.show(parentFragmentManager, settingsBottomSheet.tag)
                // The listener is registered after the sheet is shown. When a result arrives, its
                // PRICE string becomes a TipAmountEntered event; getString yields null if the key
                // is absent, and the event receives that null.
                listenToFragmentResult("request_amount_listener") { _, bundle ->
                    viewModel.handleEvent(
                        TipAmountEntered(
                            bundle.getString(
                                PriceEntryBottomSheet.PRICE
                            )
                        )
                    )
                }
            }

            PresentTippingAlert -> {
                // The dialog cannot be cancelled, so it closes only through a button. The positive
                // button shows the tipping options and the negative skips the tip.
                dialogUtils.showPositiveNegativeDialog(
                    localisationService.paymentTippingAlertTitle,
                    localisationService.paymentTippingAlertMessage,
                    requireContext(),
                    localisationService.paymentTippingAlertPriCTA,
                    localisationService.paymentTippingAlertSecCTA,
                    cancelable = false,
                    onPositiveAction = {
                        viewModel.handleEvent(ShowTippingEvent)
                    },
                    onNegativeAction = {
                        viewModel.handleEvent(SkipTipEvent)
                    }
                )
            }

            is ShowErrorDialog -> {
                // The error dialog's title and message come from the action itself, not from the
                // localisation service.
                dialogUtils.showErrorDialog(action.title, action.message, requireContext())
            }

            ToInstantUpgrade -> {
                // The account-type sheet opens in upsell mode with the "payment" tag.
                val settingsBottomSheet = AccountTypeBottomSheet()
                settingsBottomSheet.arguments = bundleOf(
                    "SELECTED_TAGS" to "payment",
                    "SELECTED_TYPE" to AccountSelectionType.Upsell
                )
                settingsBottomSheet.show(parentFragmentManager, settingsBottomSheet.tag)
                // ActionHandled is sent to the view model right after the sheet is shown.
                viewModel.handleEvent(ActionHandled)
            }
        }
    }

    override fun onBeforeStateChange(state: PaymentScreenState) {
        // This hook reads the state's navigation value; NoNavigation does nothing.
        when (val navigation = state.navigation) {
            NoNavigation -> Unit
            is ToShareReceipt -> {
                // The receipt screen is started as a new task from the host activity, with the
                // bundle carried by the ToShareReceipt navigation value.
                requireActivity().startActivityNewTask(
                    ReceiptsActivity::class.java,
                    false,
                    navigation.bundle
                )
            }

        }
    }
}
