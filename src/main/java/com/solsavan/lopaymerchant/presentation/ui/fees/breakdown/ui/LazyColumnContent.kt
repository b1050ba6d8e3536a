/*
 * Supplies the content and input callbacks for many fragments and bottom sheets through one
 * Function1 object whose behaviour is picked by the integer kind. The host fragment owns the view
 * model or paging data, and invoke casts it to the one screen type that the kind expects. List
 * kinds treat the argument as a LazyListScope and add rows in call order, so earlier calls put
 * rows higher in the column. Input kinds cast the argument to a Boolean, String, Number or Bitmap
 * and pass it to the host view model as an event or state write. The result is always Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.paging.LoadState
import app.hardware.SelectLoyalty
import app.passcode.actions.DateFilterState
import app.payment.terms.UpdateSignature
import app.product.ProductEvent
import app.reports.events.ReportPeriodEvent
import app.sale.actions.GetReceiptAction
import app.tags.SearchTagAction
import receipts.ShareTextEvent
import category.ui.SearchCategory
import options.SearchOptionSet
import profile.UpdateEmail
import profile.VerifyEmail
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOptionalFooter
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addPagingItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceMerchantCard
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.ui.IncomeRangeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.ui.PreviousProviderBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.links.create.ui.CreateLinkBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.links.list.ui.LinksListFragment
import com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.orderS700.ui.OrderS700BottomSheet
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui.SelnoDexBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui.PaymentTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CreateCategoryFragment
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductFragment
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CreateOptionSetFragment
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.OptionSetListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.ui.CreateTagFragment
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui.TagsListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.EditVariantFragment
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.VariantFormItems
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.ConfirmEmailFragment
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UpdateProfileFragment
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.TextReceiptFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.list.ui.ReportsListFragment
import com.solsavan.lopaymerchant.presentation.ui.sales.info.ui.SaleInfoFragment
import com.solsavan.lopaymerchant.presentation.ui.sales.list.ui.SaleListFragment
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui.RewardsActivityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragment
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui.SetupTwoFAFragment

// Shared LazyColumn content and input callbacks of several screens, chosen by [kind].
class LazyColumnContent(val host: Fragment, val kind: Int) : Function1<Any?, Any> {

    /**
     * Each call runs exactly one branch. If the host or the argument does not have the type that
     * the kind expects, the cast throws ClassCastException. For example, kind 3 with a
     * LinksListFragment host fails at the host cast. Any kind outside 0 to 28, including a
     * negative one, falls to the else branch.
     */
    override fun invoke(scope: Any?): Any {
        when (kind) {
            0 -> addUIListItems(scope as LazyListScope, (host as FeesBreakdownBottomSheet).viewModel.rows)
            1 -> addUIListItems(scope as LazyListScope, (host as DateTimeFilterBottomSheet).viewModel.items)
            2 -> addUIListItems(scope as LazyListScope, (host as IncomeRangeBottomSheet).viewModel.items)
            3 -> addUIListItems(scope as LazyListScope, (host as PreviousProviderBottomSheet).viewModel.items)
            // Link rows go before footer rows because both lists are added to the same scope and
            // appear in call order.
            4 -> {
                val lazyListScope = scope as LazyListScope
                val f = host as CreateLinkBottomSheet
                addUIListItems(lazyListScope, f.viewModel.linkItems)
                addUIListItems(lazyListScope, f.viewModel.footerItems)
            }
            5 -> {
                val lazyListScope = scope as LazyListScope
                val f = host as LinksListFragment
                addUIListItems(lazyListScope, f.viewModel.items)
                // The empty-list row needs all three checks to pass: no append is running, the
                // pager has reached the end of pagination, and no paged items are loaded. For
                // example, a finished load with zero links shows it. A load that is still
                // appending shows nothing, so the empty message does not flash before the first
                // page arrives.
                if (f.links.loadState.append is LoadState.NotLoading) {
                    if (f.links.loadState.append.endOfPaginationReached) {
                        if (f.links.itemCount <= 0) {
                            lazyListScope.item {
                                ShowEmptyList()
                            }
                        }
                    }
                }
                // Passes whether the initial refresh is still loading; addOptionalFooter gets this
                // flag as its condition. The other paged kinds, 23 and 24, make no such call.
                addOptionalFooter(lazyListScope, f.links.loadState.refresh is LoadState.Loading)
                addPagingItems(lazyListScope, f.links)
            }
            6 -> {
                val lazyListScope = scope as LazyListScope
                val f = host as MyAccountBottomSheet
                // The merchant card row is added only when cardData holds a value, and then it
                // sits above the account items. A null value adds nothing and leaves the other
                // rows in place.
                f.viewModel.cardData.value?.let { d ->
                    lazyListScope.item {
                        CashAdvanceMerchantCard(d)
                    }
                }
                // The account items get an extra argument built by p0_2.e from Modifier and 1.0f.
                // Most other list kinds call addUIListItems with only the scope and the items.
                addUIListItems(
                    lazyListScope, f.viewModel.myAccountItems, p0_2.e(
                    Modifier,
                    1.0f
                ))
            }
            // The Boolean argument is wrapped in a SelectLoyalty event for the order view model.
            7 -> (host as OrderS700BottomSheet).viewModel.handleEvent(SelectLoyalty(scope as Boolean))
            8 -> addUIListItems(scope as LazyListScope, (host as SelnoDexBottomSheet).viewModel.items)
            // The Bitmap argument is passed as it is inside an UpdateSignature event.
            9 -> (host as PaymentTermsBottomSheet).viewModel.handleEvent(
                UpdateSignature(
                scope as Bitmap
            ))
            10 -> (host as CategoriesListFragment).viewModel.handleEvent(SearchCategory(scope as String))
            // Unlike the other String kinds, this one writes the text straight into the view
            // model's nameState and sends no event.
            11 -> (host as CreateCategoryFragment).viewModel.nameState.value = scope as String
            12 -> {
                // The cast only checks that a Boolean arrived. The event that follows is the
                // ProductEvent object and carries no argument.
                scope as Boolean
                (host as CreateProductFragment).viewModel.handleEvent(ProductEvent)
            }
            13 -> {
                val lazyListScope = scope as LazyListScope
                val f = host as CreateOptionSetFragment
                // Three fixed rows come first: the header, the title field and the add-option row.
                // After them comes one row per option.
                lazyListScope.item {
                    OptionSetHeader(f)
                }
                lazyListScope.item {
                    OptionSetTitleField(f)
                }
                lazyListScope.item {
                    AddOptionRow(f)
                }
                val options = f.viewModel.options
                // Each OptionSetRow gets the option's position in options along with the option.
                // With no keys given, rows are tied to their positions, so index 0 is always the
                // first option.
                lazyListScope.itemsIndexed(options) { index, option ->
                    OptionSetRow(f, index, option)
                }
            }
            14 -> (host as OptionSetListFragment).viewModel.handleEvent(SearchOptionSet(scope as String))
            15 -> addUIListItems(scope as LazyListScope, (host as CreateTagFragment).viewModel.items)
            16 -> (host as TagsListFragment).viewModel.handleEvent(SearchTagAction(scope as String))
            17 -> {
                val lazyListScope = scope as LazyListScope
                val f = host as EditVariantFragment
                // VariantFormItems is called with sections 0 to 5 in order. Sections 0, 1, 4 and 5
                // are always added. Sections 2 and 3 are added only when showSectionA or
                // showSectionB is true. With both flags false, the column holds four rows.
                lazyListScope.item { VariantFormItems(f, 0) }
                lazyListScope.item { VariantFormItems(f, 1) }
                if (f.viewModel.showSectionA.value) {
                    lazyListScope.item { VariantFormItems(f, 2) }
                }
                if (f.viewModel.showSectionB.value) {
                    lazyListScope.item { VariantFormItems(f, 3) }
                }
                lazyListScope.item { VariantFormItems(f, 4) }
                lazyListScope.item { VariantFormItems(f, 5) }
            }
            18 -> (host as ConfirmEmailFragment).viewModel.handleEvent(VerifyEmail(scope as String))
            19 -> (host as UpdateProfileFragment).viewModel.handleEvent(UpdateEmail(scope as String))
            20 -> (host as TextReceiptFragment).viewModel.handleEvent(ShareTextEvent(scope as String))
            // Number.toInt drops any fraction, so 2.7 becomes period 2. Any Number subtype is
            // accepted, not only Int.
            21 -> (host as ReportsListFragment).viewModel.handleEvent(ReportPeriodEvent((scope as Number).toInt()))
            22 -> (host as SaleInfoFragment).viewModel.handleEvent(GetReceiptAction(scope as String))
            // Does the same paging steps as kind 5, with the same empty-list check on the sales
            // pager, but adds no loading footer.
            23 -> {
                val lazyListScope = scope as LazyListScope
                val f = host as SaleListFragment
                addUIListItems(lazyListScope, f.viewModel.items)
                if (f.sales.loadState.append is LoadState.NotLoading) {
                    if (f.sales.loadState.append.endOfPaginationReached) {
                        if (f.sales.itemCount <= 0) {
                            lazyListScope.item { ShowEmptyList() }
                        }
                    }
                }
                addPagingItems(lazyListScope, f.sales)
            }
            // Does the same paging steps for rewards activity: view model items first, then the
            // optional empty row, then the paged activities.
            24 -> {
                val lazyListScope = scope as LazyListScope
                val f = host as RewardsActivityBottomSheet
                addUIListItems(lazyListScope, f.viewModel.items)
                if (f.activities.loadState.append is LoadState.NotLoading) {
                    if (f.activities.loadState.append.endOfPaginationReached) {
                        if (f.activities.itemCount <= 0) {
                            lazyListScope.item { ShowEmptyList() }
                        }
                    }
                }
                addPagingItems(lazyListScope, f.activities)
            }
            25 -> {
                val lazyListScope = scope as LazyListScope
                val f = host as SavingsBottomSheet
                // The savings header row is added only when overview has a value. It goes above
                // the savings items, which get the same p0_2.e argument as kind 6.
                f.viewModel.overview.value?.let { ov ->
                    lazyListScope.item { SavingsHeader(ov) }
                }
                addUIListItems(
                    lazyListScope, f.viewModel.savingsItems, p0_2.e(
                    Modifier,
                    1.0f
                ))
            }
            26 -> addUIListItems(scope as LazyListScope, (host as AppSecurityBottomSheet).viewModel.items)
            27 -> {
                // Passcode setup in the bottom sheet and in the fragment both send DateFilterState
                // after checking that the argument is a Boolean.
                scope as Boolean
                (host as SetupPasscodeBottomSheet).viewModel.handleEvent(DateFilterState)
            }
            28 -> {
                scope as Boolean
                (host as SetupPasscodeFragment).viewModel.handleEvent(DateFilterState)
            }
            else -> addUIListItems(scope as LazyListScope, (host as SetupTwoFAFragment).viewModel.items)
        }
        // Every branch ends here, so callers always get Unit whatever the kind.
        return Unit
    }
}
