/*
 * Shows a card's options as a bottom sheet: a title, a header carrying the card number, rows
 * supplied by CardOptionsViewModel and, when the card can be added to pay, a bottom call to
 * action. Taps and the fragment's arguments are handed to the view model. The view model answers
 * through CardOptionsState, whose action field drives dialogs, sibling sheets and the browser in
 * onAfterStateChange, and whose navigation field starts activities, wallet provisioning or
 * tokenisation in onBeforeStateChange. Returning from the replace-card activity reloads the
 * options, and results from the order and activate sheets reach CardOptionsResultListener.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.analytics.events.CardOptionsEvent
import cards.mvi.AddCardToWalletNavigation
import cards.mvi.CardDetailsNavigation
import cards.mvi.CardOptionsEffect
import cards.mvi.CardOptionsState
import cards.mvi.ClickDetailsAction
import cards.mvi.CloseAction
import cards.mvi.ContinueIdVerificationNavigation
import cardoptions.NoCardAction
import cardoptions.NoCardNavigation
import cards.mvi.OpenUrlAction
import cards.mvi.OrderCardAction
import cards.mvi.ReplaceCardNavigation
import cards.mvi.ReplaceVirtualCardAction
import cards.mvi.ShowActivateCardAction
import cards.mvi.ShowCardInfoAction
import cards.mvi.ToEmailVerificationAction
import cards.mvi.TransactionsNavigation
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.utils.extensions.openCustomTabsInBrowser
import com.solsavan.core.utils.extensions.registerCallback
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.PrimaryButton
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ActivateCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel.CardOptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.state.CardVerificationType
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.CardVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.webView.ui.WebViewActivity
import com.solsavan.lopaymerchant.services.TapAndPayManager
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetTitle
import com.sybevex.core.ui.composables.uiList.AddToWalletComposable
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.HeaderRow
import com.sybevex.core.ui.composables.uiList.UiListRow
import com.sybevex.core.ui.extensions.startActivityNewTask
import com.stripe.android.pushProvisioning.PushProvisioningActivityStarter
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import io.sentry.Sentry
import javax.inject.Inject
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * The generic arguments bind this sheet to CardOptionsState, UiEvent and CardOptionsViewModel, so
 * the state hooks below receive CardOptionsState.
 */
@AndroidEntryPoint
class CardOptionsBottomSheet : Hilt_CardOptionsBottomSheet<CardOptionsState, UiEvent, CardOptionsViewModel>() {
    /**
     * viewModels() scopes this instance to the fragment, and the overridden viewModel property
     * returns it, so the base class and this class share one instance.
     */
    private val viewModelDelegate: CardOptionsViewModel by viewModels()
    /**
     * Holds the non-cancelable replacing dialog between ReplaceVirtualCardAction and
     * CardOptionsEffect, and is null whenever that dialog is not showing.
     */
    private var alertDialog: AlertDialog? = null
    
    /**
     * Hilt injects it before use, and only ContinueIdVerificationNavigation reads it.
     */
    @Inject
    lateinit var digitalWalletService: TapAndPayManager

