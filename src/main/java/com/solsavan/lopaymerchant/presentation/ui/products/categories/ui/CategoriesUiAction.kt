/*
 * Dispatches UI callbacks for many screens through one Function0 class. Each instance holds an
 * integer kind and two untyped slots, target and payload. invoke casts those slots to the types
 * that kind expects, then forwards to a view model, fragment or lambda. Most kinds build one event
 * from the payload, send it to the target's handleEvent or onEvent, and return Unit. Kinds 0, 3
 * and 6 instead return a Boolean computed from a list state, and several kinds swap the roles of
 * the two slots. A wrong type in either slot makes a cast throw ClassCastException when the
 * callback runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui

import androidx.compose.foundation.lazy.*
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.b
import category.ui.UpdateCategory
import categorysales.CategoriesSelected
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel.CategoriesViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ProductsListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CreateOptionSetFragment
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui.TagsListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.viewModel.TagsListViewModel
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel.ReportsListViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryViewModel
import com.solsavan.lopaymerchant.presentation.ui.sales.info.viewModel.SaleInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel.SavingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel.PlanDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel.SubDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel.TaxListViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel.TransactionDetailViewModel
import com.solsavan.lopaymerchant.services.analytics.NetworkErrorEvent.INSTANCE as NetworkErrorEvent
import com.solsavan.lopaymerchant.services.analytics.ReceiptSettingsEvent.INSTANCE as ReceiptSettingsEvent
import com.solsavan.lopaymerchant.services.analytics.track
import com.solsavan.lopaymerchant.utils.TargetAppSection
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.FolderDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.images.ImageLibraryImageDomainModel
import com.domain.domain.model.offers.OfferDomainModel
import com.domain.domain.model.offers.isAffiliate
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.model.referrals.ChallengeStepDomainModel
import com.domain.domain.model.reports.ReportItemDomainModel
import com.domain.domain.model.reports.ReportListItem
import com.domain.domain.model.reports.SalesCategoryReportDomainModel
import com.domain.domain.model.reports.TeamSummaryDomainModel
import com.domain.domain.model.sale.SalesReportDomainModel
import com.domain.domain.model.subscriptions.InvoiceDomainModel
import com.domain.domain.model.subscriptions.SubscriptionDomainModel
import com.domain.domain.model.teams.MemberItemDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.mapper.rewards.isAvailable
import com.sybevex.core.ui.composables.home.CTAHeaderItemData
import com.sybevex.core.ui.composables.text.OtpTextFieldData
import app.analytics.events.ParamName
import app.analytics.events.TopOfferSelectedEvent
import members.MemberDismissed
import options.OptionsConfirmToggled
import options.OptionsState
import options.ShowDeleteConfirmation
import options.UpdateOptionSet
import subscription.actions.SubItemClicked
import app.reports.refund.RefundClicked
import app.report.actions.ReportItemClickedAction
import app.reports.events.ReportItemClicked
import app.reports.events.SummaryForPeriodClicked
import app.sale.actions.SeeFullTextAction
import app.sale.actions.TransactionItemClickedAction
import cards.navigation.OpenUrl
import cards.navigation.ToAffiliateScreen
import subdetail.InvoiceSelected
import app.tags.UpdateTagAction
import tax.selection.UpdateTaxOptionAction
import reports.ui.state.MemberSelected
import app.transactions.RefundItemClicked

// Callbacks shared by several screens; [kind] selects which one runs.
class CategoriesUiAction(val kind: Int, val target: Any?, val payload: Any?) :
    Function0<Any> {
    /**
     * The result type is Any because kinds 0, 3 and 6 yield a Boolean while every other branch
     * yields Unit; any kind outside 0 to 28, negative values included, falls through to else.
     */
    override fun invoke(): Any = when (kind) {
        // True only when the fragment's isRefreshing flag is set and the a of the last element in
        // j (0 when j is empty) is at least m minus 6. For example, m = 20 with a last a of 14
        // gives 14 >= 14, true, while 13 gives false. payload is cast once and then smart-cast for
        // the second h() call.
        0 -> ((this.target as CategoriesListFragment).viewModel.isRefreshing.value && ((this.payload as LazyListState).h().j.lastOrNull()?.a ?: 0) >= this.payload.h().m - 6)
        1 -> {
            (this.target as CategoriesViewModel).handleEvent(UpdateCategory(this.payload as ProductDomainModel.CategoryDomainModel))
            Unit
        }
        2 -> {
            (this.target as Function1<ImageLibraryImageDomainModel, Unit>).invoke(this.payload as ImageLibraryImageDomainModel)
            Unit
        }
        // Same threshold test as kind 0, but gated on the products fragment's hasMorePages flag
        // instead of isRefreshing.
        3 -> ((this.target as ProductsListFragment).viewModel.hasMorePages.value && ((this.payload as LazyListState).h().j.lastOrNull()?.a ?: 0) >= this.payload.h().m - 6)
        // The state's action must be a ShowDeleteConfirmation or the cast throws; its
        // isForOptionSet flag is forwarded unchanged.
        4 -> {
            (this.target as CreateOptionSetFragment).viewModel.handleEvent(OptionsConfirmToggled(((this.payload as OptionsState).action as ShowDeleteConfirmation).isForOptionSet))
            Unit
        }
        5 -> {
            (this.target as OptionsViewModel).handleEvent(UpdateOptionSet(this.payload as OptionSetDomainModel))
            Unit
        }
        // Same threshold test again for the tags list, gated on that fragment's hasMorePages flag.
        6 -> ((this.target as TagsListFragment).viewModel.hasMorePages.value && ((this.payload as LazyListState).h().j.lastOrNull()?.a ?: 0) >= this.payload.h().m - 6)
        7 -> {
            (this.target as TagsListViewModel).handleEvent(UpdateTagAction(this.payload as TagDomainModel))
            Unit
        }
        8 -> {
            // Here target carries a nullable String and payload the ReceiptViewModel, the reverse
            // of most kinds; a null string skips tracking entirely.
            val payload = (this.target as String?)
            if (payload != null) {
                (this.payload as ReceiptViewModel).analyticsService.track(payload, NetworkErrorEvent, ReceiptSettingsEvent)
            }
            Unit
        }
        // Only the category's productCategoryIds are forwarded, not the whole category.
        9 -> {
            (this.target as CategorySalesViewModel).onEvent(CategoriesSelected((this.payload as SalesCategoryReportDomainModel.Category).productCategoryIds))
            Unit
        }
        10 -> {
            (this.target as ReportInfoViewModel).onEvent(ReportItemClickedAction(this.payload as ReportItemDomainModel))
            Unit
        }
        11 -> {
            (this.target as ReportsListViewModel).handleEvent(ReportItemClicked(this.payload as ReportListItem))
            Unit
        }
        12 -> {
            // Roles are reversed here: target is the sales report and payload the list view model.
            val payload = (this.target as SalesReportDomainModel)
            // The summary is mutated in place so it carries the report's period. These assignments
            // must come before the event, so that SummaryForPeriodClicked receives the dated
            // summary object.
            payload.summary.startDate = payload.startDate
            payload.summary.endDate = payload.endDate
            val obj = payload.summary
            (this.payload as ReportsListViewModel).handleEvent(SummaryForPeriodClicked(obj))
            Unit
        }
        13 -> {
            (this.target as RefundReportViewModel).handleEvent(RefundClicked(this.payload as TransactionDomainModel))
            Unit
        }
        14 -> {
            (this.target as TeamSummaryViewModel).onEvent(MemberSelected(this.payload as TeamSummaryDomainModel.TeamMember))
            Unit
        }
        15 -> {
            (this.target as SaleInfoViewModel).handleEvent(SeeFullTextAction(this.payload as String))
            Unit
        }
        16 -> {
            (this.target as SaleInfoViewModel).handleEvent(TransactionItemClickedAction(this.payload as TransactionDomainModel))
            Unit
        }
        17 -> {
            // The navigation event is sent before the analytics call, and the same id and brand go
            // to both; isAffiliate() supplies the third argument of ToAffiliateScreen.
            val payload = (this.payload as OfferDomainModel)
            val savingsViewModel = (this.target as SavingsViewModel)
            savingsViewModel.onEvent(ToAffiliateScreen(payload.id, payload.brand, payload.isAffiliate()))
            // Tracks TopOfferSelectedEvent with offer_id and brand as its parameters.
            savingsViewModel.analyticsService.trackMixpanelEvent(TopOfferSelectedEvent, ParamName("offer_id") to payload.id, ParamName("brand") to payload.brand)
            Unit
        }
        18 -> {
            // Target is the challenge step and payload the SavingsViewModel; nothing happens
            // unless isAvailable() holds and the step has an action.
            val taskList = (this.target as ChallengeStepDomainModel)
            if (taskList.isAvailable()) {
                val action = taskList.action
                if (action != null) {
                    val str = action.appSection
                    val payload = (this.payload as SavingsViewModel)
                    // Only one route is taken, in this precedence: appSection, then url, then
                    // data. For example, an action with both appSection and url set opens the
                    // section and ignores the url.
                    if (str != null) {
                        try {
                            val str2 = action.appSection ?: ""
                            // findTargetAppSection and onSectionClicked both run inside the try,
                            // so an exception from either ends this branch without any effect.
                            payload.onSectionClicked(TargetAppSection.findTargetAppSection(str2), action)
                        } catch (e: Exception) {
                            // Sections that cannot be resolved or opened are ignored
                        }
                    } else if (action.url != null) {
                        val obj = action.url!!
                        // The url is wrapped in OpenUrl and shown through the view model's bottom
                        // sheet.
                        payload.showBottomSheet(OpenUrl(obj))
                    } else if (action.data != null) {
                        // Data-only actions are not handled
                        val message = "Step data: ${action.data}"
                    }
                }
            }
            Unit
        }
        19 -> {
            (this.target as PlanDetailViewModel).handleEvent(SubItemClicked(this.payload as SubscriptionDomainModel))
            Unit
        }
        20 -> {
            // Only invoices that have a transaction are selectable; the whole invoice, not its
            // transaction, goes into InvoiceSelected.
            val obj = (this.target as InvoiceDomainModel).transaction
            if (obj != null) {
                (this.payload as SubDetailViewModel).onEvent(InvoiceSelected(this.target))
            }
            Unit
        }
        21 -> {
            (this.target as TaxListViewModel).onEvent(UpdateTaxOptionAction(this.payload as TaxDomainModel))
            Unit
        }
        22 -> {
            val target = this.target as MemberListViewModel
            // selectedMember may become null. It is assigned before MemberDismissed is sent, so
            // the new value is already in place when handleEvent runs.
            target.selectedMember = (this.payload as MemberItemDomainModel?)
            target.handleEvent(MemberDismissed)
            Unit
        }
        23 -> {
            (this.target as TransactionDetailViewModel).handleEvent(RefundItemClicked(this.payload as TransactionDomainModel))
            Unit
        }
        24 -> {
            val target = this.target as CTAHeaderItemData
            // onClick, when present, runs before the title toggle, and the toggle still happens
            // without it.
            val onclick = target.onClick
            if (onclick != null) {
                onclick.invoke()
            }
            val str4 = target.ctaActiveTitle
            if (str4 != null) {
                val value = (this.payload as MutableState<String?>)
                // Flips the shown title. With ctaTitle "Show" and ctaActiveTitle "Hide", a current
                // value of "Show" becomes "Hide", and anything else, including null, becomes
                // "Show". Without ctaActiveTitle the state is left untouched.
                value.value = if (value.value == target.ctaTitle) str4 else target.ctaTitle
            }
            Unit
        }
        25 -> {
            (this.target as Function1<FolderDomainModel, Unit>).invoke(this.payload as FolderDomainModel)
            Unit
        }
        // Passes the product of the first folder item; an empty list makes first() throw
        // NoSuchElementException.
        26 -> {
            (this.target as Function1<ProductDomainModel, Unit>).invoke((this.payload as List<FolderItemDomainModel>).first().product)
            Unit
        }
        27 -> {
            // The callback is optional here, so a null target turns the click into a no-op.
            val target = this.target as Function1<CollectionItemDomainModel, Unit>?
            if (target != null) {
                target.invoke(this.payload as CollectionItemDomainModel)
            }
            Unit
        }
        28 -> {
            (this.target as Function1<ProductDomainModel, Unit>).invoke(this.payload as ProductDomainModel)
            Unit
        }
        else -> {
            (this.target as OtpTextFieldData).focusRequester.b()
            val obj2 = (this.payload as SoftwareKeyboardController?)
            if (obj2 != null) {
                obj2.b()
            }
            Unit
        }
    }
}
