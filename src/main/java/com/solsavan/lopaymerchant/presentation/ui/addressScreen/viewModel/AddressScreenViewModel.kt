/*
 * Holds the address screen's form state and turns screen events into emitted UI states. The
 * current merchant's address seeds currAddress, which backs the derived address state, and
 * deliveryAddress, which is the working copy. A DeliveryAddressResult bundle replaces both and can
 * change purpose, title, message and the country field. Edits and country picks change only
 * deliveryAddress, and isValidAddress is recomputed after each one. Close, retry and load events
 * emit new states carrying AddressSaveRequest or AddressLoadRequest.
 */
package com.solsavan.lopaymerchant.presentation.ui.addressScreen.viewModel

import addressscreen.AddressEdited
import addressscreen.AddressLoadRequest
import addressscreen.AddressSaveRequest
import addressscreen.AddressScreenEvent
import addressscreen.AddressUiState
import addressscreen.CountrySelected
import addressscreen.DeliveryAddressResult
import addressscreen.NoAction
import addressscreen.SheetActionClose
import addressscreen.SheetActionRetry
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemSubtitle
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.AddressPurpose
import com.domain.mapper.common.isValid
import com.sybevex.core.ui.composables.inputs.TextFieldData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject
import app.ui.action.BaseScreenState

/**
 * Hilt injects the merchant and localisation services, which supply the initial address, the user
 * id and every title and message string.
 */