    /**
     * The launcher is registered as a property initializer, at construction, because the Activity
     * Result API requires registration before the fragment is started.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code and data are ignored, so finishing or cancelling the replace flow both
        // reload the options.
        viewModel.loadCardOptions()
    }

    @Composable
    override fun MainContent(
        state: CardOptionsState,
        spacing: Spacing,
        isRtl: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // Called on every composition before anything is laid out.
        registerCallback { }
        val canAddToPay = viewModel.canAddToPay.value
        // A card that cannot be added to pay gets a full-screen sheet with no bottom button, and a
        // card that can gets a partial sheet with the button pinned below the list.
        configureBottomSheet(fullScreen = canAddToPay.not())
        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.bottomSheet)
                .background(colorScheme.background, RectangleShape)
                .fillMaxWidth()
        ) {
            // cta is only constrained when the button is composed, and the list links to it under
            // the same canAddToPay condition.
            val (title, header, options, cta) = createRefs()
            BottomSheetTitle(
                Modifier
                    .fillMaxWidth()
                    .padding(spacing.medium)
                    .constrainAs(title) { top.linkTo(parent.top) },
                strings().cardsMainDetailTitle
            ) {
                // Dismissing while allowing state loss lets the close tap work even after the host
                // has saved its state.
                dismissAllowingStateLoss()
            }
            // The {{card_number}} placeholder is swapped for the view model's value. For example,
            // a subtitle of "Ending {{card_number}}" and a value of 1234 give "Ending 1234".
            val headerModel = HeaderItemModel(
                uiRowOptions = listOf(UIRowOption.NoVerticalPadding),
                itemTitle = strings().cardsMainDetailSubtitle
                    .replace("{{card_number}}", viewModel.cardNumber.value),
                itemTag = "CardEndingHeader"
            )
            HeaderRow(
                Modifier
                    .padding(horizontal = spacing.medium)
                    .padding(bottom = spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(header) { top.linkTo(title.bottom) },
                headerModel
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(options) {
                        top.linkTo(header.bottom)
                        // This condition must match the one guarding the button. Otherwise the
                        // list would link to an unplaced reference or run under the button.
                        if (viewModel.canAddToPay.value) {
                            bottom.linkTo(cta.top)
                        } else {
                            bottom.linkTo(parent.bottom)
                        }
                    },
                contentPadding = spacing.listPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The add-to-wallet row (its image starts the key request) heads the options.
                viewModel.addToPayRow.value?.let { row ->
                    item { AddToWalletComposable(isLoading = viewModel.isLoading.value, data = row) }
                }
                // Each row passes itself to onOptionClick, so the view model alone decides which
                // action or navigation a tap produces.
                items(viewModel.rowItems) { option ->
                    UiListRow(option) { viewModel.onOptionClick(option) }
                }
            }
            // The physical card call to action is only offered when the card can be added to pay
            if (viewModel.canAddToPay.value) {
                PrimaryButton(
                    Modifier
                        .fillMaxWidth()
                        .background(colorScheme.surface, RectangleShape)
                        .padding(spacing.medium)
                        .constrainAs(cta) { bottom.linkTo(parent.bottom) },
                    strings().physicalCardCta,
                    // The card awaiting activation (its replacement, else itself) is activated.
                    onClick = { viewModel.handleEvent(cards.mvi.ReplaceFlowEvent) }
                )
            }
        }
    }

    /**
     * The base class reads the view model through this property, so it must return the same
     * delegate instance rather than a new one.
     */
    override val viewModel: CardOptionsViewModel get() {
        return viewModelDelegate
    }

    /**
     * Handles the one-shot action in each new state, and NoCardAction is the idle value that does
     * nothing.
     */
    override fun onAfterStateChange(state: CardOptionsState) {
        when (val currentAction = state.action) {
            NoCardAction -> Unit
            CloseAction -> dismissAllowingStateLoss()
            is OpenUrlAction -> {
                requireContext().openCustomTabsInBrowser(currentAction.url, false)
            }
            ReplaceVirtualCardAction -> {
                requireContext().let {
                    // The dialog is not cancelable, so it stays up until CardOptionsEffect
                    // dismisses it through the stored reference.
                    alertDialog = AlertDialog.Builder(it)
                        .setTitle(strings().replacingCardTitle)
                        .setMessage(strings().replacingCardMessage)
                        .setCancelable(false).create().apply { show() }
                }
            }
            CardOptionsEffect -> {
                // Closes the replacing dialog, shows the success dialog, then clears the
                // reference. If no replacing dialog is stored, the success dialog still appears.
                alertDialog?.dismiss()
                dialogUtils.showAlertDialog(
                    strings().replaceVirtualSuccessTitle,
                    strings().replaceVirtualSuccessMessage,
                    requireContext(),
                    true,
                    strings().ctaOK
                )
                alertDialog = null
            }
            is OrderCardAction -> {
                // The order sheet is shown in the parent manager, as a sibling of this sheet, with
                // the action's bundle as its arguments.
                val orderCardBS = OrderCardBottomSheet().apply { arguments = currentAction.bundle }
                // The fragment-result extension registers on the parent manager, where the order
                // sheet posts its result. The listener is bound to this fragment's lifecycle, and
                // registering the same key again replaces the earlier listener.
                orderCardBS.show(parentFragmentManager, orderCardBS.tag)
                // The ordered card's bundle selects the new card and opens its details.
                setFragmentResultListener("CARD_ORDERED_LISTENER", CardOptionsResultListener(this, 0))
            }
            is ShowCardInfoAction -> {
                val cardInfoBS = CardInfoBottomSheet().apply { arguments = currentAction.bundle }
                cardInfoBS.show(parentFragmentManager, cardInfoBS.tag)
            }
            is ShowActivateCardAction -> {
                val activateCardBS = ActivateCardBottomSheet().apply {
                    // The activate sheet receives only the card id, under SELECTED_ITEM.
                    arguments = bundleOf("SELECTED_ITEM" to currentAction.cardId)
                }
                activateCardBS.show(parentFragmentManager, activateCardBS.tag)
                // This listener is registered under its own key, so an activation result never
                // triggers the order listener.
                setFragmentResultListener("CARD_ACTIVATED_LISTENER", CardOptionsResultListener(this, 1))
            }
            is ToEmailVerificationAction -> {
                // Opens the verification sheet for the card with the PINRetrieve type, and no
                // result is awaited here.
                val checkEmailBS = CardVerificationBottomSheet().apply {
                    arguments = bundleOf(
                        "SELECTED_ITEM" to currentAction.cardId,
                        "selected_option" to CardVerificationType.PINRetrieve
                    )
                }
                checkEmailBS.show(parentFragmentManager, checkEmailBS.tag)
            }
            ClickDetailsAction -> {
                // Only the positive button calls replaceVirtualCard, so cancelling or tapping
                // outside leaves the card unchanged.
                dialogUtils.showPositiveNegativeDialog(
                    strings().replaceVirtualConfirmationTitle,
                    strings().replaceVirtualConfirmationMessage,
                    requireContext(),
                    strings().replaceVirtualConfirmationCTA,
                    strings().ctaCancel,
                    isCancelable = true,
                    positiveListener = { _, _ ->
                        viewModel.replaceVirtualCard()
                    }
                )
            }
        }
    }

