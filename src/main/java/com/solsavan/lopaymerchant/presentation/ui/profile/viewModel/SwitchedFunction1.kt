/*
 * Packs many unrelated callbacks into one function object: the constructor stores an integer kind
 * and two captured values, and invoke switches on kind, casts owner and payload to the types that
 * branch expects, and does that branch's work. Most branches fall into three groups. Resource
 * results become a failure state, with one branch also logging analytics. Export results become a
 * state that carries a format-and-file action. LazyListScope builders lay out a status item and a
 * screen's rows. Several branches write into view model fields such as row lists, preferences, the
 * current folder item or a selected id before returning, so those side effects are already done
 * when the caller gets the result.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.viewModel

import actions.RowAction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.rounded.Celebration
import androidx.compose.material.icons.rounded.Done
import categorysales.CategorySalesExport
import app.yourcard.events.CategorySalesState
import com.solsavan.core.base.Resource
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.ReferralStatus
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.ReportType
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.baseStateItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled as setLoading
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems as uiListItems
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.RowClickFunction
import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel
import com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel.ReferralsViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.ui.CategorySalesFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.ui.FeeReportFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel.FeeReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.info.ui.ReportInfoFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.ui.ItemSalesFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.product.ui.ProductReportFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel.ProductBreakdownViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.ui.RefundReportFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.ui.SalesReportFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.ui.TaxReportFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel.TaxReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.team.ui.TeamSummaryFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.ui.TenderReportFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel.TenderReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel.SetupTwoFAViewModel
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel.FolderItemsViewModel
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.ui.PlanDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.ui.SubDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel.SubDetailViewModel
import com.solsavan.lopaymerchant.services.GridStore
import com.domain.data.params.FolderParam
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.grid.FolderDomainModel
import com.domain.domain.model.grid.IdNameDomainModel
import com.domain.domain.model.referrals.ReferralsDomainModel
import com.domain.domain.model.reports.ReportListDomainModel
import com.domain.domain.model.subscriptions.InvoiceDomainModel
import com.domain.mapper.config.isReferralCapable
import com.sybevex.core.ui.composables.uiList.UIListHeader
import com.sybevex.core.ui.composables.uiList.UIListItem
import app.report.DateFormat2
import events.CustomProperty
import events.ErrorMessageProperty
import events.ErrorTypeProperty
import events.FolderCreated
import events.FolderUpdated
import events.UpdateProfileFailed
import app.reports.HandleDownloadedFile as FeeReportExport
import app.reports.FeeReportState
import folders.FolderItemsAction
import folders.FolderItemsAction.FolderSaved
import itemsales.HandleDownloadedFile as ItemSalesExport
import itemsales.ItemSalesState
import subscription.actions.PlanDetailState
import app.accounttype.HandleDownloadedFile as ProductBreakdownExport
import app.product2.ProductReportState
import app.reports.refund.HandleDownloadedFile as RefundReportExport
import app.reports.refund.RefundReportState
import app.report.actions.HandleDownloadedFile as ReportInfoExport
import app.report.actions.ReportInfoState
import reports.HandleDownloadedFile as SalesReportExport
import reports.SalesReportState
import subdetail.InvoiceClicked
import subdetail.SubDetailState
import app.taxreport.HandleDownloadedFile as TaxReportExport
import app.taxreport.TaxReportState
import reports.ui.state.HandleDownloadedFile as TeamSummaryExport
import reports.ui.state.TeamSummaryState
import reports2.HandleDownloadedFile as TenderReportExport
import reports2.TenderReportState
import theme.ErrorColor
import theme.PendingColor
import theme.RewardColor
import theme.SuccessColor
import java.io.File
import java.util.Calendar

/**
 * Callbacks shared by several screens; [kind] selects the behaviour,
 * [owner] and [payload] are the values captured for it.
 */
