/*
 * Shows a bottom sheet for buying a gift card through PurchaseGiftCardViewModel and reacts to each
 * state it emits. MainContent reads the transaction amount and the GIFT_CARD entry from the
 * fragment arguments, hands them to the view model with SetIds, then draws a LazyColumn clipped to
 * the sheet shape. When an action is HandleSuccess, onAfterStateChange asks the home screen to
 * refresh through a local broadcast, sends the voucher to FragmentResultBus and dismisses; Close
 * only dismisses.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import voucher.ClosePurchaseEvent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import coil.compose.F
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseGiftCardViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.offers.OfferDetailsDomainModel
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.PurchaseGiftCard
import app.ui.action.BaseScreenState
import theme.LocalDimens
import theme.LocalShapes
import app.theme.AppLocals
import app.theme.ThemeColors
import app.analytics.ml.FragmentResultBus
import voucher.DismissAction as Close
import voucher.HandleSuccess
import voucher.PurchaseGiftCardAction.Idle
import voucher.PurchaseGiftCardState
import voucher.SetIds

@AndroidEntryPoint
class PurchaseGiftCardBottomSheet :
    Hilt_PurchaseGiftCardBottomSheet<PurchaseGiftCardState, BaseScreenState, PurchaseGiftCardViewModel>() {
    /**
     * Scoped to this fragment by viewModels(); PurchaseGiftCardItems reads its button texts here
     * and sends its click events to it.
     */
    override val viewModel: PurchaseGiftCardViewModel by viewModels()
    override val analyticsScreen: EventType
        get() = PurchaseGiftCard

    /**
     * Only state.action decides what happens here; the other state fields are not read.
     */
    override fun onAfterStateChange(state: PurchaseGiftCardState) {
        when (val action = state.action) {
            is HandleSuccess -> {

                with(requireContext()) {
                    // Local receivers registered for HOME_SCREEN_UPDATE_LISTENER get an Intent
                    // with no extras, sent before the sheet closes.
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("HOME_SCREEN_UPDATE_LISTENER"))
                }

                // A listener must match the fragment_result_listener key and read VOUCHER_RESPONSE
                // to get the voucher.
                FragmentResultBus.send(
                    this,
                    "fragment_result_listener",
                    bundleOf("VOUCHER_RESPONSE" to action.voucher)
                )
                // Lets the dismiss go through even after the fragment's state has been saved,
                // where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }

            Idle -> {}

            Close -> dismissAllowingStateLoss()
        }
    }

    /** The sheet's title row; its close button sends ClosePurchaseEvent. */
    @Composable
    fun Header() = BottomSheetHeader(
        modifier = Modifier.fillMaxWidth(),
        title = localisationService.voucherPurchaseTitle,
        onClose = { viewModel.onEvent(ClosePurchaseEvent) },
    )

    @Composable
    override fun MainContent(state: PurchaseGiftCardState) {
        // Arguments are handed to the view model once and then cleared
        arguments?.let { args ->
            val amount = args.getString("transaction_amount")
            // GIFT_CARD is read only when present: on API 33 and up through
            // CollectionBundleArgs.getGiftCard, below that through the untyped getParcelable.
            val giftCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (args.containsKey("GIFT_CARD")) {
                    CollectionBundleArgs.getGiftCard(args) as OfferDetailsDomainModel?
                } else null
            } else {
                if (args.containsKey("GIFT_CARD")) {
                    // A parcelable of another type becomes null through the safe cast.
                    args.getParcelable<Parcelable>("GIFT_CARD") as? OfferDetailsDomainModel
                } else null
            }
            // Either value may be null, for example when GIFT_CARD was never put in the bundle.
            viewModel.onEvent(SetIds(giftCard, amount))
            // Without this, each recomposition of MainContent would send SetIds again.
            arguments = null
        }

        val density = LocalDimens.current
        LazyColumn(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheetShape)
                .background(color = ThemeColors.LocalColorScheme.current.surface)
                .fillMaxSize(),
            contentPadding = PaddingValues(density.defaultSpacing),
        ) {
            // The header, the breakdown rows, the balance row and the postage button (coil.compose.F kind 6).
            F(this@PurchaseGiftCardBottomSheet, 6, state, density).invoke(this)
        }
    }
}
