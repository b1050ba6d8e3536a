/*
 * Shows the text-receipt screen as a LazyColumn built by TextReceiptContent above a cancel and
 * send button. onViewCreated hands the navigation arguments to ShareReceiptViewModel. The
 * composable reads the view model's validity and the state's loading and sends
 * ReceiptShareAction.Send. onBeforeStateChange reacts to each state by opening the country-code
 * sheet or the sent dialog, and the sheet's answer comes back through a fragment-result listener
 * on the parent fragment manager.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import app.analytics.events.EmailReceiptEvent
import app.result.ResultListenerAdapter
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel.ShareReceiptViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import com.solsavan.core.base.UiEvent
import sharereceipt.ReceiptArgsLoaded
import sharereceipt.ReceiptDialog
import sharereceipt.ReceiptShareAction
import sharereceipt.ReceiptSheet
import sharereceipt.ShareReceiptState
import theme.LocalColors
import theme.LocalDimens

/**
 * Sends the receipt of a transaction as a text message: the phone number with its country code,
 * then the send button. The same view model as EmailReceiptFragment, loaded with the Text type.
 */
@AndroidEntryPoint
class TextReceiptFragment : Hilt_TextReceiptFragment<ShareReceiptState, UiEvent, ShareReceiptViewModel>() {
    /**
     * Fragment-scoped, so the arguments loaded in onViewCreated stay with the view model across
     * recompositions.
     */
    override val viewModel: ShareReceiptViewModel by viewModels()

    /**
     * Reported under the email receipt screen's view event.
     */
    override val analyticsScreen: EventType
        get() = EmailReceiptEvent.VIEW

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, so this
     * screen must be opened with them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receipt type, origin and transaction come from the receipts graph's arguments.
        viewModel.onEvent(ReceiptArgsLoaded(requireArguments()))
    }

    @Composable
    override fun MainContent(state: ShareReceiptState) {
        (requireActivity() as ReceiptsActivity).setToolbarTitle(localisationService.sendReceiptTitle)
        // The list sits in the space above the button, biased towards the top, while the button is
        // pinned to the bottom.
        ConstraintLayout(
            modifier = Modifier.background(LocalColors.current.surface).fillMaxSize()
        ) {
            val (phone, cta) = createRefs()
            // Null when no keyboard controller is available; it is passed on to the list content.
            val keyboardController = LocalSoftwareKeyboardController.current
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(phone) {
                        top.linkTo(parent.top)
                        bottom.linkTo(cta.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                        // With wrapContent height the list can be shorter than its slot. A bias of
                        // 0.1 places it a tenth of the way down the free space instead of centring
                        // it.
                        verticalBias = 0.1f
                    },
                contentPadding = LocalDimens.current.defaultPadding,
                content = TextReceiptContent(this@TextReceiptFragment, keyboardController, 1),
            )

            // Send is enabled only while isValid is true and shows progress while the state is
            // loading. Cancel calls exitFragmentActivity without sending anything.
            ButtonView(
                modifier = Modifier
                    .padding(LocalDimens.current.defaultSpacing)
                    .constrainAs(cta) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    },
                isEnabled = viewModel.isValid.value,
                isLoading = isLoading(state),
                confirmedButton = true,
                text = localisationService.ctaCancel,
                buttonText = localisationService.sendReceiptScreenCta,
                onCancel = { exitFragmentActivity() },
                callback = { viewModel.onEvent(ReceiptShareAction.Send) }
            )
        }
    }

    /**
     * Runs for each new state. Each check stands on its own, so a single state can open both the
     * sheet and the dialog.
     */
    override fun onBeforeStateChange(state: ShareReceiptState) {
        // The sheet picks the phone number's country; its result comes back as the region.
        if (state.sheet == ReceiptSheet.Open) {
            val sheet = CountryCodeBottomSheet()
            sheet.show(parentFragmentManager, sheet.tag)
            // setFragmentResultListener replaces any earlier listener for this key. It delivers
            // only while the view lifecycle is started and is dropped when the view is destroyed.
            parentFragmentManager.setFragmentResultListener(
                "fragment_result_listener", viewLifecycleOwner, ResultListenerAdapter(this, 25)
            )
        }
        // The receipt went out: confirming the dialog closes the screen.
        if (state.dialog == ReceiptDialog.Shown) {
            // Confirming calls exitFragmentActivity, the same call the cancel button makes.
            dialogUtils.showAlertDialog(
                title = localisationService.receiptSentTitle,
                info = localisationService.receiptSentBody,
                activity = requireContext(),
                false,
                confirmAction = { exitFragmentActivity() }
            )
        }
    }
}
