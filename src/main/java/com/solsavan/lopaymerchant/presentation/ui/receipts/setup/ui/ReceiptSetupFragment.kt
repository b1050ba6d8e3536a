/*
 * Renders the receipt setup screen as a Compose list of three action buttons and turns the view
 * model's ReceiptState into side effects. Button taps reach the view model through uiAction. The
 * resulting state comes back in two passes. onBeforeStateChange reads its navigation field and
 * opens the address, name or VAT destination. onAfterStateChange reads its action field and shows
 * dialogs or sends a local broadcast. Results from those destinations come back through a fragment
 * result listener and reach the view model as FragmentResultReceived with their bundle.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui

import app.receipt.NavigateToReceiptAddress.INSTANCE as NavigateToReceiptAddress
import app.receipt.NavigateToReceiptName.INSTANCE as NavigateToReceiptName
import app.effects.NoAction.INSTANCE as NoAction
import app.receipt.ReceiptState
import app.receipt.ToReceiptVAT.INSTANCE as ToReceiptVAT
import app.receipt.VATRegisteredEffect
import app.receipt.VATUnregisteredEffect
import receiptstate.VATUpdateEffect
import receiptevent.UiEvent
import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.solsavan.core.base.BaseFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButton
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CallbackDispatcher
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel
import app.analytics.events.ReceiptOptions
import theme.LocalSpacing
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiptSetupFragment : Hilt_ReceiptSetupFragment<ReceiptState, UiEvent, ReceiptViewModel>() {

    /**
     * viewModels returns a lazy delegate scoped to this fragment. Reading value through the
     * viewModel getter creates the ReceiptViewModel on first access and returns that same instance
     * afterwards.
     */
    val viewModelDelegate = viewModels<ReceiptViewModel>()
    override val viewModel: ReceiptViewModel get() = viewModelDelegate.value

    override fun onAfterStateChange(uiState: ReceiptState) {
        // Dispatches on the action carried by the state, and NoAction leaves the screen untouched.
        when (uiState.action) {
            NoAction -> {}
            VATRegisteredEffect -> {
                // Neither dialog button acts directly. Positive sends ToUpdateVATClicked and
                // neutral sends UpdateVATClicked back into the view model, so the next state
                // decides what happens.
                dialogUtils.showPositiveNegativeDialog(
                    localisationService.getReceiptAddressDisabledTitle(),
                    localisationService.getReceiptAddressDisabledBody(),
                    requireContext(),
                    localisationService.vatNumberAlertPriCTA,
                    localisationService.vatRegistrationAlertSecCTA,
                    localisationService.vatNumberAlertSecCTA,
                    true,
                    onPositiveAction = { uiAction(ToUpdateVATClicked) },
                    onNeutralAction = { uiAction(UpdateVATClicked) }
                )
            }
            VATUnregisteredEffect -> {
                dialogUtils.showAlertDialog(
                    localisationService.getReceiptAddressDisabledInfoTitle(),
                    localisationService.getReceiptAddressDisabledInfoBody(),
                    requireContext(),
                    true
                )
            }
            VATUpdateEffect -> {
                // The intent carries only its action string and no extras, so any receiver
                // registered with LocalBroadcastManager for that action gets nothing beyond the
                // event itself.
                val intent = Intent("VAT_UPDATE_LISTENER")
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
        }
    }

    /**
     * Navigation is handled here, before the new state is rendered. Any other navigation value
     * falls to the else branch and does nothing.
     */
    override fun onBeforeStateChange(uiState: ReceiptState) {
        when (uiState.navigation) {
            NavigateToReceiptAddress -> {
                findNavController().navigate(R.id.action_receiptInitFragment_to_receiptAddressFragment)
                // All three destinations share this result key. Registering again for the same key
                // replaces the earlier listener, so only one is active at a time. The listener
                // follows this fragment's lifecycle, so a result set by the destination is
                // delivered once this fragment is started again after returning.
                setFragmentResultListener("fragment_result_listener") { _, bundle ->
                    viewModel.uiActionBundle(ReceiptState.FragmentResultReceived, bundle)
                }
            }
            NavigateToReceiptName -> {
                findNavController().navigate(R.id.action_receiptInitFragment_to_receiptNameFragment)
                setFragmentResultListener("fragment_result_listener") { _, bundle ->
                    viewModel.uiActionBundle(ReceiptState.FragmentResultReceived, bundle)
                }
            }
            ToReceiptVAT -> {
                findNavController().navigate(R.id.action_receiptInitFragment_to_receiptVATNumberFragment)
                setFragmentResultListener("fragment_result_listener") { _, bundle ->
                    viewModel.uiActionBundle(ReceiptState.FragmentResultReceived, bundle)
                }
            }
            else -> {}
        }
    }

    override val analyticsScreen = ReceiptOptions

    @Composable
    override fun MainContent(uiState: ReceiptState) {
        (requireActivity() as ReceiptsActivity).setToolbarTitle(localisationService.dashReceiptSetup)
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = LocalSpacing.current.defaultSpacing)
        ) {
            // One lazy item holds all three buttons, so they are composed together. Only the last
            // button has no bottom padding.
            item {
                ActionButton(
                    localisationService.getReceiptAddressAction(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = LocalSpacing.current.defaultSpacing),
                ) {
                    uiAction(ReceiptState.ToReceiptAddress)
                }

                ActionButton(
                    localisationService.getReceiptNameAction(),
                    modifier = Modifier
                        .fillMaxWidth().padding(bottom = LocalSpacing.current.defaultSpacing),
                ) {
                    uiAction(ReceiptState.ToReceiptName)
                }

                ActionButton(
                    localisationService.getReceiptVATEditResult(),
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    uiAction(ReceiptState.ToReceiptVAT)
                }
            }
            // The dispatcher is built with this fragment and then invoked with the column's
            // LazyListScope, after the button item.
            CallbackDispatcher(this@ReceiptSetupFragment, 9)(this)
        }
    }
}
