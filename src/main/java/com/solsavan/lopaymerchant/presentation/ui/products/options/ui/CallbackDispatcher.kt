/*
 * Routes one-argument callbacks to many product, receipt, report, savings and security screens,
 * choosing the behaviour by the integer kind given at construction. Each branch casts the stored
 * target to the screen, model or action it expects, and casts the input to a Bundle, String,
 * LazyListScope, domain model or ResultResponse, so a mismatched kind, target or input throws
 * ClassCastException. Most branches read arguments from a Bundle, using the typed getter on API 33
 * and later and an untyped getter with a safe cast below that, and pass the result to the screen's
 * view model as an event. Comparison branches return a Boolean, the last branch returns a new
 * state, and the rest return the value of their final step.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.ui

import app.analytics.events.ParamName
import com.solsavan.lopaymerchant.presentation.base.viewModelLazy
import app.analytics.events.VerifyMobileResendEvent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListScope
import appsecurity.AppSecurityArgs
import app.accounttype.events.PurchaseComplete
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.ReportListType
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui.TagsListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.EditVariantFragment
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.VariantsListFragment
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UpdateProfileFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui.ReceiptNameFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui.ReceiptSetupFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui.ReceiptVATFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.EmailReceiptFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.TextReceiptFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.list.ui.ReportsListFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.product.ui.ProductReportFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ProductReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.type.ui.ReportTypeFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.type.viewModel.ReportTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.sales.info.ui.SaleInfoFragment
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui.ClaimRewardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.passcode.ui.PasscodeEntryBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.ui.RecoveryCodesFragment
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel.RecoveryCodesViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui.ResetTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragment
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui.SetupTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.VerifyMobileFragment
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.viewModel.VerifyMobileViewModel
import com.domain.domain.model.common.BranchResponseDomainModel
import com.domain.domain.model.offers.VoucherDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.model.pos.VariantDomainModel
import options.OptionSetCreated
import options.SetAsEditOptionSet
import options.SetAsEditOptionSetsList
import passcode.SetBundle
import app.product2.SearchProduct
import profile.VerifyCodeFromDeeplink
import receipt.ReceiptNameDone
import recoverycodes.RecoveryCodesArgs
import app.reports.events.SetReportListType
import resettwofa.ResetTwoFAArgs
import app.sale.actions.FetchSaleAction
import setuppasscode.SetupPasscodeArgs
import app.tags.SetSelectedTagsAction
import app.tags.TagSelectedAction
import app.variants.SetAsEditVariant
import app.variants.SetAsEditVariantList
import variants.VariantScanOptions
import app.alerts.ShowCodeSentAlert.instance as ShowCodeSentAlert
import java.util.Calendar

/**
 * Holds the object a branch acts on and the branch number; kinds 0 to 28 have their own branch and
 * every other value, negatives included, falls to the last branch.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The branch is fixed by kind for the life of the instance; only input changes from call to
     * call.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> (input as Bundle).let { bundle ->
            val fragment = target as CreateOptionSetFragment
            if (bundle.containsKey("selected_option_sets")) {
                // The class-typed getParcelable exists only from API 33; below that the untyped
                // getter plus as? turns a value of another type into null instead of throwing.
                val selectedOptionSet = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("selected_option_sets", OptionSetDomainModel::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("selected_option_sets") as? OptionSetDomainModel
                }
                // A missing key or a parcel of another type leaves this null, and then no edit
                // event is sent.
                if (selectedOptionSet != null) {
                    fragment.viewModel.onEvent(SetAsEditOptionSet(selectedOptionSet))
                }
            }
            // Only the presence of this key matters, not its value, and it is checked on its own,
            // so a bundle holding both keys sends the edit event first and then OptionSetCreated.
            if (bundle.containsKey("FROM_CREATE")) {
                fragment.viewModel.onEvent(OptionSetCreated)
            }
        }
        1 -> (input as Bundle).let { bundle: Bundle ->
            val selectedList = if (bundle.containsKey("selected_option_sets")) {
                // A check of more than 32 is the same threshold as 33 or above used in other
                // branches.
                if (Build.VERSION.SDK_INT > 32) {
                    bundle.getParcelableArrayList("selected_option_sets", OptionSetDomainModel::class.java)?.toList()
                } else {
                    // filterIsInstance drops elements of other types, so the list can come out
                    // shorter or empty; an empty list is still sent because only null is skipped.
                    bundle.getParcelableArrayList<Parcelable>("selected_option_sets")
                        ?.filterIsInstance<OptionSetDomainModel>()
                }
            } else {
                null
            }
            if (selectedList != null) {
                (target as OptionSetListFragment).viewModel.onEvent(SetAsEditOptionSetsList(selectedList))
            }
        }
        // Works as a predicate that matches an option set by id alone, so two models with the same
        // id but different fields still count as equal.
        2 -> {
            input as OptionSetDomainModel
            val domainModel = target as OptionSetDomainModel

            input.id == domainModel.id
        }
        3 -> (input as Bundle).let { bundle: Bundle ->
            val selectedList = if (bundle.containsKey("selected_option")) {
                if (Build.VERSION.SDK_INT > 32) {
                    bundle.getParcelableArrayList("selected_option", TagDomainModel::class.java)?.toList()
                } else {
                    bundle.getParcelableArrayList<Parcelable>("selected_option")
                        ?.filterIsInstance<TagDomainModel>()
                }
            } else {
                null
            }
            if (selectedList != null) {
                (target as TagsListFragment).viewModel.onEvent(SetSelectedTagsAction(selectedList))
            }
        }
        4 -> {
            input as TagDomainModel
            val action = target as TagSelectedAction
            // True when the input tag has the same id as the tag carried by the stored action.
            input.id == action.tag.id
        }
        5 -> (input as Bundle).let { bundle: Bundle ->
            val selectedVariant = if (bundle.containsKey("selected_variants")) {
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("selected_variants", VariantDomainModel::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("selected_variants") as? VariantDomainModel
                }
            } else {
                null
            }

            // The variant, when present, is sent before the scan options, and the toolbar is
            // retitled with its name.
            val fragment = target as EditVariantFragment
            selectedVariant?.let {
                fragment.viewModel.onEvent(SetAsEditVariant(it))
                // requireActivity throws if the fragment is not attached, and the cast requires
                // the host to be ProductsActivity.
                val activity = fragment.requireActivity() as ProductsActivity

                activity.setToolbarTitle(it.name)
            }

            // Scan options are sent even when no variant was found; a missing flag defaults to
            // true, so a bundle with only allow_sku set to false gives VariantScanOptions(true,
            // false).
            fragment.viewModel.onEvent(
                VariantScanOptions(
                    bundle.getBoolean("allow_barcode", true),
                    bundle.getBoolean("allow_sku", true),
                ),
            )
        }
        6 -> (input as Bundle).let { bundle: Bundle ->
            val selectedVariants = if (bundle.containsKey("selected_variants")) {
                if (Build.VERSION.SDK_INT > 32) {
                    // Unlike the option and tag branches, this key is read as a Parcelable array,
                    // not an ArrayList.
                    bundle.getParcelableArray("selected_variants", VariantDomainModel::class.java)?.toList()
                } else {
                    bundle.getParcelableArray("selected_variants")?.filterIsInstance<VariantDomainModel>()
                }
            } else {
                null
            }
            // Reading viewModelLazy.value creates the view model on first use if it does not exist
            // yet.
            if (selectedVariants != null) {
                (target as VariantsListFragment).viewModelLazy.value
                    .onEvent(SetAsEditVariantList(selectedVariants))
            }
        }
        7 -> (input as Bundle).let { bundle: Bundle ->
            val branchResponse = if (bundle.containsKey("BUNDLE_DATA")) {
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("BUNDLE_DATA", BranchResponseDomainModel::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("BUNDLE_DATA") as? BranchResponseDomainModel
                }
            } else {
                null
            }

            // Only the email and the one-time code from the branch response are forwarded to
            // verification.
            if (branchResponse != null) {
                (target as UpdateProfileFragment).viewModel.onEvent(
                    VerifyCodeFromDeeplink(
                        email = branchResponse.email,
                        verificationCode = branchResponse.otp,
                    ),
                )
            }
        }
        8 -> (input as String).let { name ->
            val fragment = target as ReceiptNameFragment
            // The name is stored before ReceiptNameDone is sent, so it is already in place when
            // the event is handled.
            fragment.viewModel.receiptName.value = name
            fragment.viewModel.onEvent(ReceiptNameDone)
        }
        // Adds the receipt setup rows into the lazy list being built by the caller.
        9 -> (input as LazyListScope).let {
            val viewModel = (target as ReceiptSetupFragment).viewModelLazy.value as ReceiptViewModel
            it.addUIListItems(viewModel.rows)
        }
        10 -> (input as String).let {
            val fragment = target as ReceiptVATFragment
            val viewModel = fragment.viewModelLazy.value as ReceiptViewModel
            // The VAT text is stored exactly as typed, with no parsing or checks here.
            viewModel.receiptVat.value = it
        }
        // The email and text receipt screens below hand the raw bundle to the same ParseArgs
        // event, leaving key handling to that event.
        11 -> (input as Bundle).let {
            (target as EmailReceiptFragment).viewModel.onEvent(
                receiptshare.ParseArgs(it),
            )
        }
        12 -> (input as Bundle).let {
            (target as TextReceiptFragment).viewModel.onEvent(
                receiptshare.ParseArgs(it),
            )
        }
        13 -> (input as Bundle).let { bundle ->
            val reportListType = if (bundle.containsKey("report_type")) {
                if (Build.VERSION.SDK_INT >= 33) {
                    // The report type travels as a Serializable, so the typed getter is used from
                    // API 33 and a safe cast below.
                    bundle.getSerializable("report_type", ReportListType::class.java)
                } else {
                    bundle.getSerializable("report_type") as? ReportListType
                }
            } else {
                null
            }

            if (reportListType != null) {
                (target as ReportsListFragment).viewModel.onEvent(SetReportListType(reportListType))
            }
        }
        14 -> (input as String).let {
            val viewModel = (target as ProductReportFragment).viewModelLazy.value as ProductReportViewModel

            // Every search string is forwarded as given, including an empty one.
            viewModel.onEvent(SearchProduct(it))
        }
        15 -> (input as LazyListScope).let {
            val fragment = target as ReportTypeFragment
            val viewModel = fragment.viewModelLazy.value as ReportTypeViewModel
            it.addUIListItems(viewModel.items)
        }
        16 -> (input as Bundle).let {
            // A missing key yields the empty-string default, so FetchSaleAction then receives an
            // empty id.
            val id = it.getString("selected_transaction", "")

            val viewModel = (target as SaleInfoFragment).viewModel

            viewModel.handleEvent(FetchSaleAction(id!!))
        }
        17 -> (input as Bundle).let { bundle ->
            val fragment = target as ClaimRewardBottomSheet

            // BUNDLE_DATA takes precedence: with both keys present only ParseArgs is sent, and
            // with neither key nothing is sent.
            if (bundle.containsKey("BUNDLE_DATA")) {
                fragment.viewModel.onEvent(claimreward.ParseArgs(bundle))
            } else if (bundle.containsKey("VOUCHER_RESPONSE")) {
                val voucherResponse = if (bundle.containsKey("VOUCHER_RESPONSE")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("VOUCHER_RESPONSE", VoucherDomainModel::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("VOUCHER_RESPONSE") as? VoucherDomainModel
                    }
                } else {
                    null
                }

                // The voucher can be null here if the parcel is of another type, and
                // PurchaseComplete receives that null.
                fragment.viewModel.onEvent(PurchaseComplete(voucherResponse))
            }
        }
        18 -> (input as Bundle).let {
            (target as SavingsBottomSheet).viewModel.onEvent(savings.ParseArgs(it))
        }
        19 -> (input as Bundle).let {
            (target as ScheduledPayoutBottomSheet).viewModel.onEvent(
                scheduledpayout.ParseArgs(it),
            )
        }
        20 -> (input as Bundle).let {
            (target as AppSecurityBottomSheet).viewModel.onEvent(AppSecurityArgs(it))
        }
        21 -> (input as Bundle).let {
            (target as EnterTwoFAFragment).viewModel.onEvent(entertwofa.ParseArgs(bundle = it))
        }
        22 -> (input as Bundle).let {
            (target as PasscodeEntryBottomSheet).viewModel.onEvent(SetBundle(it, true))
        }
        23 -> (input as Bundle).let {
            val viewModel = (target as RecoveryCodesFragment).viewModelLazy.value as RecoveryCodesViewModel
            viewModel.onEvent(RecoveryCodesArgs(it))
        }
        24 -> (input as Bundle).let {
            (target as ResetTwoFAFragment).viewModel.onEvent(ResetTwoFAArgs(it))
        }
        // The bottom sheet and the fragment in the next branch receive the same SetupPasscodeArgs
        // event built from their bundles.
        25 -> (input as Bundle).let {
            (target as SetupPasscodeBottomSheet).viewModel.onEvent(SetupPasscodeArgs(it))
        }
        26 -> (input as Bundle).let {
            (target as SetupPasscodeFragment).viewModel.onEvent(SetupPasscodeArgs(it))
        }
        27 -> (input as Bundle).let {
            (target as SetupTwoFAFragment).viewModel.onEvent(setuptwofa.ParseArgs(it))
        }
        28 -> (input as Bundle).let {
            (target as VerifyMobileFragment).viewModel.onEvent(verifymobile.ParseArgs(it))
        }
        else -> {
            (input as ResultResponse<*>).let {
                // In this branch the target is the view model itself rather than a screen, and the
                // input is only checked to be a ResultResponse.
                val viewModel = target as VerifyMobileViewModel

                // time_taken is the current time in milliseconds minus startTime, passed through
                // centsToDouble; with startTime 1000 and now 4500 the value 3500 is converted.
                viewModel.analyticsService.trackMixpanelEvent(
                    VerifyMobileResendEvent.event,
                    ParamName("started_from") to viewModel.source.key,
                    ParamName("time_taken") to Calendar.getInstance().timeInMillis.minus(viewModel.startTime).centsToDouble(),
                )

                // The result is built from defaultState, not from the current state, with only the
                // action set to the code-sent alert.
                viewModel.defaultState().copy(
                    action = ShowCodeSentAlert,
                )
            }
        }
    }
}