    override fun onBeforeStateChange(state: CardOptionsState) {
        // Handles the navigation in each new state, and NoCardNavigation does nothing.
        when (val currentNavigation = state.navigation) {
            NoCardNavigation -> Unit
            is CardDetailsNavigation -> {
                // The card's reveal URL is passed to WebViewActivity in a new task under
                // WEB_VIEW_URL.
                requireActivity().startActivityNewTask(
                    WebViewActivity::class.java,
                    bundle = bundleOf("WEB_VIEW_URL" to currentNavigation.card.revealDetailsUrl)
                )
            }
            is AddCardToWalletNavigation -> {
                // Any exception from building or starting provisioning is reported to Sentry and
                // swallowed, so the sheet stays open without telling the user.
                try {
                    PushProvisioningActivityStarter(
                        requireActivity(),
                        PushProvisioningActivityStarter.Args(
                            strings().cardTermsScreenTitle,
                            currentNavigation.keyProvider,
                            false
                        )
                    ).startForResult()
                } catch (ex: Exception) {
                    Sentry.captureException(ex)
                }
            }
            is ContinueIdVerificationNavigation -> {
                // The tokenize and initTapAndPay calls need the host activity to be a
                // BaseActivity.
                val activity = requireActivity() as BaseActivity<*>
                val cardsTitle = strings().cardTermsScreenTitle
                val tapAndPayClient = digitalWalletService.tapAndPayClient
                if (tapAndPayClient == null) {
                    // When no client exists yet, this pass only initialises it and does not
                    // tokenize, so tokenising needs this navigation to arrive again.
                    digitalWalletService.initTapAndPay(activity)
                } else {
                    // 4 is the token provider and card network code, 5003 the request code
                    tapAndPayClient.tokenize(activity, currentNavigation.tokenReference, 4, cardsTitle, 4, 5003)
                }
            }
            is ReplaceCardNavigation -> {
                // CardsActivity opens at the replaceCard destination for this card. It is launched
                // through activityLauncher so that returning reloads the options.
                val intent = Intent(requireContext(), CardsActivity::class.java).putExtra(
                    "intent_bundle_extra",
                    bundleOf(
                        "start_destination_id" to R.id.replaceCard,
                        "SELECTED_ITEM" to currentNavigation.cardId
                    )
                )
                activityLauncher.launch(intent)
            }
            is TransactionsNavigation -> {
                // Transactions open at the cardTransactions destination in a new task, not through
                // the launcher, so returning does not reload the options.
                val bundle = bundleOf(
                    "SELECTED_ITEM" to currentNavigation.cardId,
                    "start_destination_id" to R.id.cardTransactions
                )
                requireActivity().startActivityNewTask(CardsActivity::class.java, bundle = bundle)
            }
        }
    }

    /**
     * Analytics events from this sheet are attributed to the CardOptions screen.
     */
    override val analyticsScreen: EventType get() = CardOptionsEvent.CardOptions

    /** The tapped card's id (SELECTED_ITEM) goes to the view model, which loads its options. */
    override fun initViews() {
        // The base class is initialised first, and the arguments are then forwarded. When the
        // sheet was shown without arguments, no ArgumentsReceived event is sent.
        super.initViews()
        arguments?.let { viewModel.handleEvent(cards.mvi.ArgumentsReceived(it)) }
    }

}
