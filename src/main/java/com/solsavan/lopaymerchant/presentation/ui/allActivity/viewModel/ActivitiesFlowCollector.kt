/*
 * Collects one page of merchant activities and appends it to the view model's list as dated header
 * rows followed by activity rows, then updates paging state. If the filters changed, the page is
 * discarded, the list is cleared and a fresh fetch starts. A failure resets the list state and
 * emits a failure state. The collector reads and writes shared view-model fields
 * (transactionItems, filtersChanged, listState, booleanState and activitiesQuery), and each page
 * is built onto the rows that earlier pages left in transactionItems.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel

import app.report.DateFormat2
import app.state.ActivitySelected as ShowTransactionDetails
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.ListState
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.domain.data.params.ActivitiesParam
import com.domain.domain.model.activities.ActivitiesDomainModel
import com.domain.domain.model.activities.MerchantActivityType
import com.domain.mapper.activities.getOffset
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import kotlinx.coroutines.flow.FlowCollector

class ActivitiesFlowCollector(
    private val request: ActivitiesParam.GetActivitiesList,
    private val viewModel: AllActivityViewModel,
) : FlowCollector<ResultResponse<*>> {
    override suspend fun emit(response: ResultResponse<*>) {
        when (response) {
        is Success -> {
            // An empty offset id marks the first page, so the list is rebuilt from scratch; later
            // pages append.
            if (request.offset.id.isEmpty() || viewModel.filtersChanged)
                viewModel.transactionItems.clear()
            // Data fetched under the old filters is thrown away: the flag is reset to false and a
            // new fetch is started.
            if (viewModel.filtersChanged) {
                viewModel.filtersChanged = !viewModel.filtersChanged
                viewModel.listState = ListState.Idle
                viewModel.fetchActivity()
            } else {
                val response = response.data as ActivitiesDomainModel
                val dataList = response.items
                val list = viewModel.transactionItems
                // tempDate holds the date of the previous page's last group when the new page
                // starts on that same date, and stays empty otherwise. Example: the list ends with
                // a row whose itemInfo is "12 Mar" and the first new item formats to "12 Mar", so
                // tempDate becomes "12 Mar" and no second header is added for that day.
                var tempDate: String = if (list.isNotEmpty() && dataList.isNotEmpty()) {

                    val current = viewModel.dateTimeUtils.formatWithLocalOffset(
                        dataList.first().createdAt,
                        DateFormat2,
                    )
                    val lastElement = list.last()
                    if (lastElement is StandardItemData && lastElement.itemInfo == current) {
                        // This is the same row as lastElement. It becomes a Between row because
                        // its date group now continues past it.
                        val lastViewModelItem = list[list.lastIndex]

                        if (lastViewModelItem is StandardItemData) {
                            list[list.lastIndex] = lastViewModelItem.copy(uiRowType = UIRowType.Between)
                        }
                        current
                    } else {
                        ""
                    }
                }else {
                    ""
                }

                // groupBy keeps the first-seen order of dates, so groups follow the order of the
                // page's items.
                val groupedItems = dataList.groupBy {
                     viewModel.dateTimeUtils.formatWithLocalOffset(
                        it.createdAt,
                        DateFormat2,
                    )
                }



                groupedItems.forEach { groupedItem ->
                    if (tempDate.isEmpty()){
                        list.add(
                            HeaderItemModel(
                                uiRowType = UIRowType.Header,
                                itemTitle = groupedItem.key,
                            ),
                        )
                    }
                    list.addAll(
                        groupedItem.value.mapIndexed { index, item ->
                            ComposeLayouts.getRowType(
                                groupedItem.value,
                                index,
                                false,
                            ).let {
                                // The first item continuing the previous page's last group joins it
                                val rowType = if (tempDate.isNotBlank()) {
                                    if (it == UIRowType.Last) {
                                        it
                                    } else {
                                        tempDate = ""
                                        if (it == UIRowType.Single) UIRowType.Last else UIRowType.Between
                                    }
                                } else {
                                    it
                                }
                                AppHelpers.buildActivityRow(
                                    item,
                                    rowType,
                                    false,
                                    viewModel.dateTimeUtils,
                                    options= if (item.type == MerchantActivityType.CashAdvanceRepayment && item.paymentId ==null){ listOf(
                                                UIRowOption.ShowImage,
                                                UIRowOption.ShowSubtitle,
                                                UIRowOption.MultiLineTitle,
                                                UIRowOption.ShowEndSubtitle,
                                            )} else { viewModel.rowOptions},

                                    localisationService = viewModel.localisationService,
                                ){
                                    // Tapping a row raises ShowTransactionDetails with that
                                    // activity.
                                    viewModel.handleEvent(ShowTransactionDetails(item))
                                }
                            }
                        },
                    )
                }
                // A full page means more may follow. With pageSize 20, a page of 20 items keeps
                // paging open and takes the next offset from getOffset on this page's items, while
                // 19 items mark it exhausted.
                viewModel.booleanState.value = dataList.size == response.pageSize
                val status =
                    if (viewModel.booleanState.value) {
                        viewModel.activitiesQuery = viewModel.activitiesQuery.copy(offset = dataList.getOffset())
                        ListState.Idle
                    } else {
                        ListState.PaginationExhaust
                    }
                viewModel.listState = status
            }
        }

        is Failure -> {
            // On failure the list returns to Idle and a fresh initial state carrying the error is
            // emitted.
            viewModel.listState = ListState.Idle
            viewModel.emitClearingState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(response.error)))
        }
        }
    }
}
