/*
 * Turns each paged result of card authorizations into list rows grouped under date headers, and
 * keeps the paging state in step. The collector holds no state of its own: it writes into the view
 * model's pendingFilters, filters, pageNumber, queryParams, listState and isDownloadingState. A
 * successful first page (no offset id) clears the rows and rebuilds the date-range filter and the
 * download dropdown. Later pages append, joining their first day onto the day that ended the
 * previous page. A failure resets the screen to the initial state carrying the error.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Download
import authorization.buildAuthorizationRow
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ListState
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.utils.extensions.matchesPattern
import com.domain.domain.model.cards.CardAuthorizationListDomainModel
import com.domain.mapper.cards.getNextOffsetId
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import kotlinx.coroutines.flow.FlowCollector
import app.theme.ColorPalette

class AuthorizationsCollector(private val viewModel: CardTransactionsViewModel) : FlowCollector<ResultResponse<Any>> {
    override suspend fun emit(result: ResultResponse<Any>) {
        val isSuccess = result is Success
        // uiItems is viewModel.pendingFilters itself, so every clear, replace and add below
        // changes that list directly.
        val uiItems = viewModel.pendingFilters

        if (isSuccess) {
            val offsetId = viewModel.queryParams.offsetAuthorizationId

            // First page: rebuild the list and the filter row
            if (offsetId.isNullOrEmpty()) {
                // Clearing happens only on success, so a failed first page leaves the old rows in
                // place.
                uiItems.clear()
                viewModel.filters.clear()

                // In the needs-expenses view no range filter or download row is built, so filters
                // stays empty.
                if (!viewModel.showNeedsExpenses) {
                    val resources = viewModel.localisationService
                    val rangeFilter = FilterComposableModel(
                        options = listOf(UIRowOption.ShowImage, UIRowOption.TopPadding),
                        rowTypeGroup = UIRowType.Single,
                        collapsedTitle = viewModel.getDateRangeLabel(),
                        type = "RangeFilter",
                        filterSelectLabel = resources.selectFilter,
                        filterEditLabel = resources.editFilter,
                        isSelected = viewModel.queryParams.startDate.matchesPattern(null),
                        emitAction = CardTransactionsActionFunction(viewModel, 0),
                    )

                    // Only CSV and Excel are offered here; each option uses the format title as
                    // both label and tag, which is the value DownloadResultHandler matches on.
                    val dropdownItems = listOf(ReportFormats.CSV, ReportFormats.EXCEL).map { format ->
                        DropdownOptionsItem(
                            format.title,
                            format.title,
                            Icons.Outlined.Download
                        )
                    }

                    val downloadButton = StandardItemData(
                        itemTitle = resources.allActivityDownloadStatement,
                        uiRowType = UIRowType.Single,
                        imageVector = Icons.Outlined.Download,
                        imageVectorTint = ColorPalette.iconTint,
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.TopPadding,
                            UIRowOption.IsActionable
                        )
                    )

                    // The dropdown's valueTag "Download" is the key DownloadResultHandler passes
                    // to setItemEnabled, and its mode 0 handler receives the option the user
                    // picks.
                    viewModel.filters.addAll(
                        listOf<UiItem>(
                            rangeFilter,
                            DropdownItemData(
                                valueTag = "Download",
                                leadingCenterlineContent = downloadButton,
                                dropdownOptionsItems = dropdownItems,
                                emitDropDownSelect = DownloadResultHandler(viewModel, 0)
                            )
                        )
                    )
                }
            }
        }

        when (result) {
            is Success -> {
                // Unchecked cast: a Success whose data is not a CardAuthorizationListDomainModel
                // throws ClassCastException here.
                val responseData = result.data as CardAuthorizationListDomainModel
                val authorizations = responseData.authorizations
                // pageNumber counts authorizations loaded so far, not pages; it is compared with
                // responseData.count below.
                viewModel.pageNumber += authorizations.size

                // An empty needs-expenses list with no search text resets to initialState and
                // stops, leaving pageNumber, listState and queryParams unchanged.
                if (viewModel.showNeedsExpenses && authorizations.isEmpty() && viewModel.searchQuery.value.isEmpty()) {
                    viewModel.emitState(
                        CardTransactionsViewModel.initialState
                    )
                    return
                }

                // Continue the date group left open by the previous page
                var lastStoredDate = ""
                if (uiItems.isNotEmpty() && authorizations.isNotEmpty()) {
                    lastStoredDate = viewModel.dateTimeUtils.reformatDate(
                        authorizations[0].createdAt,
                        "d MMM yyyy",
                        false
                    )

                    // Continues only when the last row is an authorization row whose itemInfo
                    // equals the first new date; that row becomes Between because more rows follow
                    // in its group. Otherwise lastStoredDate is cleared so the first group gets a
                    // header.
                    if (uiItems.last() is StandardItemData && (uiItems.last() as StandardItemData).itemInfo == lastStoredDate) {
                        uiItems[uiItems.lastIndex] =
                            (uiItems[uiItems.lastIndex] as StandardItemData).copy(uiRowType = UIRowType.Between)
                    } else {
                        lastStoredDate = ""
                    }
                }

                // groupBy keeps the order in which each date first appears, so the first group is
                // always the date of authorizations[0], the one checked above.
                val groupedItems = authorizations.groupBy {
                    viewModel.dateTimeUtils.reformatDate(it.createdAt, "d MMM yyyy", false)
                }
                val flatList = mutableListOf<UiItem>()

                groupedItems.forEach { (date, groupedAuthorizations) ->
                    if (lastStoredDate.isEmpty()) {
                        // No header while a group is being continued; once lastStoredDate is
                        // cleared, every later group gets its own header.
                        flatList.add(HeaderItemModel(uiRowType = UIRowType.Header, itemTitle = date))
                    }

                    flatList.addAll(groupedAuthorizations.mapIndexed { index, authorization ->
                        var finalRowType = ComposeLayouts.getRowType(groupedAuthorizations, index, false)
                        // Only the first row of a continued group is adjusted: Single becomes
                        // Last, and any type other than Last becomes Between. Clearing
                        // lastStoredDate stops the adjustment for the rows after it.
                        if (!lastStoredDate.isBlank() && finalRowType != UIRowType.Last) {
                            finalRowType = when (finalRowType) {
                                UIRowType.Single -> UIRowType.Last

                                else -> UIRowType.Between
                            }
                            lastStoredDate = ""
                        }

                        authorization.buildAuthorizationRow(
                            uiRowType = finalRowType,
                            trackingEnabled = viewModel.trackExpenses,
                            dateTimeUtils = viewModel.dateTimeUtils,
                            service = viewModel.localisationService,
                            onClick = { CardAuthorizationActionFunction(viewModel, authorization, 0).invoke() },
                            onDetailsClicked = { CardAuthorizationActionFunction(viewModel, authorization, 1).invoke() }
                        )
                    })
                }

                // Example: with count 45 and pages of 20, pageNumber goes to 20, then 40 (more to
                // fetch, so Idle with the next offset id), then 45, which is not below 45, so
                // PaginationExhaust.
                viewModel.isDownloadingState.value = viewModel.pageNumber < responseData.count
                viewModel.listState = if (viewModel.isDownloadingState.value) {
                    // The offset is advanced only while more remain; that non-empty offset makes
                    // the next success skip the first-page reset.
                    viewModel.queryParams = viewModel.queryParams.copy(
                        offsetAuthorizationId = authorizations.getNextOffsetId()
                    )
                    ListState.Idle
                } else {
                    ListState.PaginationExhaust
                }

                // Rows are added only after the pagination flags are set, and nothing is added on
                // the early return above.
                uiItems.addAll(flatList)
            }

            is Failure -> {
                // Failure sets Idle rather than PaginationExhaust, and uiItems is not cleared
                // here.
                viewModel.listState = ListState.Idle
                viewModel.emitState(
                    CardTransactionsViewModel.initialState.copy(
                        baseState = CardTransactionsViewModel.initialState.baseState.failure(result.error)
                    )
                )
            }
            else -> {}
        }
    }
}
