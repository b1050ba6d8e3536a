/*
 * Drives a tipping set-up screen. It reads the merchant's tipping config, turns it into a Compose
 * list of input rows for one tipping type, tracks edits, and on Save sends the new config through
 * the tipping update use case. Values flow from currentTipping into the option prices, percentage
 * strings and threshold, and the row builders render them. Each edit ends in
 * updateValidationState, which recomputes isSaveEnabled and hasChanges. currentTippingType decides
 * which rows are shown and selectedTippingType decides what Save builds; the type-changed event
 * copies the selection into the shown type, so the selection must be stored before that event
 * arrives.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel

import app.velvelix.base.CollectionAction
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.TippingTypes
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.TapToPayAvailability
import com.solsavan.lopaymerchant.services.TippingConfigHolder
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.TippingParams
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.useCase.UpdateTippingUseCase
import com.domain.mapper.config.getTippingType
import com.domain.mapper.config.hasAcceptedTerms
import com.domain.mapper.config.mapToDomainModel
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import app.dispatch.InitCallback
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.theme.ColorPalette
import app.account.NoNavigation.INSTANCE as NoNavigation
import pricing.tipping.SetupIntent
import pricing.tipping.TippingSetupEvent
import app.di.dispatchers.NavigationTarget as TippingSetupNavigation
import pricing.tipping.TippingSetupState
import pricing.tipping.UpdatePrice
import pricing.tipping.HandleSuccess
import pricing.tipping.ShowPriceEntry
import tippingstate.ExitWithSuccess
import tippingstate.ExitWithoutSuccess
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui.TippingSetupAction

/**
 * Keeps the form's values in Compose state objects so edits recompose rows directly, while
 * navigation and one-off screen actions go through the TippingSetupState handled by BaseViewModel.
 */
