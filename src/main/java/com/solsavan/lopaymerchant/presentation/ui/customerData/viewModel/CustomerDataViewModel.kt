/*
 * Builds the customer detail screen from a parsed customer: it sets a title and fills a list of UI
 * rows, and it moves the screen's phase when a refresh arrives. onEvent is the only entry point.
 * ParseCustomerData sets the title and appends a header, the data rows and an optional address
 * row. RefreshEvent copies the current state with the FINISH_SESSION phase. The rows list is only
 * ever appended to, so each further ParseCustomerData adds another header and row set after the
 * earlier ones.
 */
package com.solsavan.lopaymerchant.presentation.ui.customerData.viewModel

import app.customer.CustomerDataAction
import app.customer.CustomerDataPhase
import app.customer.CustomerDataState
import app.customer.ParseCustomerData
import app.customer.RefreshEvent
import app.error.NoError
import app.theme.ColorPalette
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.domain.data.local.LocalisationService
import com.domain.mapper.subscriptions.getAddress
import com.sybevex.core.ui.composables.uiList.DataRowItem
import com.sybevex.core.ui.composables.uiList.HeaderRowItem
import com.sybevex.core.ui.composables.uiList.UIRowContent
import dagger.hilt.android.lifecycle.HiltViewModel
import events.UiEvent
import javax.inject.Inject

@HiltViewModel
class CustomerDataViewModel @Inject constructor(val localisationService: LocalisationService) :
    BaseViewModel<CustomerDataState, UiEvent>() {

    val title = mutableStateOf(localisationService.customerInformationTitle)
    /**
     * Delegates to title, so assigning this property changes the observed state value.
     */
    var customerInformationTitle by title
    val rows = mutableStateListOf<UIRowContent>()

    override fun initialState() = defaultState()

    /**
     * Every state comes from this base, with navigation EXIT_SCREEN and phase CHECK_INTERACTION.
     * The loading and idle states replace only baseState.
     */
    private fun defaultState() =
        CustomerDataState(navigation = CustomerDataAction.EXIT_SCREEN, action = CustomerDataPhase.CHECK_INTERACTION, baseState = BaseState())

    override fun loadingState() = defaultState().copy(baseState = defaultState().baseState.loading())
    override fun idleState() = defaultState().copy(baseState = BaseState(NoError, false, true))
    fun onEvent(event: UiEvent) {
        when (event) {
            RefreshEvent -> {
                setState(currentState.copy(action = CustomerDataPhase.FINISH_SESSION))
            }

            is ParseCustomerData -> {
                val event = event.customer
                val name = event.data
                    .find { it.type == CustomerDataType.Name.type }
                // If no entry has the Name type, the title keeps the localised default.
                name?.let { customerInformationTitle = name.value }
                val rowOptions = listOf(UIRowOption.ShowEndSubtitle)
                val address = event.data.getAddress()
                // The header uses the localised title and not the customer's name.
                rows.add(
                    HeaderRowItem(
                        type = UIRowType.Header,
                        title = localisationService.customerInformationTitle,
                        icon = Icons.Outlined.Info,
                        backgroundColor = ColorPalette.darkErrorContainer
                    )
                )
                // The name is shown as the title and the address as the last row, so both are skipped here
                event.data.forEachIndexed { index, data ->
                    if (!(data.type == CustomerDataType.Name.type ||
                                data.type.contains(CustomerDataType.Address.type))
                    ) {
                        // The position comes from this entry's index in the full data list,
                        // including the skipped name and address entries.
                        var rowUi = event.data.getRowType(index, false)
                        // The header sits above these rows, so First becomes Between. Last also
                        // becomes Between when an address row will follow. For example, the final
                        // entry may get Last while the address is non-empty, and it then turns
                        // Between so that the address row closes the group.
                        if (rowUi == UIRowType.First || (rowUi == UIRowType.Last && address.isNotEmpty())) rowUi =
                            UIRowType.Between
                        rows.add(
                            DataRowItem(
                                title = localisationService.getCustomerDataTitle(data.type),
                                type = rowUi,
                                options = rowOptions,
                                subtitle = data.value
                            )
                        )
                    }
                }
                // With an empty address, no row is added here, and a Last given in the loop stays
                // as the closing row.
                if (address.isNotEmpty()) {
                    rows.add(
                        DataRowItem(
                            title = localisationService.getCustomerDataTitle(CustomerDataType.Address.type),
                            type = UIRowType.Last,
                            options = rowOptions,
                            subtitle = address
                        )
                    )
                }
            }
        }
    }
}
