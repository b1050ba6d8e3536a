/*
 * Shows a sales report as a lazy list of rows and turns each emitted state into one-off side
 * effects. onBeforeStateChange uses the state's detail to navigate to the member sales destination
 * with its arguments. It uses the state's selection to open Intercom support, pass an exported
 * file to the download handler, or start an email. MainContent sets the host activity's toolbar
 * title according to isIndividualReport. It sends the fragment arguments to the view model once as
 * a selection event, then clears them and lists the view model's rows.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.ui

import app.analytics.events.CategorySalesReportEvent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.yourcard.events.DefaultState.INSTANCE as DefaultState
import app.yourcard.events.CardSelection
import app.yourcard.events.CategorySalesNavigationArgs
import app.yourcard.events.CategorySalesReportSelectedEvent
import app.yourcard.events.CategorySalesState
import categorysales.CategorySalesExport
import categorysales.SendEmail
import com.solsavan.core.utils.extensions.handleDownloadedFile
import com.solsavan.core.utils.extensions.sendEmail
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.yourcard.events.CategorySalesEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import theme.LocalDimens

@AndroidEntryPoint
class CategorySalesFragment: Hilt_CategorySalesFragment<
        CategorySalesState, CategorySalesEvent,CategorySalesViewModel>() {

    /**
     * The delegate scopes the view model to this fragment and creates it on first access through
     * the viewModel getter.
     */
    private val viewModelDelegate = viewModels<CategorySalesViewModel>()

    override val viewModel: CategorySalesViewModel get() {
        return viewModelDelegate.value
    }

    override fun onBeforeStateChange(viewModelState: CategorySalesState) {
        when (viewModelState.detail) {
            // No navigation happens for DefaultState.
            DefaultState -> {
            }

            is CategorySalesNavigationArgs -> CardUiHelpers.navigateIfDestination(
                fragment = this,
                actionId = R.id.action_categorySalesFragment_to_memberSalesFragment,
                args = viewModelState.detail.arg
            )
        }
        // Runs once for each emitted state, so later recompositions holding the same support card
        // do not repeat it.
        when(val supportAction = viewModelState.selection){
            // The first support option has no effect, and the second opens Intercom with the
            // injected support service.
            CardSelection.first ->{
                //Don Nothing
            }
            CardSelection.second ->{
                with(this){
                    IntercomSupportService.openIntercom(supportService = supportService)
                }

            }
            is CategorySalesExport -> handleDownloadedFile(supportAction.format, "", supportAction.file)
            is SendEmail -> {
                with(this){
                    this.sendEmail(supportAction.receiver, "", supportAction.text)
                }



            }
        }
    }

    override val analyticsScreen: EventType get() {
        return CategorySalesReportEvent.CATEGORY_SALES_REPORT
    }

    @Composable
    override fun MainContent(
        state: CategorySalesState
    ) {
        // The cast throws if this fragment is shown in any activity other than ReportsActivity;
        // the title is set again on every composition.
        val reportsActivity = requireActivity() as ReportsActivity
        reportsActivity.setToolbarTitle(
            if(viewModelDelegate.value.isIndividualReport)
            {
                // An individual report gets the category sales title, and any other report gets
                // the member report title.
                localisationService.categorySalesReportTitle
            }else{
                localisationService.memberReportTitle
            }

        )
        // The arguments are read into a local and then cleared with setArguments(null), so the
        // selection event is sent only once and later recompositions do not send it again.
        val arguments = arguments
        if(arguments != null){
            viewModelDelegate.value.onEvent(
                CategorySalesReportSelectedEvent(arguments)
            )
            setArguments(null)

        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = LocalDimens.current.horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Rows are read directly from the view model rather than from the state parameter.
            addUIListItems(viewModelDelegate.value.rows)
        }




    }

}
