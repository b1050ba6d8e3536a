/*
 * Shows a single-field VAT entry screen and turns the view model's navigation state into exit
 * actions. MainContent reads and writes viewModel.vatState directly as the input value. Its CTA
 * sends NextClicked and its back action sends BackEvent into the view model. onBeforeStateChange
 * then checks the navigation field: a result navigation announces the tax update through an
 * optional alert, the fragment result bus, the activity result and a local broadcast before
 * exiting, while a plain back navigation only exits.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import broadcast.LocalBroadcaster
import keyevent.BundleBuilder
import com.solsavan.core.utils.extensions.hideKeyboard
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SingleInputScreen
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.ReceiptVat
import app.analytics.events.TaxIdentifier
import app.analytics.ml.FragmentResultBus
import intent.ReceiptIntent
import app.receipt.BackEvent
import app.receipt.NavigateBack.INSTANCE as NavigateBack
import app.receipt.NavigateBackWithResult
import receipt.NextClicked
import app.receipt.ReceiptState

@AndroidEntryPoint
class ReceiptVATFragment :
    Hilt_ReceiptVATFragment<ReceiptState, ReceiptIntent, ReceiptViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    override val viewModel: ReceiptViewModel by viewModels()

    override fun onBeforeStateChange(viewModelState: ReceiptState) {
        when (val navigation = viewModelState.navigation) {
            is NavigateBackWithResult -> {
                val manager: FragmentManager = parentFragmentManager
                // The confirmation dialog appears only when the parent manager has back stack
                // entries; with an empty stack the result is still sent and the screen exits
                // without a dialog.
                if (manager.backStackEntryCount > 0) {
                    // addressUpdated chooses the address-updated title and body, otherwise the
                    // VAT-updated ones.
                    dialogUtils.showAlertDialog(
                        if (navigation.addressUpdated) localisationService.getReceiptVatAddressUpdatedTitle() else localisationService.receiptVatUpdatedTitle,
                        if (navigation.addressUpdated) localisationService.getReceiptVatAddressUpdatedBody() else localisationService.getReceiptVatUpdatedBody(),
                        requireContext(),
                        true
                    )
                }

                // The same TAX_INFORMATION=true flag goes out through three channels. All of them
                // are sent before exitFragmentActivity, because requireActivity and requireContext
                // throw once the fragment is detached.
                FragmentResultBus.send(this, "fragment_result_listener", BundleBuilder.of(Pair("TAX_INFORMATION", true)))

                val intent = Intent().putExtra("TAX_INFORMATION", true)

                requireActivity().setResult(Activity.RESULT_OK, intent)

                LocalBroadcaster.getInstance(requireContext()).sendBroadcast(Intent("VAT_UPDATE_LISTENER"))

                exitFragmentActivity()
            }

            // NavigateBack is the imported singleton INSTANCE and is matched by equality; any
            // other navigation value, including null, does nothing.
            NavigateBack -> exitFragmentActivity()
        }
    }

    override val analyticsScreen: EventType
        get() = ReceiptVat.receiptVat


    @Composable
    override fun MainContent(state: ReceiptState) {
        (requireActivity() as ReceiptsActivity).setToolbarTitle(localisationService.getReceiptVATTitle())

        // The input value comes from viewModel.vatState rather than from state, and onValueChanged
        // writes each edit back into it.
        val value = viewModel.vatState.value

        // The CTA hides the keyboard before sending NextClicked; cancel and back both go through
        // navigateBack, which sends BackEvent.
        SingleInputScreen(
            imageUrl = "",
            state = state,
            value = value,
            screenTitle = localisationService.formTitleVAT,
            inputTitle = localisationService.formEnterTitle,
            ctaTitle = localisationService.ctaUpdate,
            ctaCancel = localisationService.ctaCancel,
            localisationService = localisationService,
            identifier = TaxIdentifier.instance,
            maxLines = 1,
            singleLine = true,
            isOptional = false,
            showCancel = true,
            onValueChanged = {
                viewModel.vatState.value = it
            },
            onCtaClicked = {
                requireView().hideKeyboard()
                viewModel.onEvent(NextClicked)
            },
            onClearClicked = {
            },
            navigateBack = {
                viewModel.onEvent(BackEvent)
            }
        )
    }
}
