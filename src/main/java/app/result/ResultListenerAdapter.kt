/*
 * Routes two-argument callbacks, mostly fragment results and text-input changes, to one of 30
 * branches, chosen by the integer type fixed at construction. Fragment results enter through
 * onFragmentResult, which forwards the request key and bundle to invoke. Other callers pass their
 * own pair, such as two strings, a card option with a flag, or two nullable integers. Each branch
 * casts both arguments and target to the types it expects, pulls typed values out of the bundle,
 * and turns them into an event or a field update on the target. The adapter holds only target and
 * type; all changing state lives in the targets.
 */
package app.result

import androidx.compose.runtime.*
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.material3.internal.u_2
import androidx.datastore.preferences.protobuf.d0_2
import app.accounttype.AccountTypeChoice
import app.accounttype.UpdateFilter
import app.accounttype.actions.PurchaseSuccess
import action.UpdateAddress
import addressscreen.CountrySelected
import broadcast.LocalBroadcaster
import historyui.RefreshHistoryEvent as DateFilterState
import app.cards.events.MerchantCardOptionSelected
import app.cashadvance.RefreshEvent
import category.ui.DeleteCategory
import category.ui.ToggleEvent
import app.login.state.LoginResendEvent as AccountTypeComposables
import cartedit.UpdateCartItemsEvent as AnalyticsEvents
import options.RefreshOptionSets as RefreshOptions
import options.RemoveIdAndShowDeletionComplete
import payment.ConnectToPhone
import payout.PayoutThresholdEvents.back as ThresholdReset
import payout.ThresholdSelected
import app.product2.OrderingSelection
import app.receipt.ShowAddressToggledEvent
import app.reports.events.AddFilter
import reports.ApplyFilter as ClearFilters
import app.analytics.ml.FragmentResultBus
import rewards.ReferralsClosed
import app.screen.actions.ScreenResumedEvent as IoDispatcher
import app.tags.ShowDeleteConfirmationAction
import tags.TagsUpdated
import textreceipt.PhoneRegionSelected
import paymentscreen.TipSelectedEvent as TipSelected
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragment
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel.BlockScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.ui.ReplaceCardFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardActionFunction
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui.EditCartFragment
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui.ViewCashAdvanceBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.SettingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.config.statement.viewModel.StatementDescViewModel
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.history.ui.HistoryFragment
import com.solsavan.lopaymerchant.presentation.ui.history.viewModel.HistoryViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.OfferDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.orderS700.ui.OrderS700BottomSheet
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.PaymentScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.payment.viewModel.PaymentScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui.PaymentTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.ui.PayoutThresholdFragment
import com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.viewModel.PayoutThresholdViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.OptionSetListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.CreateTagViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui.TagsListFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui.ReceiptSetupFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.TextReceiptFragment
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.reports.list.ui.ReportsListFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.product.ui.ProductReportFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.ui.ProductBreakdownFragment
import com.solsavan.lopaymerchant.presentation.ui.singleInput.viewModel.SingleInputViewModel
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.model.config.PhoneRegionDomainModel
import com.domain.domain.model.offers.VoucherDomainModel
import com.sybevex.core.ui.base.BaseViewModelFragment
import com.sybevex.core.ui.composables.merchant.MerchantCardOption
import io.intercom.android.sdk.ui.preview.ui.a_2
import java.util.Calendar

/**
 * Shared two-argument callback (fragment results and input changes); [type] selects
 * which handler runs against [target].
 */
