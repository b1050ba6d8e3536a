/*
 * Shows the item sales report as a lazy column of rows taken from ItemSalesViewModel, inside
 * ReportsActivity. Each composition sets the toolbar title and forwards any fragment arguments to
 * the view model once. It then reacts to the state's action: it either hands a downloaded file to
 * the file handler or opens Intercom support. Navigation values other than None and unlisted
 * actions throw, so each new case must be handled explicitly.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.ui

import app.event.Action
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.handleDownloadedFile
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesViewModel
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import itemsales.AddInfo
import itemsales.ItemSalesNavigation
import itemsales.HandleDownloadedFile
import itemsales.ItemSalesAction
import itemsales.ItemSalesState
import kotlin.NoWhenBranchMatchedException
import app.analytics.events.ItemSalesReport
import theme.LocalDimens

@AndroidEntryPoint
class ItemSalesFragment : Hilt_ItemSalesFragment<ItemSalesState, Action, ItemSalesViewModel>() {
    override val viewModel: ItemSalesViewModel by viewModels()

    override fun onBeforeStateChange(viewModelState: ItemSalesState) {
        // Only ItemSalesNavigation.None is accepted; any other navigation value throws, so each new
        // navigation state must be added here.
        when (viewModelState.navigation) {
            ItemSalesNavigation.None -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * This property names the screen for analytics as the item sales report.
     */
    override val analyticsScreen: EventType get() {
        return ItemSalesReport.ITEM_SALES_REPORT
    }

    @Composable
    override fun MainContent(state: ItemSalesState) {
        (requireActivity() as ReportsActivity).setToolbarTitle(
            if (viewModel.periodOnly.value) {
                localisationService.itemSalesReportTitle
            } else {
                localisationService.memberReportTitle
            }
        )

        // Incoming arguments are handed to the view model once, then cleared
        arguments?.let {
            viewModel.handleEvent(AddInfo(it))
            // Clearing the arguments stops later recompositions from sending AddInfo again with
            // the same bundle.
            arguments = null
        }

        val paddingValues = PaddingValues(horizontal = LocalDimens.current.horizontalPadding)

        // The list builder is remembered with state and this as keys, so it is rebuilt only when
        // either changes. The rows themselves are read from viewModel.rows when the lambda runs.
        val content: LazyListScope.() -> Unit = remember(state, this) {
            {
                addUIListItems(viewModel.rows)
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = paddingValues,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )

        // The action is read from the current state each time MainContent composes.
        when (val action = state.action) {
            ItemSalesAction.None -> Unit

            is HandleDownloadedFile -> handleDownloadedFile(action.format, "", action.file)

            // This opens the Intercom support screen through the injected support service.
            ItemSalesAction.OpenSupport -> IntercomSupportService.openIntercom(supportService)

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