@HiltViewModel
class AddressScreenViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
) : BaseViewModel<AddressUiState, BaseScreenState>() {

    /**
     * Compose state, so the sheet recomposes when it changes. The General branch clears it;
     * BusinessInfo, HomeBusinessInfo, PhysicalCard, CashAdvance and SolvoTro leave the previous
     * value in place.
     */
    var navigationSheetMessage: String by mutableStateOf("")

    /**
     * Plain field, not observable. It changes only when a result bundle carries SELECTED_TYPE, and
     * every isValid check reads it.
     */
    var purpose: AddressPurpose = AddressPurpose.General

    var isValidAddress: Boolean by mutableStateOf(false)

    /**
     * Empty until a CashAdvance or SolvoTro result arrives; from then on it holds exactly one
     * country field.
     */
    val editAddressRegionState = SnapshotStateList<TextFieldData>()

    /**
     * Read once, when the view model is built.
     */
    val usesBusinessAddress = merchantServices.isUsMerchant()

    var editAddressTitle: String by mutableStateOf(localisationService.businessAddressTitle)

    /**
     * Changed only by a DeliveryAddressResult. Edits and country picks never write it, so the
     * derived address state keeps showing the last loaded address.
     */
    var currAddress: AddressDomainModel by mutableStateOf(merchantServices.currentMerchant.location.address)

    /**
     * Starts as the same object as currAddress and then diverges as edits arrive. Save requests
     * send this copy.
     */
    var deliveryAddress: AddressDomainModel = currAddress

    /** Whether the form's fields take edits; the sheet's fields always do. */
    val isEditable = true

    /** The address the form shows, read by value. */
    val address: State<AddressDomainModel> = derivedStateOf { currAddress }

    override fun initialState(): AddressUiState = AddressUiState(NoAction, BaseState())
    /**
     * The loading state is the initial state whose BaseState has been replaced by its loading()
     * form.
     */
    override fun loadingState(): AddressUiState = initialState().copy(state = initialState().state.loading())
    override fun idleState(): AddressUiState = initialState().copy(state = BaseState(NoError, false, true))

    fun onEvent(event: BaseScreenState) {
        when (event) {
            // Close emits a save request with the false flag and no address, so any pending edits
            // are not sent.
            SheetActionClose -> emitState(initialState().copy(baseScreenState = AddressSaveRequest(false, merchantServices.currentUser.id, null)))
            is AddressEdited -> {
                deliveryAddress = event.address
                // Validity depends on purpose. If a result later changes purpose, the check is run
                // again at the end of that branch.
                isValidAddress = deliveryAddress.isValid(purpose)
            }
            is DeliveryAddressResult -> {
                val bundle = event.bundle
                val address = if (bundle.containsKey("updated_delivery_address")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("updated_delivery_address", AddressDomainModel::class.java)
                    } else {
                        // Below API 33 the untyped getter is used, and the safe cast turns a value
                        // of the wrong type into null.
                        bundle.getParcelable<Parcelable>("updated_delivery_address") as? AddressDomainModel
                    }
                } else {
                    null
                }
                // A missing key or a value of the wrong type falls back to an address of six empty
                // strings.
                currAddress = address ?: AddressDomainModel("","","","","","")
                // Resets the working copy, which discards edits made before the result arrived.
                deliveryAddress = currAddress
                val selectedPurpose = if (bundle.containsKey("SELECTED_TYPE")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("SELECTED_TYPE", AddressPurpose::class.java)
                    } else {
                        bundle.getSerializable("SELECTED_TYPE") as? AddressPurpose
                    }
                } else {
                    null
                }
                // A missing or wrong-typed SELECTED_TYPE keeps the previous purpose, title and
                // message.
                if (selectedPurpose != null) {
                    purpose = selectedPurpose
                    when(selectedPurpose) {
                        AddressPurpose.PhysicalCard -> { /* do nothing */ }
                        AddressPurpose.VirtualCard -> {
                            editAddressTitle = localisationService.cardOrderAddressTitle
                            navigationSheetMessage = localisationService.cardOrderAddressMessage
                        }
                        AddressPurpose.General -> {
                            editAddressTitle = localisationService.formCardHolderAddress
                            navigationSheetMessage = ""
                        }
                        AddressPurpose.BusinessInfo -> {
                            editAddressTitle = localisationService.businessSetupFieldAddress
                        }
                        AddressPurpose.HomeBusinessInfo -> {
                            editAddressTitle = localisationService.businessSetupFieldHomeAddress
                        }
                        AddressPurpose.Payment -> {
                            navigationSheetMessage = localisationService.cardReaderAddressConfirmationTitle
                            editAddressTitle = localisationService.businessAddressTitle
                        }
                        AddressPurpose.CashAdvance,
                        AddressPurpose.SolvoTro -> {
                            // Clearing first means a repeated result does not add a second country
                            // field.
                            editAddressRegionState.clear()
                            // The field's tag CountrySelection is the key that setItemSubtitle
                            // later uses. Its onDone emits AddressScreenEvent, which turns into a
                            // load request.
                            editAddressRegionState.add(
                                TextFieldData(
                                    uiRowOptions = listOf(UIRowOption.IsActionable),
                                    uiRowType = UIRowType.Single,
                                    itemTitle = localisationService.formTitleCountry,
                                    itemTag = "CountrySelection",
                                    text = deliveryAddress.country?.name ?: "",
                                    placeholder = localisationService.posFormSelectPlaceholder,
                                    onDone = { onEvent(AddressScreenEvent) }
                                )
                            )
                        }
                    }
                }
                isValidAddress = deliveryAddress.isValid(purpose)
            }
            // Retry emits a save request with the true flag and the current working copy,
            // including any unsaved edits.
            SheetActionRetry -> emitState(
                initialState().copy(baseScreenState = AddressSaveRequest(true, merchantServices.currentUser.id, deliveryAddress))
            )
            AddressScreenEvent -> emitState(initialState().copy(baseScreenState = AddressLoadRequest))
            is CountrySelected -> {
                deliveryAddress = deliveryAddress.copy(country = event.country)
                // Writes the chosen country's name into the field whose tag matches the one set in
                // the CashAdvance and SolvoTro branch.
                editAddressRegionState.setItemSubtitle("CountrySelection", deliveryAddress.country?.name.toString())
                // Unlike the other validity checks, this one also requires a non-null country,
                // whatever isValid allows for the purpose.
                isValidAddress = deliveryAddress.isValid(purpose) && deliveryAddress.country != null
            }
        }
    }
}