class ResultListenerAdapter(val target: Any, val type: Int) :
    (Any?, Any?) -> Any, androidx.fragment.app.FragmentResultListener {

    /**
     * Forwards the request key as p0 and the result bundle as p1, so fragment-result branches see
     * a String and a Bundle; the value invoke returns is dropped here.
     */
    override fun onFragmentResult(requestKey: String, result: android.os.Bundle) {
        invoke(requestKey, result)
    }

    /**
     * Every branch begins by casting p0, p1 and target to the types that branch expects, and a
     * mismatch throws before any event is sent. The type given at construction must therefore
     * match both the target object and the caller's argument types; a cast of an argument a branch
     * never reads still acts as that check.
     */
    override fun invoke(p0: Any?, p1: Any?): Any {
        // Types 0 to 28 each have their own handler, and every other value, negative ones
        // included, falls to the ProductBreakdownFragment handler at the end.
        when (type) {
            0 -> {
                p0 as String
                p1 as String

                target as SingleInputViewModel
                // The first string becomes the selected item, and isBusy is true for any non-empty
                // text, so "" gives false while " " gives true; the second string is never read.
                target.selectedItem = p0
                target.isBusy.value = p0.isNotEmpty()
            }

            1 -> {
                p0 as String
                p1 as Bundle

                target as AddressScreenBottomSheet
                // On API 33 and above the country comes from u_2.C; older versions use the
                // deprecated getParcelable with a safe cast, so a value of another type becomes
                // null there. When d0_2.D returns false or the country is null, no event is sent.
                val country: CountryDomainModel? =
                    if (d0_2.D(p1, p0, "<unused var>", "bundle", "selected_country")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            u_2.C(p1) as CountryDomainModel?
                        } else {
                            p1.getParcelable<Parcelable>("selected_country") as? CountryDomainModel
                        }
                    } else null
                if (country != null) {
                    target.viewModel.onEvent(CountrySelected(country))
                }
            }

            2 -> {
                p0 as String
                p1 as Bundle

                target as LoginFragment
                // Any result for this key sends AccountTypeComposables; the bundle content is not
                // read.
                target.viewModel.onEvent(AccountTypeComposables)
            }

            3 -> {
                p0 as MerchantCardOption
                p1 as Boolean

                target as BlockScreenViewModel
                // Sends IoDispatcher whatever card option and flag arrive, unlike type 12, which
                // passes both into its event.
                target.onEvent(IoDispatcher)
            }

            4 -> {
                p0 as String
                p1 as Bundle

                target as ReplaceCardFragment
                // Same extraction shape as type 1, here under "updated_delivery_address" with
                // a_2.l on API 33 and above; only a non-null address reaches UpdateAddress.
                val address: AddressDomainModel? =
                    if (d0_2.D(p1, p0, "<unused var>", "bundle", "updated_delivery_address")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            a_2.l(p1)
                        } else {
                            p1.getParcelable<Parcelable>("updated_delivery_address") as? AddressDomainModel
                        }
                    } else null
                if (address != null) {
                    target.viewModel.onEvent(UpdateAddress(address))
                }
            }

            5 -> {
                p0 as String
                p1 as Bundle

                target as EditCartFragment
                // Bundle does not override equals, so this is an identity check. Only the shared
                // Bundle.EMPTY instance is skipped; a freshly built empty bundle goes on and
                // simply lacks the key.
                if (p1 != Bundle.EMPTY) {

                    val response: List<TaxDomainModel>? =
                        if (p1.containsKey("intent_bundle_extra")) {
                            // SDK_INT > 32 is the same cut as >= 33 elsewhere. The newer path
                            // casts the helper's array and turns it into a list. The older path
                            // keeps only TaxDomainModel elements, so an array of three taxes and
                            // one other parcelable yields a list of three.
                            if (Build.VERSION.SDK_INT > 32) {
                                (BundleArguments.getIntentBundleTaxes(p1) as Array<Parcelable>?)
                                    ?.toList() as List<TaxDomainModel>?
                            } else {
                                p1.getParcelableArray("intent_bundle_extra")
                                    ?.filterIsInstance<TaxDomainModel>()
                            }
                        } else null

                    if (response != null) {
                        // An absent key leaves response null and sends nothing, but an empty array
                        // still sends an event with an empty list.
                        target.viewModel.onEvent(AnalyticsEvents(response))
                    }
                }
            }

            6 -> {
                p0 as String
                p1 as Bundle

                target as ViewCashAdvanceBottomSheet
                // Sends RefreshEvent on any result, regardless of bundle content.
                target.viewModel.onEvent(RefreshEvent)
            }

            7 -> {
                p0 as String
                p1 as Bundle

                target as ChargeOptionsBottomSheet
                // Bundle.getBoolean returns false when the key is missing, so ConnectToPhone is
                // sent only when the result explicitly stores true.
                val connectToPhone: Boolean? = p1.getBoolean("CONNECT_TO_PHONE")
                if (connectToPhone == true) {
                    target.viewModel.onEvent(ConnectToPhone)
                }
            }

            8 -> {
                p0 as String
                p1 as Bundle

                target as SettingsBottomSheet

                // Ignores the bundle. requireActivity throws if the sheet is detached, and the
                // cast requires the host to be MainActivity.
                MainActivity.clearUpdateFlag(target.requireActivity() as MainActivity)
            }

            9 -> {
                p0 as String
                p1 as String

                target as StatementDescViewModel
                // Works like type 0 but uses isNotBlank, so whitespace-only text such as "  " is
                // still stored as the descriptor while hasDescriptor stays false.
                target.currentDescriptor = p0
                target.hasDescriptor.value = p0.isNotBlank()
            }

            10 -> {
                p0 as String
                p1 as Bundle

                target as DeliveryPaymentBottomSheet
                val address: AddressDomainModel? =
                    if (d0_2.D(p1, p0, "<unused var>", "bundle", "updated_delivery_address")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            a_2.l(p1)
                        } else {
                            p1.getParcelable<Parcelable>("updated_delivery_address") as? AddressDomainModel
                        }
                    } else null
                if (address != null) {
                    // Same as type 4 but sends delivery.UpdateAddress, a different class that
                    // shares the simple name of the imported UpdateAddress.
                    target.viewModel.onEvent(delivery.UpdateAddress(address))
                }
            }

            11 -> {
                p0 as String
                p1 as Bundle

                target as HistoryFragment
                // Any result sends DateFilterState; the bundle is not read.
                target.viewModel.onEvent(DateFilterState)
            }

            12 -> {
                p0 as MerchantCardOption
                p1 as Boolean

                target as HistoryViewModel
                // Forwards the chosen card option and its flag unchanged as one
                // MerchantCardOptionSelected event.
                target.onEvent(MerchantCardOptionSelected(p0, p1))
            }

            13 -> {
                p0 as String
                p1 as Bundle
                target as OfferDetailFragment
                // Uses the same identity check against Bundle.EMPTY as type 5. A missing
                // "VOUCHER_RESPONSE" key sends nothing, and so does a value of another type on
                // older versions.
                if (p1 != Bundle.EMPTY) {

                    val response: VoucherDomainModel? =
                        if (p1.containsKey("VOUCHER_RESPONSE")) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                CollectionBundleArgs.voucherResponse(p1) as VoucherDomainModel?
                            } else {
                                p1.getParcelable<Parcelable>("VOUCHER_RESPONSE") as? VoucherDomainModel
                            }
                        } else null

                    if (response != null) {
                        target.viewModel.onEvent(PurchaseSuccess(response))
                    }
                }
            }

            14 -> {
                p0 as String
                p1 as Bundle

                target as OrderS700BottomSheet
                // Posts an empty result through FragmentResultBus under "PROMOTION_SHEET_LISTENER"
                // before dismissing. dismissAllowingStateLoss still dismisses if the host state
                // has already been saved.
                FragmentResultBus.setResult(target, "PROMOTION_SHEET_LISTENER", Bundle.EMPTY)
                target.dismissAllowingStateLoss()
            }

            15 -> {
                p0 as String
                p1 as Bundle

                target as PaymentScreenBottomSheet

                // Reads "transaction_amount" the same way as type 18, and a non-null price goes to
                // handleEvent as TipSelected carrying that price. Type 16, by contrast, sets tip
                // itself and sends TipSelected(null).
                val response: PriceDomainModel? =
                    if (d0_2.D(p1, p0, "<unused var>", "bundle", "transaction_amount")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleArguments.transactionAmount(p1) as PriceDomainModel?
                        } else {
                            p1.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel
                        }
                    } else null
                if (response != null) {
                    target.viewModel.handleEvent(
                        TipSelected(response)
                    )
                }
            }

            16 -> {
                p0 as Int?
                p1 as Int?

                target as PaymentScreenViewModel
                // A non-null p1 is used directly as the tip units and wins; otherwise p0 is taken
                // as a percentage of baseAmount.units. For example, p0 = 15 with units = 2000
                // gives 30000 / 100.0 = 300.0, so the tip is 300 units, while p0 = 12 with units =
                // 999 gives 119.88, which toInt truncates to 119. If both are null, tip keeps its
                // earlier value.
                if (p1 != null) {
                    target.tip = target.baseAmount.copy(
                        amount = p1
                    )
                } else if (p0 != null) {
                    // calculate new based off of base amount
                    target.tip = target.baseAmount.copy(
                        amount = ((p0 * target.baseAmount.units) / 100.0).toInt()
                    )
                }
                // TipSelected(null) is sent in all three cases, even when both arguments are null,
                // so the event carries no price. tip is assigned before the event, so any read of
                // target.tip during handling sees the new value.
                target.handleEvent(
                    TipSelected(null)
                )
            }

            17 -> {
                p0 as String
                p1 as Bundle

                target as PaymentTermsBottomSheet

                // getString returns null only when no string is stored, and only then is nothing
                // done; even an empty string triggers the dialog, the result and the dismissal.
                val paymentType = p1.getString("payment_type")

                if (paymentType != null) {
                    target.dialogUtils.showAlertDialog(
                        target.localisationService.s700OrderedTitle,
                        target.localisationService.s700OrderedMessage,
                        target.requireContext(),
                        true
                    )
                    // The order is alert first, using requireContext while the sheet is still
                    // attached, then an empty result under "TERMS_ACCEPTANCE_LISTENER", then the
                    // dismissal.
                    FragmentResultBus.setResult(target, "TERMS_ACCEPTANCE_LISTENER", Bundle.EMPTY)

                    target.dismissAllowingStateLoss()
                }
            }

            18 -> {
                p0 as String
                p1 as Bundle
                target as PayoutThresholdFragment
                // Uses the same "transaction_amount" extraction as type 15; a non-null price
                // becomes ThresholdSelected.
                val response: PriceDomainModel? =
                    if (d0_2.D(p1, p0, "<unused var>", "bundle", "transaction_amount")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleArguments.transactionAmount(p1) as PriceDomainModel?
                        } else {
                            p1.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel
                        }
                    } else null
                if (response != null) {
                    target.viewModel.onEvent(ThresholdSelected(response))
                }
            }

            19 -> {
                p0 as String
                p1 as String

                target as PayoutThresholdViewModel
                // The text is not read; any change sends ThresholdReset.
                target.onEvent(ThresholdReset)
            }

            20 -> {
                p0 as String
                p1 as Bundle
                target as CategoriesListFragment

                // The deletion path needs both a bundle other than Bundle.EMPTY and a non-empty
                // categories list. If either condition fails, control goes to the else branch,
                // where the mere presence of "FROM_CREATE" sends ToggleEvent(true).
                if (p1 != Bundle.EMPTY && target.viewModel.categories.isNotEmpty()) {

                    // With a default of "", a missing key yields an empty string rather than null.
                    // Id and title must both be non-empty for DeleteCategory to be sent.
                    val deletedId: String? = p1.getString("deleted_id", "")
                    val deletedTitle: String? =
                        p1.getString("deleted_title", "")

                    if (deletedId != null && deletedId.isNotEmpty() && deletedTitle != null && deletedTitle.isNotEmpty()) {
                        target.viewModel.onEvent(
                            DeleteCategory(
                                deletedId,
                                deletedTitle
                            )
                        )
                    }
                } else {
                    if (p1.containsKey("FROM_CREATE")) {
                        target.viewModel.onEvent(
                            ToggleEvent(true)
                        )
                    }
                }
                // Runs on every path of this branch, including when no event was sent:
                // YourCardActionFunction(target, 19) is built and invoked inside
                // target.triggerDelayedAction.
                target.triggerDelayedAction { YourCardActionFunction(target, 19)() }
            }

            21 -> {
                p0 as String
                p1 as Bundle

                // The target is cast only inside this block, so a Bundle.EMPTY result returns
                // without checking the target type.
                if (p1 != Bundle.EMPTY) {
                    val deletedId: String? = p1.getString("deleted_id", "")
                    val deletedTitle: String? = p1.getString("deleted_title", "")
                    target as OptionSetListFragment

                    if (deletedId != null && deletedId.isNotEmpty() && deletedTitle != null && deletedTitle.isNotEmpty()) {
                        target.viewModel.onEvent(
                            RemoveIdAndShowDeletionComplete(
                                deletedId,
                                deletedTitle
                            )
                        )
                    }
                    // RefreshOptions follows for any bundle other than Bundle.EMPTY, whether or
                    // not a deletion was reported, so a reported deletion sends two events in this
                    // order.
                    target.viewModel.onEvent(RefreshOptions)
                }
            }

            22 -> {
                p0 as String
                p1 as String

                target as CreateTagViewModel
                // Replaces the tag with a copy holding the new name and keeps its other fields;
                // saving is enabled only for non-blank text.
                target.tag = target.tag.copy(name = p0)
                target.isSaveEnabled.value = p0.isNotBlank()
            }

            23 -> {
                p0 as String
                p1 as Bundle

                target as TagsListFragment
                // When d0_2.D returns true, a non-null "deleted_title" sends the delete
                // confirmation and nothing else happens. Otherwise TagsUpdated is sent and a local
                // broadcast with action "PRODUCT_LIST_LISTENER" goes out.
                if (d0_2.D(p1, p0, "<unused var>", "bundle", "deleted_title")) {
                    p1.getString("deleted_title")?.let { deletedTitle ->
                        target.viewModel.onEvent(
                            ShowDeleteConfirmationAction(deletedTitle)
                        )
                    }
                } else {
                    target.viewModel.onEvent(TagsUpdated)

                    LocalBroadcaster.getInstance(target.requireContext())
                        .sendBroadcast(Intent("PRODUCT_LIST_LISTENER"))
                }
            }

            24 -> {
                p0 as String
                p1 as Bundle
                target as ReceiptSetupFragment
                // Sends ShowAddressToggledEvent only when d0_2.D returns true for
                // "TAX_INFORMATION"; the stored value itself is never read.
                if (d0_2.D(p1, p0, "<unused var>", "bundle", "TAX_INFORMATION")) {
                    target.viewModelDelegate.value.onEvent(ShowAddressToggledEvent)
                }
            }

            25 -> {
                p0 as String
                p1 as Bundle

                target as TextReceiptFragment
                // Same shape as type 1, but the "selected_country" value is a
                // PhoneRegionDomainModel, read through BundleArguments.getSelectedPhoneRegion on
                // API 33 and above.
                val country: PhoneRegionDomainModel? =
                    if (d0_2.D(p1, p0, "<unused var>", "bundle", "selected_country")) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleArguments.getSelectedPhoneRegion(p1) as PhoneRegionDomainModel?
                        } else {
                            p1.getParcelable<Parcelable>("selected_country") as? PhoneRegionDomainModel
                        }
                    } else null
                if (country != null) {
                    target.viewModel.onEvent(PhoneRegionSelected(country))
                }
            }

            26 -> {
                p0 as String
                p1 as Bundle

                target as ReferralsBottomSheet
                // Any bundle other than the shared Bundle.EMPTY sends ReferralsClosed; its content
                // is not read.
                if (p1 != Bundle.EMPTY) {
                    target.viewModel.onEvent(ReferralsClosed)
                }
            }

            27 -> {
                p0 as String
                p1 as Bundle
                target as ReportsListFragment
                if (p1 != Bundle.EMPTY) {
                    // "IS_CLEARED" takes precedence over the dates: its presence alone, whatever
                    // its value, sends ClearFilters.
                    if (p1.containsKey("IS_CLEARED")) {
                        target.viewModel.onEvent(ClearFilters)
                    } else {
                        // Dates are stored as Serializable Calendar values, read through
                        // BundleArguments helpers on API 33 and above.
                        val startDate: Calendar? =
                            if (p1.containsKey("start_date")) {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    BundleArguments.getStartDate(p1) as Calendar?
                                } else {
                                    p1.getSerializable("start_date") as? Calendar
                                }
                            } else null
                        val endDate: Calendar? =
                            if (p1.containsKey("end_date")) {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    BundleArguments.getEndDate(p1) as Calendar?
                                } else {
                                    p1.getSerializable("end_date") as? Calendar
                                }
                            } else null
                        // Both dates are required. A missing key, or a non-Calendar value on older
                        // versions, leaves null, and the !! then throws NullPointerException
                        // before AddFilter is sent.
                        target.viewModel.onEvent(
                            AddFilter(
                                startDate!!, endDate!!
                            )
                        )
                    }
                }
            }

            28 -> {
                p0 as String
                p1 as Bundle
                target as ProductReportFragment
                // Any result, whatever its content, sends OrderingSelection.FIRST.
                target.viewModelDelegate.value.onEvent(
                    OrderingSelection.FIRST
                )
            }

            else -> {
                p0 as String
                p1 as Bundle
                target as ProductBreakdownFragment
                // Mirrors type 27: "IS_CLEARED" sends AccountTypeChoice.second, and otherwise both
                // Calendar values must be present for UpdateFilter.
                if (p1 != Bundle.EMPTY) {
                    if (p1.containsKey("IS_CLEARED")) {
                        target.viewModel.onEvent(AccountTypeChoice.second)
                    } else {
                        val startDate: Calendar? =
                            if (p1.containsKey("start_date")) {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    BundleArguments.getStartDate(p1) as Calendar?
                                } else {
                                    p1.getSerializable("start_date") as? Calendar
                                }
                            } else null
                        val endDate: Calendar? =
                            if (p1.containsKey("end_date")) {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    BundleArguments.getEndDate(p1) as Calendar?
                                } else {
                                    p1.getSerializable("end_date") as? Calendar
                                }
                            } else null
                        // As in type 27, a missing start or end date makes !! throw, and
                        // UpdateFilter is not sent.
                        target.viewModel.onEvent(
                            UpdateFilter(
                                startDate!!, endDate!!
                            )
                        )
                    }
                }
            }
        }
        // Returns Unit in every case to satisfy the (Any?, Any?) -> Any function type; callers get
        // no meaningful result value.
        return Unit
    }
}

/** The price with [amount] as its units, in the same currency. */
private fun PriceDomainModel.copy(amount: Int) = copy(units = amount)
