/*
 * A single function object whose invoke picks a branch by the kind fixed at construction, casts
 * target to one specific sheet, fragment, view model or event type, and casts p1 to the payload
 * that branch expects. Most branches wrap a Bundle, String, Boolean or domain model in an event,
 * pass it to onEvent or handleEvent, and return Unit. Kinds 3, 8, 13, 25 and 27 return a Boolean
 * id or value comparison that can serve as a match test over a list. Kinds 4, 17 and 20 build and
 * return a new screen state. The caller must pair each kind with the matching target and argument,
 * because a mismatch fails at the cast when invoke runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

// Runs one of several screen callbacks, chosen by [kind], against the captured [target].
class CashPaymentDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "RedundantCast")
    override fun invoke(p1: Any?): Any {
        // No branch checks types before casting, so a wrong target or p1 throws. A null p1 also
        // fails on the non-null casts in every branch except 16.
        return when (kind) {
            0 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentBottomSheet).viewModel.onEvent(app.payment.flow.ParseBundle(p1 as android.os.Bundle))
                // Returning Unit keeps the non-null Any result of invoke for branches that only
                // emit an event.
                Unit
            }
            1 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsBottomSheet).viewModel.onEvent(app.payment.state.TransactionReceived(p1 as android.os.Bundle))
                Unit
            }
            2 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.ui.AddProductToGridBottomSheet).viewModel.onEvent(addproduct.ProductGridArgs(p1 as android.os.Bundle))
                Unit
            }
            // Kind 3 is true when the collection item p1 has the same id as the item carried by
            // the GridItemSelected target.
            3 -> {
                ((p1 as com.domain.domain.model.grid.CollectionItemDomainModel).id == (target as addproduct.GridItemSelected).item.id)
            }
            4 -> {
                // Only the error of the response is read, so its data type does not matter here.
                val o1 = p1 as com.solsavan.core.base.ResultResponse<*>
                val viewModel = target as com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel.MerchantListViewModel
                // This call on rowItems with the merchant name and false runs before the failure
                // state is built. It happens even though only the returned state goes back to the
                // caller.
                com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled(viewModel.rowItems, viewModel.merchant.name, false)
                (viewModel.newState().copy(baseState = viewModel.newState().baseState.failure(o1.error)) as merchant.ui.MerchantListState)
            }
            5 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountrySelectorBottomSheet).viewModel.onEvent(countryselection.ParseArgs(p1 as android.os.Bundle))
                Unit
            }
            // Kind 6 sends a CustomerDataEvent with null as its first argument; p1 only sets
            // shouldClear.
            6 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.dataCollection.viewModel.DataCollectionViewModel).onEvent(app.datacollection.CustomerDataEvent(null, shouldClear = p1 as Boolean))
                Unit
            }
            7 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet).viewModel.onEvent(delivery.ArgumentsReceived(p1 as Bundle))
                Unit
            }
            // Kind 8 matches a device by serialNumber against the StoredDeviceClicked target.
            8 -> {
                ((p1 as com.domain.domain.model.DeviceDomainModel).serialNumber == (target as app.device.StoredDeviceClicked).serialNumber)
            }
            9 -> {
                val data = p1 as android.os.Bundle
                // A missing USB_READERS_SETUP key reads as false, so only an explicit true
                // switches discovery to USB; otherwise nothing is sent.
                if (data.getBoolean("USB_READERS_SETUP", false)) {
                    (target as com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui.TerminalsFragment).viewModel.handleEvent(terminal.DiscoveryMethodSelected("USB"))
                }
                Unit
            }
            // The selected dropdown option's optionTag becomes the discovery method as is.
            10 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.devices.terminals.viewModel.TerminalsViewModel).handleEvent(terminal.DiscoveryMethodSelected((p1 as app.ui.dropdown.DropdownOptionsItem).optionTag))
                Unit
            }
            11 -> {
                // getString returns null when SELECTED_ITEM is absent, and that null is passed on
                // to FetchIncomeRanges. Kind 12 below does the same for FetchProviders.
                val data = p1 as android.os.Bundle
                (target as com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.ui.IncomeRangeBottomSheet).viewModel.onEvent(app.income.FetchIncomeRanges(data.getString("SELECTED_ITEM")))
                Unit
            }
            12 -> {
                val data = p1 as android.os.Bundle
                (target as com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.ui.PreviousProviderBottomSheet).viewModel.onEvent(app.dialog.result.FetchProviders(data.getString("SELECTED_ITEM")))
                Unit
            }
            // Kind 13 compares a UiItem's title with the transaction id of the TransactionUpdated
            // target.
            13 -> {
                ((p1 as com.solsavan.core.base.UiItem).title == (target as app.cards.events.TransactionUpdated).transaction.id)
            }
            14 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheet).viewModel.handleEvent(app.accounts.actions.ParseArgs(p1 as Bundle))
                Unit
            }
            // The Boolean is inverted: a p1 of true sends UpdatePayoutStatus(false), and false
            // sends true.
            15 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel.MyAccountViewModel).handleEvent(app.accounts.actions.UpdatePayoutStatus(!(p1 as Boolean)))
                Unit
            }
            16 -> {
                // Null is allowed here and means deselection. A denomination sends
                // DenominationSelected with it, while null sends DenominationDeselected.
                val toUse = p1 as com.domain.domain.model.offers.OfferDetailsDomainModel.OfferDenominationDomainModel?
                val viewModel = (target as com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel.OfferDetailViewModel)
                if (toUse != null) {
                    viewModel.onEvent(app.accounttype.actions.DenominationSelected(toUse))
                } else {
                    viewModel.onEvent(app.accounttype.actions.DenominationDeselected)
                }
                Unit
            }
            17 -> {
                // The response data is cast to the purchase model, so a response with null data
                // fails the cast.
                val offer = (p1 as com.solsavan.core.base.ResultResponse<*>).data as com.domain.domain.model.offers.OfferPurchaseResponseDomainModel
                val viewModel = target as com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseGiftCardViewModel
                // A status of "failed" returns a copy whose base state carries ErrorInfo("Purchase
                // failed", null) and the two false flags. Any other status sends FindVoucher with
                // the offer id and returns newState() uncopied.
                @Suppress("RedundantCast")
                (if (offer.status == "failed") {
                    viewModel.newState().copy(
                        baseState = viewModel.newState().baseState.create(
                            app.error.ErrorInfo("Purchase failed", null), false, false
                        )
                    )
                } else {
                    viewModel.onEvent(voucher.FindVoucher(offer.id))
                    viewModel.newState()
                }) as voucher.PurchaseGiftCardState
            }
            // The search text goes to SearchOffer as typed. Kind 19 forwards its query text to
            // VoucherQueryEvent in the same way.
            18 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.offers.ui.OffersFragment).viewModel.onEvent(app.presentation.rewards.SearchOffer(p1 as String))
                Unit
            }
            19 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui.VouchersFragment).viewModel.onEvent(voucherevents.VoucherQueryEvent(p1 as String))
                Unit
            }
            // Kind 20 builds the same failure state as kind 4, but without the rowItems update.
            20 -> {
                val o1 = p1 as com.solsavan.core.base.ResultResponse<*>
                val viewModel = target as com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel.SelnoDexViewModel
                (viewModel.newState().copy(baseState = viewModel.newState().baseState.failure(o1.error)) as app.selnodex.state.SelnoDexState)
            }
            21 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.payment.ui.PaymentScreenBottomSheet).viewModel.handleEvent(app.tipping.PaymentInfoReceived(p1 as android.os.Bundle, false))
                Unit
            }
            22 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel).handleEvent(app.tipping.NeedReceipt(p1 as com.solsavan.core.enums.ReceiptType))
                Unit
            }
            23 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet).viewModel.handleEvent(priceentry.PriceEntryArgs(p1 as android.os.Bundle))
                Unit
            }
            24 -> {
                val data = p1 as android.os.Bundle
                val selectedCategories: List<com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel>? =
                    if (data.containsKey("selected_categories")) {
                        // From SDK 33 on, the list is read through
                        // CollectionBundleArgs.getSelectedCategories. Older versions use the
                        // untyped getParcelableArrayList and drop any element that is not a
                        // CategoryDomainModel.
                        if (Build.VERSION.SDK_INT > 32) {
                            com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs.getSelectedCategories(data)?.toList()
                        } else {
                            data.getParcelableArrayList<Parcelable>("selected_categories")
                                ?.filterIsInstance<com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel>()
                        }
                    } else {
                        // A missing key yields null, which becomes an empty list below, so
                        // AddSelectedCategories gets a list in every case.
                        null
                    }
                // is_for_filter defaults to true when the Bundle lacks it.
                val isForFilter = data.getBoolean("is_for_filter", true)
                (target as com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesListFragment).viewModel.onEvent(category.ui.AddSelectedCategories(
                    selectedCategories ?: emptyList(),
                    isForFilter = isForFilter
                ))
                Unit
            }
            // Kind 25 matches categories by id against the category of the UpdateCategoryIsActive
            // target.
            25 -> {
                ((p1 as com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel).id == (target as category.ui.UpdateCategoryIsActive).category.id)
            }
            26 -> {
                (target as com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductFragment).viewModel.onEvent(app.product.ParseArgs(p1 as Bundle))
                Unit
            }
            // Kind 27 is true when the string p1 equals the imageUrl being removed.
            27 -> {
                ((p1 as String) == (target as app.product.RemoveImageFromProduct).imageUrl)
            }
            28 -> {
                val data = p1 as android.os.Bundle
                // getString with a default returns "" for a missing or null value, so the three
                // fragment fields are set to empty text rather than null.
                val imageUrlParam = data.getString("image_url", "")!!
                val fragment = target as com.solsavan.lopaymerchant.presentation.ui.products.image.ui.CropImageViewFragment
                fragment.remoteImageUrl = imageUrlParam
                val imageCreditName = data.getString("image_credit_name", "")!!
                fragment.creditName = imageCreditName
                val imageCreditLink = data.getString("image_credit_url", "")!!
                fragment.creditLink = imageCreditLink
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here. The products filter is reset only when
                // FROM_COLLECTION_GRID is true, and a missing key counts as false.
                val data = p1 as android.os.Bundle
                if (data.getBoolean("FROM_COLLECTION_GRID", false)) {
                    (target as com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ProductsListFragment).viewModel.onEvent(products.filter.ResetProductsFilter)
                }
                Unit
            }
        }
    }
}
