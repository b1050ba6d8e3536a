/*
 * Shows a bottom sheet for a transaction's customer data. On composition it takes a parcelled
 * customer from the fragment arguments, hands it once to the view model and then clears the
 * arguments. It lays out a title header, a scrolling list of customer-data rows built from the
 * view model, and a done button below them. The title's event, the done button and a
 * FINISH_SESSION action in the state all dismiss the sheet. Analytics records this screen as
 * CustomerDataScreen.
 */
package com.solsavan.lopaymerchant.presentation.ui.customerData.ui

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.FooterActionButton
import com.solsavan.lopaymerchant.presentation.ui.customerData.viewModel.CustomerDataViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.transactions.TransactionDomainModel
import com.sybevex.core.ui.composables.others.TextTitle
import app.customer.CustomerDataAction
import app.customer.CustomerDataPhase
import app.customer.CustomerDataState
import app.customer.ParseCustomerData
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.CustomerDataScreen
import app.theme.ButtonSpacing
import theme.LocalAppColors
import theme.LocalAppShapes
import events.UiEvent

@AndroidEntryPoint
class CustomerDataBottomSheet : Hilt_CustomerDataBottomSheet<CustomerDataState, UiEvent, CustomerDataViewModel>() {

    /**
     * The view model is scoped to this fragment, so it and the customer it was given persist
     * across recompositions.
     */
    override val viewModel: CustomerDataViewModel by viewModels()

    @Composable
    override fun MainContent(state: CustomerDataState) {
        ShowSoftInputWhenVisible()
        // This runs on every composition, but only until a customer is found, because the
        // arguments are then set to null.
        arguments?.let { bundle ->
            val customer = if (bundle.containsKey("ADDITIONAL_INFORMATION")) {
                // API 33 and up use the typed getParcelable. Older versions use the deprecated
                // untyped call with a safe cast, so a value of another type becomes null and
                // nothing is parsed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable("ADDITIONAL_INFORMATION", TransactionDomainModel.Customer::class.java)
                else @Suppress("DEPRECATION")
                bundle.getParcelable("ADDITIONAL_INFORMATION") as? TransactionDomainModel.Customer
            } else null
            // If the key is missing or the value is not a Customer, the arguments are kept and
            // this lookup repeats on the next composition.
            customer?.let {
                viewModel.onEvent(ParseCustomerData(customer = it))
                // Consume the argument so the customer is only passed once
                arguments = null
            }
        }
        ConstraintLayout(
            modifier = Modifier
                .clip(shape = LocalAppShapes.current.bottomSheetsShape)
                .background(color = LocalAppColors.current.surface, shape = RectangleShape)
                .fillMaxWidth()
        ) {
            // These references tie the three children together: the header sits at the top, the
            // button at the bottom, and the list fills the space between them.
            val (header, list, button) = createRefs()
            val title = viewModel.title.value
            val horizontalMargin = ButtonSpacing.expanded
            // The padding leaves out the bottom edge, so the list begins right under the title.
            TextTitle(
                modifier = Modifier
                    .padding(start = horizontalMargin, top = horizontalMargin, end = horizontalMargin)
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(anchor = parent.top)
                        start.linkTo(anchor = parent.start)
                    },
                title = title,
                onEvent = { dismissAllowingStateLoss() },
            )
            LazyColumn(
                contentPadding = PaddingValues(horizontal = horizontalMargin),
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(anchor = header.bottom)
                        bottom.linkTo(anchor = button.top)
                        // The list is held between the header and the button: it wraps its rows
                        // but never grows past the button, so long content scrolls instead of
                        // pushing the button off the sheet (the sheet wraps its content, so a list
                        // filling the space left over would have none).
                        height = Dimension.preferredWrapContent
                    }
            ) {
                // The rows come from the view model rather than from the state passed to this
                // method.
                customerDataItems(viewModel)
            }
            // Linking both start and end to the parent centres the button horizontally.
            FooterActionButton(
                action = localizedStrings().ctaDone,
                modifier = Modifier
                    .padding(ButtonSpacing.normal)
                    .constrainAs(button) {
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        bottom.linkTo(anchor = parent.bottom)
                    },
                onEvent = { dismissAllowingStateLoss() }
            )
        }
        // This is checked on every composition. dismissAllowingStateLoss lets the dismissal go
        // ahead even after the fragment's state has been saved.
        when (state.action) {
            CustomerDataPhase.CHECK_INTERACTION -> {}
            CustomerDataPhase.FINISH_SESSION -> {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The only navigation value handled here, EXIT_SCREEN, does nothing.
     */
    override fun onBeforeStateChange(viewModelState: CustomerDataState) {
        when (viewModelState.navigation) {
            CustomerDataAction.EXIT_SCREEN -> {}
        }
    }

    override val analyticsScreen: EventType
        get() = CustomerDataScreen
}
