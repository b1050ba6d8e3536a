/*
 * Merges many fragment-result callbacks and one reorder callback into a single type; kind chooses
 * the branch, owner receives the event and data is the state captured when the handler was built.
 * Kinds 0 to 8 read a result Bundle, pull out a price, variant or collection where needed, and
 * send an event to the owner's viewModel. Parcelables are read through a typed helper on API 33
 * and above, and through getParcelable with a safe cast below that. Any other kind treats the two
 * arguments as a dragged and a target ReorderItem, swaps the two in a MutableState list and saves
 * the new order. owner and data must match the casts of each branch, or a ClassCastException is
 * thrown.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.compose.runtime.*
import app.actions6.AccountSetupEvents
import app.actions6.AccountSetupState
import accountsetup.UpsellAction

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.datastore.preferences.protobuf.d0_2

import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardFragment
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui.EditCartFragment
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui.VariantSelectionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui.TippingSetupFragment
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragment
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.EditVariantFragment
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopFragment
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.services.GridOrderService
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import com.sybevex.core.ui.reorder.ReorderItem

import app.ui.action.BaseScreenState
import navigation.CartItemPriceEdit
import editvariant.UiEvent
import app.variants.UpdateVariantPrices

import app.home.event.HomeState
import app.home.event.TnCAccepted as TnCAcceptedEvent
import app.home.event.ShowLinksTnC as TnCAction
import app.home.event.TnCRejected as TnCRejectedEvent

import java.util.Collections

import app.velvelix.base.AddVariantToCart
import app.velvelix.base.CreateFolder
import shop.FolderAction
import app.velvelix.base.ShopState

import tipping.TippingAction
import pricing.tipping.TippingSetupState
import pricing.tipping.UpdatePrice

import variants.PriceAddedForVariant

import yourcard.CardAction
import yourcard.YourCardState

class FragmentResultHandler(
    val kind: Int,
    val owner: Any,
    val data: Any
) : (Any, Any) -> Unit {

    /**
     * _requestKey is a String in kind 3 but a ReorderItem in the reorder branch; payload is a
     * Bundle in kinds 1 to 8 and a ReorderItem in the reorder branch.
     */
    override fun invoke(_requestKey: Any, payload: Any) {
        when (kind) {
            0 -> {
                val self = owner as AccountSetupBottomSheet
                // Kind 0 ignores the payload and always sends the event; the order-submitted
                // dialog follows only when the captured upsell type is DefaultReader.
                self.viewModel.handleEvent(AccountSetupEvents)
                if (((data as AccountSetupState).action as UpsellAction).upsellType == UpsellType.DefaultReader) {
                    self.dialogUtils.showAlertDialog(
                        self.localisationService.orderSubmittedTitle,
                        self.localisationService.orderSubmittedBody,
                        self.requireContext(),
                        false
                    )
                }
            }

            1 -> {
                val bundle = payload as Bundle
                // getBoolean returns false for a missing key, so a result without the flag opens
                // no card options.
                if (bundle.getBoolean("PASSCODE_SETUP_COMPLETED")) {
                    // The card id comes from the state captured at registration, not from the
                    // result bundle.
                    val card = ((data as YourCardState).action as CardAction).cardId
                    (owner as YourCardFragment).showCardOptions(card)
                }
            }

            2 -> {
                val bundle = payload as Bundle
                // Only the shared EMPTY instance counts as no result here, because Bundle uses
                // identity equality.
                if (bundle != Bundle.EMPTY) {
                    // Any other bundle must carry a PriceDomainModel under transaction_amount: a
                    // missing key, or a value of another type below API 33, leaves null and the !!
                    // throws NullPointerException.
                    val price: PriceDomainModel = (if (bundle.containsKey("transaction_amount")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleArguments.getTransactionAmount(bundle)
                        } else {
                            // The safe cast turns a parcelable of another type into null rather
                            // than a ClassCastException.
                            bundle.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel
                        }
                    } else {
                        null
                    })!!
                    (owner as EditCartFragment).viewModel.handleEvent(
                        CartItemPriceEdit(data as BaseScreenState, price)
                    )
                }
            }

            3 -> {
                val bundle = payload as Bundle
                // The request key, cast to String, and the bundle go to d0_2.D with the key name,
                // and only a true result leads to the price being read.
                val price: PriceDomainModel? = if (
                    d0_2.D(bundle, _requestKey as String, "<unused var>", "bundle", "transaction_amount")
                ) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        BundleArguments.getTransactionAmount(bundle)
                    } else {
                        bundle.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel
                    }
                } else {
                    null
                }
                // Unlike kinds 2, 4 and 6, a missing price is tolerated here: no event is sent and
                // nothing throws.
                if (price != null) {
                    // The event carries a copy of the captured variant with only salesInfo.price
                    // replaced by the returned price.
                    val variant = data as VariantDomainModel
                    (owner as VariantSelectionBottomSheet).viewModel.handleEvent(
                        PriceAddedForVariant(
                            variant.copy(
                                salesInfo = variant.salesInfo.copy(price = price)
                            )
                        )
                    )
                }
            }

            // Same price rule as kind 2; the event is tagged with the TippingAction tag from the
            // captured state.
            4 -> {
                val bundle = payload as Bundle
                if (bundle != Bundle.EMPTY) {
                    val price: PriceDomainModel = (if (bundle.containsKey("transaction_amount")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleArguments.getTransactionAmount(bundle)
                        } else {
                            bundle.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel
                        }
                    } else {
                        null
                    })!!
                    (owner as TippingSetupFragment).viewModel.handleEvent(
                        UpdatePrice(((data as TippingSetupState).action as TippingAction).tag, price)
                    )
                }
            }

            5 -> {
                val bundle = payload as Bundle
                // An EMPTY result means the terms were rejected and any other bundle means
                // accepted; both events carry the type of the captured action.
                if (bundle == Bundle.EMPTY) {
                    (owner as HomeFragment).viewModel.handleEvent(
                        TnCRejectedEvent(((data as HomeState).action as TnCAction).type)
                    )
                } else {
                    (owner as HomeFragment).viewModel.handleEvent(
                        TnCAcceptedEvent(((data as HomeState).action as TnCAction).type)
                    )
                }
            }

            // Same price rule as kind 2; the captured UiEvent is passed along with the price.
            6 -> {
                val bundle = payload as Bundle
                if (bundle != Bundle.EMPTY) {
                    val price: PriceDomainModel = (if (bundle.containsKey("transaction_amount")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleArguments.getTransactionAmount(bundle)
                        } else {
                            bundle.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel
                        }
                    } else {
                        null
                    })!!
                    (owner as EditVariantFragment).viewModel.handleEvent(
                        UpdateVariantPrices(data as UiEvent, price)
                    )
                }
            }

            7 -> {
                val bundle = payload as Bundle
                if (bundle != Bundle.EMPTY) {
                    // A missing key or a parcelable that is not a VariantDomainModel leaves null,
                    // and then no item is added to the cart.
                    val variant: VariantDomainModel? = if (bundle.containsKey("selected_variants")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            // The typed helper's result is cast as well, so a value of another
                            // type would throw ClassCastException here instead of becoming null.
                            CollectionBundleArgs.getSelectedVariant(bundle) as VariantDomainModel?
                        } else {
                            bundle.getParcelable<Parcelable>("selected_variants") as? VariantDomainModel
                        }
                    } else {
                        null
                    }
                    if (variant != null) {
                        (owner as ShopFragment).viewModel.handleEvent(
                            AddVariantToCart(variant, data as ProductDomainModel)
                        )
                    }
                }
            }

            // A missing or mismatched SELECTED_COLLECTION skips the event in the same way as kind
            // 7.
            8 -> {
                val bundle = payload as Bundle
                if (bundle != Bundle.EMPTY) {
                    val collection: CollectionItemDomainModel? =
                        if (bundle.containsKey("SELECTED_COLLECTION")) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                SalesReportBundleArgs.getSelectedCollection(bundle) as CollectionItemDomainModel?
                            } else {
                                bundle.getParcelable<Parcelable>("SELECTED_COLLECTION") as? CollectionItemDomainModel
                            }
                        } else {
                            null
                        }
                    if (collection != null) {
                        val viewModel = (owner as ShopFragment).viewModel
                        val action = (data as ShopState).action as FolderAction
                        // deleteIdx and folderIdx come from the FolderAction captured at
                        // registration, so they describe the folder state at that time.
                        viewModel.handleEvent(
                            CreateFolder(action.deleteIdx, action.folderIdx, collection)
                        )
                    }
                }
            }

            else -> {
                // Swaps the dragged collection item with its drop target and saves the new order
                val source = (_requestKey as ReorderItem).key.toString()
                // Keys are compared as strings with item ids, so a key is found only if its
                // toString equals an id.
                val destination = (payload as ReorderItem).key.toString()
                @Suppress("UNCHECKED_CAST")
                val state = data as MutableState<List<CollectionItemDomainModel>>
                val existingOrder = state.value
                val viewModel = owner as ShopViewModel
                // indexOfFirst returns -1 when no id matches.
                val fromIndex = existingOrder.indexOfFirst { it.id == source }
                val toIndex = existingOrder.indexOfFirst { it.id == destination }
                val updated = existingOrder.toMutableList()
                // This is a swap, not a move: for [A, B, C], dropping A on C gives fromIndex 0 and
                // toIndex 2, and the result is [C, B, A] with B left in place. If either id is
                // missing, nothing is swapped or saved.
                if (fromIndex >= 0 && toIndex >= 0) {
                    Collections.swap(updated, fromIndex, toIndex)
                    // The order is saved before the state is updated, and only when a swap
                    // happened.
                    GridOrderService.saveOrder(viewModel.gridHelper, updated)
                }
                // The state is reassigned even when nothing was swapped, and it gets a read-only
                // copy, so later changes to updated do not reach it.
                state.value = updated.toList()
            }
        }
    }
}