class SwitchedFunction1(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val payload: Any,
) : (Any) -> Any {

    /**
     * Shortcut for the referrals branch. Note that the arguments arrive in the opposite order to
     * the primary constructor: the view model becomes owner and the result becomes payload, with
     * kind fixed at 2.
     */
    constructor(result: Resource<*>, viewModel: ReferralsViewModel) : this(2, viewModel, result)

    /**
     * Each branch casts it, owner and payload to the types of its own kind, so pairing a kind with
     * the wrong values throws ClassCastException at call time rather than at construction. The
     * return type is Any: Resource branches return a state copy, while list-building branches and
     * the invoice row branch return Unit.
     */
    override fun invoke(it: Any): Any = when (kind) {
        0 -> {
            // The argument is only type-checked here; the error reported below is read from
            // payload, the Resource captured at construction.
            it as Resource<*>
            val viewModel = owner as UpdateProfileViewModel
            // Measures the time since the stored start mark. If the mark is still 0, elapsed
            // equals the current epoch milliseconds rather than a short interval.
            val elapsed = Calendar.getInstance().timeInMillis - viewModel.deleteStartTimeMillis
            val result = payload as Resource<*>
            // Logs UpdateProfileFailed with error type "server_error", the elapsed value passed
            // through centsToDouble as time_taken, and the string form of the payload's error.
            trackMixpanelEvent(
                viewModel.analyticsService,
                UpdateProfileFailed,
                ErrorTypeProperty to "server_error",
                CustomProperty("time_taken") to elapsed.centsToDouble(),
                ErrorMessageProperty to result.error.toString(),
            )
            // Clears the start mark after logging, so a later failure is not timed from this
            // attempt's start.
            viewModel.deleteStartTimeMillis = 0L
            // The failure is built on a fresh default state, not the current one, so any other
            // fields revert to their defaults.
            viewModel.defaultState().copy(baseState = viewModel.defaultState().baseState.failure(result.error))
        }
        1 -> {
            it as Resource<*>
            val viewModel = owner as ReceiptViewModel
            // Same pattern as kind 0 without analytics: the returned state is the default one with
            // baseState marked as failed using the payload's error.
            viewModel.defaultState().copy(
                baseState = viewModel.defaultState().baseState.failure((payload as Resource<*>).error)
            )
        }
        2 -> {
            it as Resource<*>
            // payload must hold a Resource whose data is a ReferralsDomainModel; a null or
            // different data type throws on this cast.
            val referralsData = (payload as Resource<*>).data as ReferralsDomainModel
            val viewModel = owner as ReferralsViewModel
            // The data is saved to preferences first, and both lists below are then read back from
            // sharedPreferences.referrals rather than from referralsData, so they reflect whatever
            // that store returns.
            viewModel.sharedPreferences.setReferrals(referralsData)
            // The capability flag comes from the merchant config, independent of the referral data
            // just saved.
            viewModel._isReferralCapable.value = viewModel.configService.getMerchantConfig().isReferralCapable()
            val rowOptions = listOf(
                UIRowOption.ShowImage,
                UIRowOption.ShowSubtitle,
                UIRowOption.ShowEndSubtitle,
                UIRowOption.MultiLineSubtitle,
            )
            val mLoc = viewModel.mLoc

            // A null referrals object or a null rewards list both become an empty list, so the
            // loop below simply adds nothing.
            val rewards = viewModel.sharedPreferences.referrals?.rewards ?: emptyList()
            // The list is cleared and given its header only when there are rewards. With no
            // rewards the existing rows are left as they are and no header is added.
            if (rewards.isNotEmpty()) {
                viewModel._rewardsList.clear()
                viewModel._rewardsList.add(UIListHeader(title = mLoc.rewardReferralSectionTitle))
            }
            rewards.forEachIndexed { index, item ->
                val rowType = rewards.getRowType(index, false)
                // Fills the {{name}} placeholder with the sender of the reward, and the next line
                // fills {{price}} with the reward value as UI text.
                val title = mLoc.rewardsDescFrom.replaceAllPairs("{{name}}" to item.from)
                val subtitle = mLoc.rewardReferralItemBody.replaceAllPairs("{{price}}" to item.reward.value.asUIText())
                viewModel._rewardsList.add(
                    UIListItem(
                        title = title,
                        rowType = rowType,
                        primaryOptions = rowOptions,
                        iconColor = RewardColor,
                        endIcon = Icons.Rounded.Celebration,
                        centerSubtitle = subtitle,
                        iconAlpha = 1f,
                    )
                )
            }

            // Built the same way as the rewards list: clear and add a header only when non-empty,
            // then append one row per referral.
            val referrals = viewModel.sharedPreferences.referrals?.referrals ?: emptyList()
            if (referrals.isNotEmpty()) {
                viewModel._referredList.clear()
                viewModel._referredList.add(UIListHeader(title = mLoc.referredSectionTitle))
            }
            referrals.forEachIndexed { index, referral ->
                val rowType = referrals.getRowType(index, false)
                val dateTimeUtils = viewModel.dateTimeUtils
                // Icon and colour start as the completed look (Done, SuccessColor), so only the
                // registered and expired branches need to overwrite them.
                var statusIcon = Icons.Rounded.Done
                var statusColor = SuccessColor
                // Used as an expression, so the when must cover every ReferralStatus value. Adding
                // a status to the enum means adding a branch here.
                val statusText = when (referral.status) {
                    ReferralStatus.REGISTERED -> {
                        // Registered referrals show their creation date, formatted with the local
                        // offset in DateFormat2, plus a pending icon and colour.
                        val text = mLoc.referralStatusRegistered.replaceAllPairs(
                            "{{date}}" to dateTimeUtils.formatWithLocalOffset(referral.createdAt, DateFormat2)
                        )
                        statusIcon = Icons.Outlined.MoreHoriz
                        statusColor = PendingColor
                        text
                    }
                    ReferralStatus.COMPLETED -> mLoc.referralStatusCompleted
                    ReferralStatus.EXPIRED -> {
                        val text = mLoc.referralStatusExpired
                        statusIcon = Icons.Outlined.Close
                        statusColor = ErrorColor
                        text
                    }
                }
                viewModel._referredList.add(
                    UIListItem(
                        title = referral.name,
                        rowType = rowType,
                        primaryOptions = rowOptions,
                        iconColor = statusColor,
                        endIcon = statusIcon,
                        centerSubtitle = statusText,
                        iconAlpha = 1f,
                    )
                )
            }
            // The lists are exposed through view model fields, so the returned state is just the
            // default one.
            viewModel.defaultState()
        }
        3 -> {
            val scope = it as LazyListScope
            // Items are added to the lazy list in call order, so here the status item comes before
            // the rows. Branches 10 and 27 use the same order, while the other list branches put
            // the rows first.
            baseStateItem(scope, (owner as CategorySalesState).uiText.status)
            uiListItems(scope, (payload as CategorySalesFragment).viewModel.rows)
            Unit
        }
        4 -> {
            val result = it as Resource<*>
            val viewModel = owner as CategorySalesViewModel
            // Calls setLoading with false on the rows before building the state, so the rows are
            // reset before the export action is emitted.
            setLoading(viewModel.rows, false)
            // Starts from defaultState rather than currentState. The export is carried in
            // selection as the format captured in payload plus the File from the result.
            viewModel.defaultState().copy(
                selection = CategorySalesExport(payload as ReportFormats, result.data as File),
                uiText = viewModel.defaultState().uiText.success(),
            )
        }
        5 -> {
            val scope = it as LazyListScope
            uiListItems(scope, (owner as FeeReportFragment).viewModel.rows)
            baseStateItem(scope, (payload as FeeReportState).baseState.status)
            Unit
        }
        6 -> {
            val result = it as Resource<*>
            val viewModel = owner as FeeReportViewModel
            setLoading(viewModel.rows, false)
            // Keeps the current state and only swaps in the export action and a success baseState
            // taken from initialState. Kinds 8, 11, 15, 17, 19, 21 and 23 follow the same shape
            // for their own reports.
            viewModel.currentState.copy(
                action = FeeReportExport(payload as ReportFormats, result.data as File),
                baseState = viewModel.initialState().baseState.success(),
            )
        }
        7 -> {
            val scope = it as LazyListScope
            // Same layout as kind 5 but for the report breakdown list, with rows before the status
            // item.
            uiListItems(scope, (owner as ReportInfoFragment).viewModel._reportBreakdownList)
            baseStateItem(scope, (payload as ReportInfoState).baseState.status)
            Unit
        }
        8 -> {
            val result = it as Resource<*>
            val viewModel = owner as ReportInfoViewModel
            // The loading flag is cleared on the breakdown list, the same list that kind 9 fills
            // and kind 7 renders.
            setLoading(viewModel._reportBreakdownList, false)
            viewModel.currentState.copy(
                action = ReportInfoExport(payload as ReportFormats, result.data as File),
                baseState = viewModel.initialState().baseState.success(),
            )
        }
        9 -> {
            val result = it as Resource<*>
            // data must be a ReportListDomainModel; a null payload data throws here.
            val reportList = (result.data as ReportListDomainModel).reportList
            val viewModel = owner as ReportInfoViewModel
            // Neither the header nor any rows are added for an empty list. The existing breakdown
            // list is never cleared here, so new rows are appended after any that are already
            // present.
            if (reportList.isNotEmpty()) {
                val mLoc = viewModel.mLoc
                viewModel._reportBreakdownList.add(
                    UIListHeader(rowType = UIRowType.Header, title = mLoc.reportBreakDownTitle)
                )
                val opts = listOf(UIRowOption.ShowEndSubtitle, UIRowOption.IsActionable, UIRowOption.ShowSubtitle)
                reportList.forEachIndexed { index, report ->
                    val rowType = reportList.getRowType(index, false)
                    // Only counts above 1 use the plural text. For example, 3 gives the multiple
                    // form with {{value}} = "3", while 1 and 0 both give the single form.
                    val transactions = if (report.noOfTransactions > 1) {
                        mLoc.reportNumTransactionsMultiple.replaceAllPairs("{{value}}" to report.noOfTransactions.toString())
                    } else {
                        mLoc.reportNumTransactionsSingle.replaceAllPairs("{{value}}" to report.noOfTransactions.toString())
                    }
                    val reportType = payload as ReportType
                    // Writes the captured report type onto each report. The same report object is
                    // then handed to the click handler below, so it carries the type along with
                    // it.
                    report.reportType = reportType
                    // The title is the report's start and end dates formatted for the given report
                    // type.
                    val period = viewModel.dateTimeUtils.formatReportRange(reportType, report.startDate, report.endDate)
                    viewModel._reportBreakdownList.add(
                        UIListItem(
                            title = period,
                            rowType = rowType,
                            primaryOptions = opts,
                            endSubtitle = report.net.asUIText(),
                            centerSubtitle = transactions,
                            onActionClick = RowClickFunction(10, viewModel, report),
                        )
                    )
                }
            }
            viewModel.currentState.copy(baseState = viewModel.initialState().baseState.success())
        }
        10 -> {
            val scope = it as LazyListScope
            baseStateItem(scope, (owner as ItemSalesState).baseState.status)
            uiListItems(scope, (payload as ItemSalesFragment).viewModel.rows)
            Unit
        }
        11 -> {
            val result = it as Resource<*>
            val viewModel = owner as ItemSalesViewModel
            setLoading(viewModel.rows, false)
            viewModel.currentState.copy(
                action = ItemSalesExport(payload as ReportFormats, result.data as File),
                baseState = viewModel.initialState().baseState.success(),
            )
        }
        12 -> {
            val scope = it as LazyListScope
            val fragment = owner as ProductReportFragment
            // Adds a header item first, so this report list shows the header, then the rows, then
            // the status item.
            scope.item { fragment.ReportHeader() }
            uiListItems(scope, fragment.viewModel.rows)
            baseStateItem(scope, (payload as ProductReportState).baseState.status)
            Unit
        }
        13 -> {
            val result = it as Resource<*>
            val viewModel = owner as ProductBreakdownViewModel
            setLoading(viewModel.rows, false)
            // Unlike the neighbouring export branches, this one builds on initialState rather than
            // currentState, so every other field resets to its initial value.
            viewModel.initialState().copy(
                action = ProductBreakdownExport(payload as ReportFormats, result.data as File),
                baseState = viewModel.initialState().baseState.success(),
            )
        }
        14 -> {
            val scope = it as LazyListScope
            uiListItems(scope, (owner as RefundReportFragment).viewModel.rows)
            baseStateItem(scope, (payload as RefundReportState).baseState.status)
            Unit
        }
        15 -> {
            val result = it as Resource<*>
            val viewModel = owner as RefundReportViewModel
            setLoading(viewModel.rows, false)
            viewModel.currentState.copy(
                action = RefundReportExport(payload as ReportFormats, result.data as File),
                baseState = viewModel.initialState().baseState.success(),
            )
        }
        16 -> {
            val scope = it as LazyListScope
            uiListItems(scope, (owner as SalesReportFragment).viewModel.rows)
            baseStateItem(scope, (payload as SalesReportState).baseState.status)
            Unit
        }
        17 -> {
            val result = it as Resource<*>
            val viewModel = owner as SalesReportViewModel
            viewModel.currentState.copy(
                action = SalesReportExport(payload as ReportFormats, result.data as File),
                baseState = viewModel.initialState().baseState.success(),
            )
        }
        18 -> {
            val scope = it as LazyListScope
            uiListItems(scope, (owner as TaxReportFragment).viewModel.rows)
            baseStateItem(scope, (payload as TaxReportState).baseState.status)
            Unit
        }
        19 -> {
            val result = it as Resource<*>
            val viewModel = owner as TaxReportViewModel
            setLoading(viewModel.rows, false)
            viewModel.currentState.copy(
                action = TaxReportExport(payload as ReportFormats, result.data as File),
                baseState = viewModel.initialState().baseState.success(),
            )
        }
        20 -> {
            val scope = it as LazyListScope
            uiListItems(scope, (owner as TeamSummaryFragment).viewModel.rows)
            baseStateItem(scope, (payload as TeamSummaryState).baseState.status)
            Unit
        }
        21 -> {
            val result = it as Resource<*>
            val viewModel = owner as TeamSummaryViewModel
            setLoading(viewModel.rows, false)
            viewModel.currentState.copy(
                action = TeamSummaryExport(payload as ReportFormats, result.data as File),
                baseState = viewModel.initialState().baseState.success(),
            )
        }
        22 -> {
            val scope = it as LazyListScope
            uiListItems(scope, (owner as TenderReportFragment).viewModel.rows)
            baseStateItem(scope, (payload as TenderReportState).baseState.status)
            Unit
        }
        23 -> {
            val result = it as Resource<*>
            val viewModel = owner as TenderReportViewModel
            setLoading(viewModel.rows, false)
            viewModel.currentState.copy(
                action = TenderReportExport(payload as ReportFormats, result.data as File),
                baseState = viewModel.initialState().baseState.success(),
            )
        }
        24 -> {
            it as Resource<*>
            val viewModel = owner as SetupTwoFAViewModel
            // Returns the initial state with a failed baseState carrying the error of the payload
            // Resource; the argument itself is only type-checked.
            viewModel.initialState().copy(
                baseState = viewModel.initialState().baseState.failure((payload as Resource<*>).error)
            )
        }
        25 -> {
            val result = it as Resource<*>
            val viewModel = owner as FolderItemsViewModel
            // Tracking must happen before collectionItem is replaced below, because afterwards
            // folder is never null. A null folder at this point logs FolderCreated, and an
            // existing one logs FolderUpdated.
            if (viewModel.collectionItem.folder == null) {
                trackMixpanelEvent(viewModel.analyticsService, FolderCreated)
            } else {
                trackMixpanelEvent(viewModel.analyticsService, FolderUpdated)
            }
            val folderIdName = result.data as IdNameDomainModel
            // Id and name come from the save result, the type is the literal "folder", and the
            // items are kept from the previous folder, or an empty list if there was none.
            val folder = FolderDomainModel(
                folderIdName.id,
                folderIdName.name,
                "folder",
                viewModel.collectionItem.folder?.items ?: emptyList(),
            )
            // The item becomes a folder-only entry, with product cleared.
            viewModel.collectionItem = viewModel.collectionItem.copy(folder = folder, product = null)
            // Only renames remove the item from the grid store, and removal uses the already
            // updated collectionItem.
            if ((payload as FolderParam) is FolderParam.Rename) {
                GridStore.removeItem(viewModel.gridHelper, viewModel.collectionItem)
            }
            // Emits FolderSaved with the new item on top of a fresh initial state.
            viewModel.initialState().copy(action = FolderSaved(viewModel.collectionItem))
        }
        26 -> {
            it as Resource<*>
            val viewModel = owner as FolderItemsViewModel
            // Emits the action captured in [payload] on top of initialState.
            viewModel.initialState().copy(action = payload as FolderItemsAction)
        }
        27 -> {
            val scope = it as LazyListScope
            // Status item first, then the plan rows.
            baseStateItem(scope, (owner as PlanDetailState).baseState.status)
            uiListItems(scope, (payload as PlanDetailFragment).viewModel.rows)
            Unit
        }
        28 -> {
            val scope = it as LazyListScope
            // Subscription detail rows first, then the status item.
            uiListItems(scope, (owner as SubDetailFragment).viewModel.rows)
            baseStateItem(scope, (payload as SubDetailState).baseState.status)
            Unit
        }
        else -> {
            // Every kind not matched above lands here, including any out-of-range value. The
            // argument must then be a RowAction.
            val action = it as RowAction
            val invoiceId = (payload as InvoiceDomainModel).id
            val viewModel = owner as SubDetailViewModel
            // The invoice id is stored before the event is sent, so it is already set when onEvent
            // handles InvoiceClicked.
            viewModel.selectedInvoiceId = invoiceId
            viewModel.onEvent(InvoiceClicked(action))
            Unit
        }
    }
}
