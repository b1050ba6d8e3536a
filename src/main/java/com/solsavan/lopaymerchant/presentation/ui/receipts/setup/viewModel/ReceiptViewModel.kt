/*
 * Runs the receipt settings screens. It builds the set-up screen's rows, holds the name, tax
 * identifier and address being edited, and turns each ReceiptEvents value into a navigation state,
 * an effect, a device setting or a config request. UI callbacks reach handleEvent directly or
 * through onEvent, uiAction, uiActionBundle and the input setter. Saves go through
 * updateReceiptConfig, which runs the use case on the injected dispatcher and passes the result to
 * a collector object that holds this view model. Every state this class emits itself starts from
 * defaultState, so it carries one navigation or one action and resets the other to its no-op
 * value.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Business
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.mutableStateListOf
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.isLoading

import receipt.ActionName
import receipt.ActionTaxIdentifier
import app.receipt.BackEvent
import app.receipt.NavigateBack.INSTANCE as NavigateBack
import app.receipt.NavigateToReceiptAddress.INSTANCE as NavigateToReceiptAddress
import app.receipt.NavigateToReceiptName.INSTANCE as NavigateToReceiptName
import app.effects.NoAction.INSTANCE as NoAction
import app.receipt.NoNavigation.INSTANCE as NoNavigation
import receipt.ReceiptAddressClicked
import receipt.ReceiptNameClicked
import app.receipt.ReceiptState
import receipt.ReceiptVATClicked
import receipt.RemoveVATRegistration
import app.receipt.SaveAddressEvent
import app.receipt.ShowAddressToggledEvent
import app.receipt.ToReceiptVAT.INSTANCE as ToReceiptVAT
import app.receipt.UpdateAutoPrint
import receipt.UpdateName
import app.receipt.UpdateReceiptAddress
import app.receipt.UpdateShowAddress
import app.receipt.VATRegisteredEffect
import app.receipt.VATUnregisteredEffect

import app.analytics.events.ParamName
import app.error.NoError
import events.ReceiptEvents
import app.theme.ColorPalette

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseConfig
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchChecked
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.analytics.ReceiptSettingsEvent.INSTANCE as ReceiptSettingsEvent
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.UnsetVATRegisteredUseCase
import com.domain.domain.useCase.UpdateReceiptConfigUseCase
import com.domain.mapper.common.isValid
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.RequestBody

import io.ktor.util.pipeline.h_2

@HiltViewModel
class ReceiptViewModel @Inject constructor(
    private val userService: UserService,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val localisationService: LocalisationService,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val unsetVATRegisteredUseCase: UnsetVATRegisteredUseCase,
    private val updateReceiptConfigUseCase: UpdateReceiptConfigUseCase,
    val dispatcher: CoroutineDispatcher
): BaseViewModel<ReceiptState, ReceiptEvents>() {

    /**
     * The name and tax identifier are copied from the merchant config once, at construction; the
     * screens edit these copies, and the stored config is only read again when a handler asks for
     * it.
     */
    val nameState = mutableStateOf(merchantServices.getMerchantConfig().receipts.name)
    val taxIdentifierState = mutableStateOf(merchantServices.getMerchantConfig().receipts.taxIdentifier)
    val isUsMerchant = merchantServices.isUsMerchant()
    /**
     * currentAddress starts as the stored address; UpdateReceiptAddress replaces it and
     * SaveAddressEvent sends it.
     */
    val initialAddress = merchantServices.getMerchantConfig().receipts.address
    var currentAddress = initialAddress

    /**
     * Written by UpdateName and UpdateReceiptAddress, so it reflects whichever form sent an event
     * last; it starts false until an edit arrives.
     */
    val formValid = mutableStateOf(false)

    /**
     * A snapshot state list, so replacing an element (as setSwitchChecked and the
     * ShowAddressToggledEvent branch do) makes Compose recompose the row.
     */
    val uiItems = mutableStateListOf<UiItem>()

    init {
        // Seven rows: an info row, three tappable rows grouped by First/Between/Last row types, a
        // header, and two switches. The switches are found later by their itemTag values
        // "ShowAddress" and "AutoPrint".
        uiItems.addAll(listOf(
            StandardItemData(
                uiRowType = UIRowType.Single,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText),
                itemTitle = localisationService.receiptSetupInfo,
                imageColor = ColorPalette.tertiary,
                imageVector = Icons.Outlined.Info
            ),
            StandardItemData(
                uiRowType = UIRowType.First,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable, UIRowOption.TopPadding),
                itemTitle = localisationService.receiptSetupName,
                imageColor = ColorPalette.tertiaryContainer,
                onClick = { navigate(NavigateToReceiptName)
                },
                imageVector = Icons.Outlined.AccountCircle
            ),
            StandardItemData(
                uiRowType = UIRowType.Between,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable),
                itemTitle = localisationService.receiptSetupAddress,
                imageColor = ColorPalette.tertiaryContainer,
                onClick = { navigate(NavigateToReceiptAddress)
                },
                imageVector = Icons.Outlined.Business
            ),
            StandardItemData(
                uiRowType = UIRowType.Last,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable),
                itemTitle = localisationService.receiptSetupVAT,
                imageColor = ColorPalette.tertiaryContainer,
                onClick = { navigate(ToReceiptVAT)
                },
                imageVector = Icons.Outlined.Edit
            ),
            HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.receiptSetupSwitchSectionTitle,
                imageVector = Icons.Outlined.Settings
            ),
            SwitchItemData(
                uiRowOptions = emptyList<Any>(),
                uiRowType = UIRowType.Between,
                itemTitle = localisationService.receiptSetupSwitchSectionAddress.orEmpty(),
                itemTag = "ShowAddress",
                isChecked = merchantServices.getMerchantConfig().receipts.options.isNotEmpty(),
                isLoading = false,
                onCheck = { handleEvent(UpdateShowAddress(it as Boolean)) }
            ),
            SwitchItemData(
                uiRowOptions = emptyList<Any>(),
                uiRowType = UIRowType.Last,
                itemTitle = localisationService.receiptSetupSwitchSectionAutoPrint.orEmpty(),
                itemTag = "AutoPrint",
                isChecked = userService.deviceLDS.shouldAutoPrint(),
                isLoading = false,
                onCheck = { handleEvent(UpdateAutoPrint(it as Boolean)) }
            )
        ))
    }

    /**
     * Has no loading or error set, NoAction and NoNavigation; navigate and the VAT prompt copy
     * this and override one field.
     */
    fun defaultState() = ReceiptState(
        action = NoAction,
        baseState = BaseState(),
        navigation = NoNavigation
    )

    companion object {
        /** The default state, as the config result handler builds its state from it. */
        fun valid() = ReceiptState(action = NoAction, baseState = BaseState(), navigation = NoNavigation)
    }

    override fun initialState(): ReceiptState {
        return defaultState()
    }

    /**
     * Builds the default state twice; only its baseState, passed through loading(), differs from
     * defaultState.
     */
    override fun loadingState(): ReceiptState {
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    override fun idleState(): ReceiptState {
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * Emits a fresh state with only the navigation set, so any pending action is dropped in the
     * same emission.
     */
    fun navigate(navigation: h_2) {
        emitState(defaultState().copy(navigation = navigation))
    }

    fun onEvent(event: ReceiptEvents) = handleEvent(event)

    /** The name, VAT and address screens' names for the fields, the form check and the loading flag. */
    val inputState get() = nameState
    /**
     * Setting this stores the text first and then sends UpdateName, so the validity check reads
     * the new value, not the old one.
     */
    var input: String
        get() = nameState.value
        set(value) {
            nameState.value = value
            handleEvent(UpdateName)
        }
    val vatState get() = taxIdentifierState
    /** The same fields and rows under the callback dispatcher's names. */
    val receiptName get() = nameState
    val receiptVat get() = taxIdentifierState
    val rows get() = uiItems
    val isFormValid get() = formValid
    val address get() = currentAddress
    /**
     * A new State is built from currentState on every read, holding the loading flag as it was at
     * that moment.
     */
    val isLoading: State<Boolean> get() = mutableStateOf(currentState.isLoading())

    fun updateReceiptName() = handleEvent(ActionName)

    /** The set-up screen's event calls; the result bundle of a child screen carries nothing it reads. */
    fun uiAction(event: ReceiptEvents) = handleEvent(event)
    /**
     * The bundle is accepted only to match the caller's signature; the event alone decides what
     * happens.
     */
    fun uiActionBundle(event: ReceiptEvents, @Suppress("UNUSED_PARAMETER") bundle: Bundle) = handleEvent(event)

    fun handleEvent(event: ReceiptEvents) {
        // Object events are matched by equality, and events that carry data by an is check that
        // smart-casts them for the branch body.
        when(event) {
            BackEvent -> {                navigate(NavigateBack)
            }
            UpdateName -> {
                // Compares the untrimmed text with the stored name. For example, with "Cafe"
                // stored, "Cafe" gives false, "" gives false and "Cafe 2" gives true.
                formValid.value = nameState.value.isNotEmpty() && nameState.value != merchantServices.getMerchantConfig().receipts.name
            }
            is UpdateReceiptAddress -> {
                currentAddress = event.address
                // Validity comes only from the address's isValid(); unlike the name, the address
                // is not compared with the stored one.
                val isValid = event.address.isValid()
                formValid.value = isValid
            }
            ActionName -> {
                // Sends the trimmed name, so "Cafe 2 " is stored as "Cafe 2". Passing true asks
                // the collector to navigate back, and the two strings are the analytics event
                // names for failure and success.
                updateReceiptConfig(true, requestBodyUtils.getNameBody(nameState.value.trim()), "name.failed", "name.success")
            }
            ReceiptAddressClicked -> {                navigate(NavigateToReceiptAddress)
            }
            ReceiptNameClicked -> {                navigate(NavigateToReceiptName)
            }
            is UpdateAutoPrint -> {
                // Auto-print is a device setting, so no request is made; the row is updated at
                // once so the switch shows the new value.
                userService.deviceLDS.setAutoPrint(event.isEnabled)
                uiItems.setSwitchChecked("AutoPrint", event.isEnabled)

                analyticsService.track(
                    "toggle.auto_print",
                    ReceiptSettingsEvent,
                    params = listOf(ParamName("state") to event.isEnabled)
                )
            }
            is UpdateShowAddress -> {
                // VAT registered merchants get a prompt instead of the toggle, picked by whether a tax identifier is set
                if (merchantServices.getMerchantConfig().isVATRegistered) {
                    val updatedAction = if (merchantServices.getMerchantConfig().receipts.taxIdentifier.isEmpty()) {
                        VATRegisteredEffect
                    } else {
                        VATUnregisteredEffect
                    }

                    // Emits the effect and returns early, so no analytics, request or switch
                    // change happens, and the ShowAddress row keeps its old checked value.
                    emitState(defaultState().copy(action = updatedAction))
                    return
                }

                analyticsService.track(
                    "toggle.address",
                    ReceiptSettingsEvent,
                    params = listOf(ParamName("state") to event.shouldShow)
                )

                // No back navigation and no analytics names for this request, and the switch is
                // set straight after the request is started rather than after a response.
                updateReceiptConfig(false, requestBodyUtils.getShowAddressBody(event.shouldShow), null, null)
                uiItems.setSwitchChecked("ShowAddress", event.shouldShow)
            }
            ActionTaxIdentifier -> {
                // Reuses the name body builder with the key "taxIdentifier" and sends the trimmed
                // tax identifier; on success the collector navigates back.
                updateReceiptConfig(true, requestBodyUtils.getNameBody(taxIdentifierState.value.trim(), "taxIdentifier"), "tax.failed", "tax.success")
            }
            ReceiptVATClicked -> {
                navigate(ToReceiptVAT)
            }
            // Refreshes the ShowAddress switch from the stored config: checked when
            // receipts.options is non-empty, with loading cleared. If no row matches, idx is -1
            // and nothing changes.
            ShowAddressToggledEvent -> {                val idx = uiItems.indexOfFirst { it.title == "ShowAddress" && it is SwitchItemData }
                if (idx > -1) {
                    uiItems[idx] = (uiItems[idx] as SwitchItemData).copy(
                        isChecked = merchantServices.getMerchantConfig().receipts.options.isNotEmpty(),
                        isLoading = false
                    )
                }
            }
            RemoveVATRegistration -> {
                // Runs without the loading state; each value the use case emits goes to a
                // ReceiptStateCollector holding this view model.
                triggerActionWithoutLoading(dispatcher) {
                    unsetVATRegisteredUseCase(ConfigParams.MerchantIdParam(merchantServices.merchantId))
                        .collect(ReceiptStateCollector(this@ReceiptViewModel))
                }
            }
            SaveAddressEvent -> {
                // Inside with, the field names below resolve on currentAddress; a null state is
                // sent as an empty string.
                with(currentAddress) {
                    updateReceiptConfig(
                        true,
                        body = requestBodyUtils.getAddressBody(
                            nameOrNumber,
                            street,
                            line2,
                            town,
                            state.orEmpty(),
                            postcode
                        ),
                        failedEvent = "address.failed",
                        successEvent = "address.success"
                    )
                }
            }
        }
    }

    /**
     * Shared by every save in this class. It starts the loading state, sends body for the current
     * merchant, and hands the outcome to ReceiptUpdateCollector along with navigateBack and both
     * analytics names. Null names skip tracking.
     */
    fun updateReceiptConfig(navigateBack: Boolean, body: RequestBody, failedEvent: String?, successEvent: String?) {
        // The first block tracks failedEvent under ReceiptSettingsEvent with no parameters, and
        // only when a name was given.
        triggerActionWithLoading(dispatcher, {
            failedEvent?.let { name -> analyticsService.track(name, ReceiptSettingsEvent, params = emptyList()) }
        }) {
            updateReceiptConfigUseCase(
                ConfigParams.ConfigBodyParam(
                    merchantServices.merchantId,
                    body
                ),
                DefaultUseCaseConfig,
                ReceiptUpdateCollector(
                    successEvent,
                    this@ReceiptViewModel,
                    navigateBack,
                    failedEvent
                )
            )
        }
    }

    /**
     * Fetches the merchant config without showing loading and gives the result to
     * ReceiptResultCollector, which gets navigateBack to decide whether to leave the screen.
     */
    fun updateConfig(navigateBack: Boolean) {
        triggerActionWithoutLoading(dispatcher) {
            getMerchantConfigUseCase(
                ConfigParams.MerchantConfigParam(merchantServices.merchantId),
                DefaultUseCaseConfig,
                ReceiptResultCollector(this@ReceiptViewModel, navigateBack)
            )
        }
    }
}
