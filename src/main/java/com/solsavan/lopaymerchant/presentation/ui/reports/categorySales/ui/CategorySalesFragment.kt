package com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.ui

import app.analytics.events.CategorySalesReportEvent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.yourcard.events.CardDetails
import app.yourcard.events.CardSelection
import app.yourcard.events.CategorySalesNavigationArgs
import app.yourcard.events.CategorySalesReportSelectedEvent
import app.yourcard.events.CategorySalesState
import categorysales.SendEmail
import com.solsavan.core.utils.extensions.sendEmail
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.event.Action
import theme.LocalDimens

@AndroidEntryPoint
class CategorySalesFragment: Hilt_CategorySalesFragment<
        CategorySalesState, Action,CategorySalesViewModel>() {

    private val viewModelDelegate = viewModels<CategorySalesViewModel>()

    override val viewModel: CategorySalesViewModel get() {
        return viewModelDelegate.value
    }

    override fun onBeforeStateChange(viewModelState: CategorySalesState) {
        when (viewModelState.navigation) {
            // No navigation happens for CardDetails.
            CardDetails -> {
            }

            is CategorySalesNavigationArgs -> CardUiHelpers.navigateIfDestination(
                fragmentView = this,
                actionId = R.id.action_categorySalesFragment_to_memberSalesFragment,
                args = viewModelState.navigation.memberSales
            )
        }
    }

    override val analyticsScreen: EventType get() {
        return CategorySalesReportEvent.CATEGORY_SALES_REPORT
    }

    @Composable
    override fun MainContent(
        state: CategorySalesState
    ) {
        // The fragment must be hosted by ReportsActivity; any other host throws
        // ClassCastException.
        val reportsActivity = requireActivity() as ReportsActivity
        // An individual report gets the category sales title; otherwise the member report title is
        // shown.
        reportsActivity.setToolbarTitle(
            if(viewModelDelegate.value.isIndividualReport.value)
            {
                localisationService.categorySalesReportTitle
            }else{
                localisationService.memberReportTitle
            }

        )
        val arguments = arguments
        if(arguments != null){
            viewModelDelegate.value.onEvent(
                CategorySalesReportSelectedEvent(arguments)
            )
            // Arguments are cleared once forwarded, so later recompositions, which rerun Content,
            // do not send CategorySalesReportSelectedEvent again.
            setArguments(null)

        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = LocalDimens.current.horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            item {

                // All categories sit in a single item, so they are composed together rather than
                // lazily one by one.
                state.categories.forEach {imageData ->
                        CategoryView(imageData, viewModelDelegate)

                }
            }
        }


            // This is evaluated during composition, so it runs again on each recomposition while
            // the state still holds the same support action.
            when(state.supportAction){
                CardSelection.first ->{
                    //Don Nothing
                }
                CardSelection.second ->{
                    with(this){
                        IntercomSupportService.openIntercom(supportService = supportService)
                    }

                }
                is SendEmail -> {
                    with(this){
                        // The email is sent with an empty subject.
                        this.sendEmail((state.supportAction as SendEmail).receiver, "", (state.supportAction as SendEmail).text)
                    }



                }
            }



    }

}