@HiltViewModel
class TippingSetupViewModel @Inject constructor(
    private val tippingService: TippingConfigHolder,
    val terminalService: TerminalServiceV2,
    private val tapToPayService: TapToPayAvailability,
    private val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val updateTippingUseCase: UpdateTippingUseCase,
    val homeAnnouncementService: HomeAnnouncementService,
    private val dispatcher: CoroutineDispatcher
): BaseViewModel<TippingSetupState, CollectionAction>() {

    /**
     * The screen must assign this before DiscardChanges is handled, because that branch calls
     * clearFocus on it and reading an unassigned lateinit throws.
     */
    lateinit var focusManager: FocusManager
    /**
     * The rendered rows in display order; refreshItems clears and refills it, and UpdatePrice
     * replaces single entries in place so only that row changes.
     */
    val items = SnapshotStateList<UiItem>()
    /**
     * Returns the same list object as items under a second name, not a copy.
     */
    val rows get() = items
    /**
     * True when the values that selectedTippingType needs are complete; recomputed by
     * updateValidationState after every edit and rebuild.
     */
    val isSaveEnabled = mutableStateOf(false)
    /**
     * Read once when the view model is created; Save sends this id in both the update and the
     * disable request.
     */
    val merchantId = mutableStateOf(merchantServices.getMerchantId())
    /**
     * The type whose rows are on screen; refreshItems switches on it, and hasChanges compares it
     * with the type derived from currentTipping.
     */
    private var currentTippingType: TippingTypes = TippingTypes.Disabled


    /**
     * True only when all three strings are non-empty; "0" counts as filled, so ("10", "", "20")
     * gives false but ("0", "0", "0") gives true.
     */
    fun areAllFilled(s1: String, s2: String,s3:String): Boolean {
        return try {
            s1.isNotEmpty() && s2.isNotEmpty()&& s3.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Each holds only the digits of a value from 0 to 100, or "" when cleared, because the
     * percentage fields' callbacks filter and cap what they store; Save reads "" as 0.
     */
    val firstPercentage = mutableStateOf("")
    val secondPercentage = mutableStateOf("")
    val thirdPercentage = mutableStateOf("")

    /**
     * 10 / 100.0 is 0.1, formatted as currency in the device's default locale, for example "$0.10"
     * for a US locale; it is used only as the threshold row's placeholder.
     */
    private val formattedSample = NumberFormat.getCurrencyInstance().format(10 / 100.0)

    /**
     * These start with only a currency code from getCurrencyCode2; the row builders replace them
     * with prices in getMerchantCurrencyCode(), and UpdatePrice replaces them with whatever price
     * the entry returns. Their units are what Save sends.
     */
    private var option1 = PriceDomainModel(merchantServices.getCurrencyCode2())
    private var option2 = PriceDomainModel(merchantServices.getCurrencyCode2())
    private var option3 = PriceDomainModel(merchantServices.getCurrencyCode2())
    private var thresholdAmount = PriceDomainModel(merchantServices.getCurrencyCode2())

    /** The prices as the price-entry callback reads them. */
    val optionOnePrice get() = option1
    val optionTwoPrice get() = option2
    val optionThreePrice get() = option3
    val thresholdPrice get() = thresholdAmount

    /**
     * Placeholder texts for the three fixed-amount rows, read by index 0 to 2.
     */
    private val fixedAmounts = mutableListOf("3","5","8")
    /**
     * Placeholder texts for the three percentage rows; they are hints only and are never saved.
     */
    private val percentageOptions = mutableStateListOf<String>("10%","15%","20%")
    /**
     * Read once at construction; Save sends it for every enabled type, and hasChanges reports a
     * change when it differs from currentTipping's flag.
     */
    var isTapToPayEnabled = merchantServices.getMerchantConfig().tipping.isTapToPayTippingEnabled
    /**
     * True when the form differs from currentTipping; the rules are at the end of
     * updateValidationState.
     */
    val hasChanges = mutableStateOf(false)

    /**
     * The baseline that the form is filled from and compared against; refreshItems swaps it for
     * the service default when the shown type is Default.
     */
    private lateinit var currentTipping: MerchantConfigDomainModel.Tipping
    /**
     * The type that Save builds and validation checks; init sets it before any other code reads
     * it.
     */
    lateinit var selectedTippingType: TippingTypes

    /**
     * Both types are derived from currentTipping, so it is read first; refreshItems reads
     * currentTipping and both types, so it runs last.
     */
    init {
        currentTipping = merchantServices.getMerchantConfig().tipping
        currentTippingType = currentTipping.getTippingType()
        selectedTippingType = currentTipping.getTippingType()
        refreshItems()
    }

    /**
     * Every state builder below starts from this, and it matches the companion's initialState.
     */
    override fun initialState(): TippingSetupState {
        return TippingSetupState(
            navigation = NoNavigation,
            action = TippingSetupEvent.None,
            baseState = BaseState()
        )
    }

    companion object {
        /** The initial state, as the result dispatcher reads it. */
        val initialState: TippingSetupState
            get() = TippingSetupState(navigation = NoNavigation, action = TippingSetupEvent.None, baseState = BaseState())
    }

    /**
     * Keeps the no-navigation defaults and marks only baseState as loading.
     */
    override fun loadingState(): TippingSetupState {
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    override fun idleState(): TippingSetupState {
        // Resets navigation and action and sets baseState to a NoError.
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * Puts the destination into the action slot and leaves navigation at NoNavigation.
     */
    fun setContent(destination: TippingSetupNavigation) {
        updateState(initialState().copy(action = destination))
    }

    /**
     * Comes from the current merchant record rather than from getCurrencyCode2, which the price
     * fields start with.
     */
    fun getMerchantCurrencyCode(): String = merchantServices.getCurrentMerchant().currencyCode


    /**
     * Passes straight to onEvent; price-entry results are unpacked only by onAction.
     */
    fun handleEvent(event: CollectionAction) = onEvent(event)

    /** The screen's taps; the price entry's result updates the price that was asked for. */
    fun onAction(action: CollectionAction) {
        // Every action except a price-entry result goes straight to onEvent.
        if (action !is TippingSetupAction.HandleResult) return onEvent(action)
        // A result is dropped unless the current action is a ShowPriceEntry, whose tag names the
        // price that the entry was opened for.
        val entry = currentState.action as? ShowPriceEntry ?: return
        // The price is read from the bundle's "transaction_amount" entry, and nothing changes when
        // it is absent; for example, tag "Option2" with a returned price makes UpdatePrice replace
        // option2.
        action.bundle.getParcelable<PriceDomainModel>("transaction_amount")?.let { onEvent(UpdatePrice(it, entry.tag)) }
    }

    fun onEvent(event: CollectionAction) {
        when (event) {
            // Nothing to do here, because init has already built the rows.
            SetupIntent.Start -> {
            }

            SetupIntent.Close -> {
                // Closing after the saved tipping's message counts as a successful set-up.
                emitState(initialState().copy(navigation = if (currentState.action is HandleSuccess) ExitWithSuccess else ExitWithoutSuccess))
            }

            // A type picked from the dropdown: its rows replace the current ones, built from the
            // merchant's own config (which Default replaces with the service default).
            SetupIntent.TippingTypeChanged -> {
                // The config is reloaded, so the new type's rows are filled from the stored
                // values, not from what was typed under the previous type.
                currentTipping = merchantServices.getMerchantConfig().tipping
                currentTippingType = selectedTippingType
                refreshItems()
            }

            SetupIntent.DiscardChanges -> {
                // Focus is cleared before the rows are rebuilt so that no text field keeps focus
                // on a row that is about to be replaced.
                focusManager.clearFocus()

                // Discarding returns the form to the type of the freshly read config, with its values.
                currentTipping = merchantServices.getMerchantConfig().tipping
                // Both types are reset together, so validation and the shown rows agree again with
                // the stored type.
                selectedTippingType = currentTipping.getTippingType()
                currentTippingType = selectedTippingType
                refreshItems()
            }

            SetupIntent.Save -> {

                // The fixed amounts are sent as the units of the three option prices, in order.
                val tippingOptions = listOf(option1.units,option2.units,option3.units)


                // A blank or non-numeric percentage becomes 0; for example "", "15", "20" gives
                // [0, 15, 20].
                val listOfPercentages = listOf(
                    firstPercentage.value.toIntOrNull() ?: 0,
                    secondPercentage.value.toIntOrNull() ?: 0,
                    thirdPercentage.value.toIntOrNull() ?: 0
                )

                // The model's shape follows selectedTippingType, not the rows shown. For example,
                // Percentages with [10, 15, 20] sends no amounts, threshold 0 and those
                // percentages, while Fixed sends only the three amounts.
                val tipping = when(selectedTippingType){
                    TippingTypes.Percentages -> MerchantConfigDomainModel.Tipping(
                        amounts = emptyList(),
                        isEnabled = true,
                        percentages = listOfPercentages,
                        threshold = 0,
                        isTapToPayTippingEnabled = isTapToPayEnabled
                    )
                    TippingTypes.Fixed -> MerchantConfigDomainModel.Tipping(
                        amounts = tippingOptions,
                        isEnabled = true,
                        percentages = emptyList(),
                        threshold = 0,
                        isTapToPayTippingEnabled = isTapToPayEnabled
                    )
                    // Smart and Default send amounts, percentages and the threshold units
                    // together.
                    TippingTypes.Smart, TippingTypes.Default ->MerchantConfigDomainModel.Tipping(
                        amounts = tippingOptions,
                        isEnabled = true,
                        percentages = listOfPercentages,
                        threshold = thresholdAmount.units,
                        isTapToPayTippingEnabled = isTapToPayEnabled,
                    )
                    // Disabling also turns tap-to-pay tipping off, whatever isTapToPayEnabled
                    // holds.
                    TippingTypes.Disabled -> MerchantConfigDomainModel.Tipping(
                        amounts = emptyList(),
                        isEnabled = false,
                        percentages = emptyList(),
                        threshold = 0,
                        isTapToPayTippingEnabled = false,
                    )
                }
                    // The tipping model is built before this call on the caller's thread; only the
                    // request runs inside triggerActionWithLoading on the injected dispatcher.
                    triggerActionWithLoading(dispatcher) {

                        // An enabled config sends a full update body built by requestBodyUtils; a
                        // disabled one sends only the merchant id.
                        val params = if (tipping.isEnabled) {
                            TippingParams.Update(
                                ConfigParams.ConfigBodyParam(
                                    merchantId.value,
                                    requestBodyUtils.getUpdateTippingBody(tipping)
                                )
                            )
                        } else {
                            TippingParams.Disable(
                                ConfigParams.MerchantIdParam(merchantId.value)
                            )
                        }

                        // The outcome goes to a TippingConfigCollector, which is given this view
                        // model and the tipping that was sent.
                        updateTippingUseCase.invoke(
                            params,
                            DispatcherProvider,
                            TippingConfigCollector(this@TippingSetupViewModel, tipping)
                        )
                    }

            }

            is UpdatePrice -> {

                // The key is the price entry's tag; only "Option1", "Option2", "Option3" and
                // "Threshold" change a stored price, and any other key stores nothing.
                val key = event.optionSwitch
                val newPrice = event.price

                if (key == "Option1") option1 = newPrice
                if (key == "Option2") option2 = newPrice
                if (key == "Option3") option3 = newPrice
                if (key == "Threshold") thresholdAmount = newPrice

                // The row is found by comparing each item's title with the key; if no row matches,
                // or the match is not a StandardInputData, the price is still stored but no row
                // text changes.
                val index = items.indexOfFirst { it.title == key }
                if (index >= 0 && items[index] is StandardInputData) {
                    val old = items[index] as StandardInputData
                    // copy keeps the row's callback and layout and swaps only the shown text;
                    // assigning by index makes the SnapshotStateList redraw that row.
                    items[index] = old.copy(text = newPrice.asUIText())
                }
                // Save enablement and hasChanges are recomputed with the new price.
                updateValidationState()
            }
        }

    }

    /**
     * Appends the tipping-type dropdown row and, when tap-to-pay tipping can be offered, a switch
     * row beneath it.
     */
    private fun buildTippingTypeItems() {
        // The five choices carry tag strings named after the TippingTypes values, and the Disable
        // choice is tinted negative.
        val types = buildList {
            add(
                DropdownOptionsItem(
                    localisationService.tippingTypeDefault,
                    "Default"
                )
            )
            add(DropdownOptionsItem(localisationService.tippingTypeSmart, "Smart"))
            add(
                DropdownOptionsItem(
                    localisationService.tippingTypePercentages,
                    "Percentages"
                )
            )
            add(DropdownOptionsItem(localisationService.tippingTypeFixed, "Fixed"))
            add(
                DropdownOptionsItem(
                    optionTitle = localisationService.tippingActionDisable,
                    optionTag = "Disabled",
                    optionTint = ColorPalette.negative
                )
            )
        }.toMutableList()

        // The current type is left out of the dropdown; the field shows it as text (or as placeholder when disabled).
        val (text, placeholder) = when (currentTippingType) {
            TippingTypes.Percentages -> {
                // Removal matches on the tag strings added above, so those strings must stay
                // in step.
                types.removeIf { it.optionTag =="Percentages" }
                val selectedTitle = localisationService.tippingTypePercentages
                Pair(selectedTitle, selectedTitle)
            }
            // Each branch removes the shown type from the choices; for example, with Fixed shown
            // the dropdown lists Default, Smart, Percentages and Disable.
            TippingTypes.Fixed -> {
                types.removeIf { it.optionTag =="Fixed" }
                val selectedTitle = localisationService.tippingTypeFixed
                Pair(selectedTitle, selectedTitle)
            }
            TippingTypes.Smart -> {
                types.removeIf { it.optionTag =="Smart" }
                val selectedTitle = localisationService.tippingTypeSmart
                Pair(selectedTitle, selectedTitle)

            }
            TippingTypes.Default ->{
                types.removeIf { it.optionTag =="Default" }
                val selectedTitle = localisationService.tippingTypeDefault
                Pair(selectedTitle, selectedTitle)
            }
            // For Disabled the text is "", so the field shows the disabled message as its
            // placeholder.
            TippingTypes.Disabled ->{
                types.removeIf { it.optionTag =="Disabled" }
                Pair("", localisationService.tippingDisabled)
            }
        }

        // The switch appears only when the merchant config has accepted the "tapToPay" terms, the
        // service reports tap-to-pay as available, and the shown type is not Disabled.
        val showTapToPayOptions = (merchantServices.getMerchantConfig().hasAcceptedTerms(
            "tapToPay"
        ) && tapToPayService.isTapToPayAvailable()) && currentTippingType != TippingTypes.Disabled

        // The dropdown row is First when the switch follows it as Last, and Single otherwise, so
        // the two rows group together.
        val tippingTypeOptions = TextFieldData(
            uiRowOptions = listOf(UIRowOption.IsActionable,UIRowOption.ShowDropDownOptions),
            uiRowType = if (showTapToPayOptions) UIRowType.First else UIRowType.Single,
            itemTitle = localisationService.tippingSelectionTitleConfig,
            text = text,
            placeholder = placeholder,
            dropdownOptions = types,
            onOptionSelected = { option -> option?.let { TippingSetupCallback(this, 4)(it) } }
        )
        // Rows are appended, so the caller decides the order; buildThresholdItems calls this after
        // its info banner.
        items.add(tippingTypeOptions)

        // The switch shows isTapToPayEnabled as it was read at construction.
        if (showTapToPayOptions) {
            items.add(
                SwitchData(
                    listOf(UIRowOption.ShowSubtitle),
                    localisationService.tapToPayTippingSelectionTitle,
                    UIRowType.Last,
                    itemSubtitle =
                        localisationService.tapToPayTippingSelectionBody,

                    isChecked = isTapToPayEnabled,
                ) { isEnabled ->
                }
            )
        }
    }


    /**
     * Fills the three option prices from currentTipping and appends their rows; a non-empty
     * amounts list must hold at least three entries or the indexing throws.
     */
    private fun buildFixedAmountItems() {
        if (currentTipping.amounts.isNotEmpty()) {
            // For example, amounts [100, 200, 300] give option units 100, 200 and 300.
            option1 = PriceDomainModel(getMerchantCurrencyCode(),currentTipping.amounts[0])
            option2 = PriceDomainModel(getMerchantCurrencyCode(),currentTipping.amounts[1])
            option3 = PriceDomainModel(getMerchantCurrencyCode(),currentTipping.amounts[2])
        } else{
            // With no stored amounts all three start at 0, which keeps Fixed saving disabled until
            // each one is set.
            option1 = PriceDomainModel(getMerchantCurrencyCode(),0)
            option2 = PriceDomainModel(getMerchantCurrencyCode(),0)
            option3 = PriceDomainModel(getMerchantCurrencyCode(),0)
        }

        // The tags "Option1" to "Option3" are the keys that UpdatePrice matches on.
        items.addAll(listOf(
            StandardInputData(
                listOf(UIRowOption.IsActionable),
                UIRowType.First,
                localisationService.tippingOptionOne,
                itemTag = "Option1",
                text = option1.asUIText(),
                placeholder = fixedAmounts[0],
                // A tap opens the price entry for this amount (the first commit's TippingSetupCallback kinds 0, 2, 3).
                onValueChange = { TippingSetupCallback(this, 0)(it) }
            ),
            StandardInputData(
                listOf(UIRowOption.IsActionable),
                UIRowType.Between,
                localisationService.tippingOptionTwo,
                itemTag = "Option2",
                text = option2.asUIText(),
                placeholder = fixedAmounts[1],
                onValueChange = { TippingSetupCallback(this, 2)(it) }
            ),
            StandardInputData(
                listOf(UIRowOption.IsActionable),
                UIRowType.Last,
                localisationService.tippingOptionThree,
                itemTag = "Option3",
                text = option3.asUIText(),
                placeholder = fixedAmounts[2],
                onValueChange = { TippingSetupCallback(this, 3)(it) }
            )
        ))
    }

    /**
     * Fills the percentage strings from currentTipping and appends three text fields; a non-empty
     * percentages list must also hold at least three entries.
     */
    private fun buildPercentageItems() {
        if (currentTipping.percentages.isNotEmpty()) {
            firstPercentage.value = currentTipping.percentages[0].toString()
            secondPercentage.value = currentTipping.percentages[1].toString()
            thirdPercentage.value = currentTipping.percentages[2].toString()
        } else{
            firstPercentage.value = ""
            secondPercentage.value = ""
            thirdPercentage.value = ""
        }

        // Each field shows its value through a "%" transformation, takes at most 3 characters and
        // writes back to its own state holder.
        items.addAll(listOf(
            TextFieldData(
                itemTitle = localisationService.tippingOptionOne,
                text = firstPercentage.value,
                placeholder = percentageOptions[0],
                maxLength = 3,
                visualTransformation = CardNumberVisualTransformation("%"),
                maxLines = 1,
                uiRowType = UIRowType.First,
                onValueChange = { content, _ ->

                    val value = content.filter { it.isDigit() }
                    if (value.isNotEmpty()) {
                        // Non-digits are dropped first, so "1a5" becomes 15 and "007" becomes 7;
                        // toIntOrNull fails only on overflow, and then the previous value or 0 is
                        // used.
                        val intValue = value.toIntOrNull() ?: firstPercentage.value.toIntOrNull() ?: 0
                        // Values above 100 are refused, so typing "150" keeps the previous text.
                        if (intValue <= 100) {
                            firstPercentage.value = intValue.toString()
                        } else {
                            firstPercentage.value = firstPercentage.value
                        }
                    } else {
                        // Clearing the field stores "", which makes areAllFilled false and
                        // disables Save for percentage-based types.
                        firstPercentage.value = ""
                    }
                    updateValidationState()
                }
                ),
            TextFieldData(
                itemTitle = localisationService.tippingOptionTwo,
                text = secondPercentage.value,
                placeholder = percentageOptions[1],
                maxLength = 3,
                visualTransformation = CardNumberVisualTransformation("%"),
                maxLines = 1,
                uiRowType = UIRowType.Between,
                onValueChange = { content, _ ->
                    val value = content.filter { it.isDigit() }
                    if (value.isNotEmpty()) {
                        // Same digit filter and 0 to 100 cap as the first field, applied to
                        // secondPercentage.
                        val intValue = value.toIntOrNull() ?: secondPercentage.value.toIntOrNull() ?: 0
                        if (intValue <= 100) {
                            secondPercentage.value = intValue.toString()
                        } else {
                            secondPercentage.value = secondPercentage.value
                        }
                    } else {
                        secondPercentage.value = ""
                    }
                    updateValidationState()

                }
            ),
            TextFieldData(
                itemTitle = localisationService.tippingOptionThree,
                text = thirdPercentage.value,
                placeholder = percentageOptions[2],
                maxLength = 3,
                visualTransformation = CardNumberVisualTransformation("%"),
                maxLines = 1,
                uiRowType = UIRowType.Last,
                onValueChange = { content, _ ->
                    val value = content.filter { it.isDigit() }
                    if (value.isNotEmpty()) {
                        // Same digit filter and 0 to 100 cap, applied to thirdPercentage.
                        val intValue = value.toIntOrNull() ?: thirdPercentage.value.toIntOrNull() ?: 0
                        if (intValue <= 100) {
                            thirdPercentage.value = intValue.toString()
                        } else {
                            thirdPercentage.value = thirdPercentage.value
                        }
                    } else {
                        thirdPercentage.value = ""
                    }
                    updateValidationState()
                }
            )))
    }


    /**
     * Builds the full layout used for Smart and Default: info banner, type dropdown, percentage
     * section, threshold row, then the fixed-amount section.
     */
    private fun buildThresholdItems() {

        if (currentTipping.threshold.toString().isNotEmpty()) {
            // The stored threshold units become the threshold price that is shown and later sent.
            thresholdAmount = PriceDomainModel(getMerchantCurrencyCode(),currentTipping.threshold)
        } else{
            PriceDomainModel(getMerchantCurrencyCode(),0)
        }
        items.add(
            StandardItemData(
                "${localisationService.infoSmartTipTitle} - ${localisationService.infoSmartTipBody}",
                UIRowType.Single,
                uiRowOptions = listOf(UIRowOption.ShowImage,UIRowOption.SmallWrappedText),
                imageVector = InitCallback.infoIcon(),
                backgroundColor = ColorPalette.tertiary

            )
        )

        // In this layout the dropdown, and the tap-to-pay switch if shown, sit under the info
        // banner.
        buildTippingTypeItems()

        items.add(
            HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.tippingSectionPercentage
            )
        )
        buildPercentageItems()
        items.add(
            HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.tippingSectionThreshold
            )
        )

        // Tagged "Threshold", the key UpdatePrice uses for thresholdAmount.
        items.add(
            StandardInputData(
                listOf(UIRowOption.IsActionable),
                UIRowType.Single,
                localisationService.tippingFixedThreshold,
                "Threshold",
                text = thresholdAmount.asUIText(),
                placeholder = formattedSample,
                // A tap opens the price entry for this amount (the first commit's TippingSetupCallback kind 1).
                onValueChange = { TippingSetupCallback(this, 1)(it) }
            )
        )
        items.add(
            HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.tippingSectionAmounts
            )
        )

        // Fixed amounts come last, and this resets option1 to option3 from currentTipping.
        buildFixedAmountItems()
    }

    /**
     * Rebuilds every row for currentTippingType from currentTipping; the clear comes first because
     * each builder only appends.
     */
    private fun refreshItems() {

        items.clear()

        when(currentTippingType){
            TippingTypes.Percentages ->{
                buildTippingTypeItems()
                buildPercentageItems()
            }
            TippingTypes.Fixed ->{
                buildTippingTypeItems()
                buildFixedAmountItems()
            }
            TippingTypes.Smart -> {
                buildThresholdItems()

            }
            TippingTypes.Default ->{
                // For Default the form is filled from the service default, which also becomes the
                // baseline that hasChanges compares against.
                currentTipping = tippingService.defaultTipping.mapToDomainModel()
                buildThresholdItems()
            }
            TippingTypes.Disabled ->{
                buildTippingTypeItems()

            }
        }
        // Runs after the rebuild so the flags describe the freshly loaded values.
        updateValidationState()
    }

    /**
     * Sets isSaveEnabled from the values that selectedTippingType needs, then sets hasChanges by
     * comparing the form with currentTipping.
     */
    fun updateValidationState() {
        when (selectedTippingType) {
            TippingTypes.Percentages -> isSaveEnabled.value = areAllFilled(firstPercentage.value, secondPercentage.value, thirdPercentage.value)
            // For example, units 100, 0 and 300 keep Save disabled until the second amount is set.
            TippingTypes.Fixed -> isSaveEnabled.value = option1.units != 0 && option2.units != 0 && option3.units != 0
            // Needs all three percentages, three non-zero amounts and a threshold above 0.
            TippingTypes.Smart,TippingTypes.Default -> isSaveEnabled.value = areAllFilled(firstPercentage.value, secondPercentage.value, thirdPercentage.value) && option1.units != 0 && option2.units != 0 && option3.units != 0 && thresholdAmount.units > 0
            // Disabling needs no values.
            TippingTypes.Disabled -> isSaveEnabled.value = true
        }
        hasChanges.value = when {
            // When the shown type differs from the stored type, the form always counts as changed;
            // otherwise each group of values is compared with the stored ones.
            currentTippingType == currentTipping.getTippingType() -> {

                // Checks run in order and the first difference wins: the tap-to-pay flag, then
                // amounts, then percentages, then threshold. For example, stored amounts [100,
                // 200, 300] with option2 at 250 give true, and stored percentages [10, 15, 20]
                // with firstPercentage "12" give true.
                when {
                    // An empty stored amounts or percentages list counts as changed only once all
                    // three matching form values are filled.
                    isTapToPayEnabled != currentTipping.isTapToPayTippingEnabled -> true

                    (currentTipping.amounts.isEmpty() && option1.units!= 0 && option2.units!= 0 && option3.units!= 0) ||
                            (currentTipping.amounts.isNotEmpty() && (option1.units != currentTipping.amounts[0] || option2.units != currentTipping.amounts[1] || option3.units != currentTipping.amounts[2])) -> true

                    ((currentTipping.percentages.isEmpty() &&( firstPercentage.value.isNotEmpty() && secondPercentage.value.isNotEmpty() && thirdPercentage.value.isNotEmpty()) ) ||
                            currentTipping.percentages.isNotEmpty() && (firstPercentage.value != currentTipping.percentages[0].toString() || secondPercentage.value != currentTipping.percentages[1].toString() || thirdPercentage.value != currentTipping.percentages[2].toString()) )-> true

                    (currentTipping.threshold.toString().isEmpty() && thresholdAmount.units!= 0) ||
                            (currentTipping.threshold.toString().isNotEmpty() && thresholdAmount.units!= currentTipping.threshold ) -> true
                    else -> false
                }
            }
            else -> true
        }
    }
}
