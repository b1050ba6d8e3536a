/*
 * Runs a form sheet that creates, edits or deletes one merchant tax option. ParseArgs reads an
 * optional TaxDomainModel from the screen bundle to enter edit mode, then rebuilds rowList with
 * name, rate and, for non-US merchants, a type dropdown. The row callbacks write into taxName,
 * taxRate and taxType and recompute isSaveEnabled. The primary and secondary buttons go through
 * AddTaxPromptEvent and CancelTaxEvent, which use isEditMode to choose update or create, and
 * delete prompt or close. Every server change runs through executeCall. The update and delete
 * events read the lateinit taxToUpdate, so they need a prior ParseArgs that found a tax.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel

import app.taxes.presentation.AddTaxState
import app.taxes.presentation.AddTaxPromptEvent
import app.taxes.presentation.CancelTaxEvent
import app.taxes.presentation.CloseEffect
import app.taxes.presentation.CloseTaxEvent
import app.taxes.presentation.DeleteTaxEvent
import app.taxes.presentation.IdleEffect
import app.taxes.presentation.ParseArgs
import app.taxes.presentation.RefreshEvent
import app.taxes.presentation.RequestDeleteTaxEvent
import app.taxes.presentation.SaveTaxEvent
import app.taxes.presentation.SelectTaxType
import app.taxes.presentation.ShowDeleteAlert
import app.taxes.presentation.UpdateTaxEvent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel.CardNumberVisualTransformation
import com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel.ViewModelStateCollector
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.state.TaxType
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.TaxesEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.ConfigTaxChangesParam
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.asPercentageModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.UpdateTaxOptionsUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import events.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.theme.ColorPalette

/**
 * Region-dependent defaults for the tax type and its label are read from merchantServices during
 * construction.
 */
@HiltViewModel
class AddTaxViewModel @Inject constructor(
    val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    private val localisationService: LocalisationService,
    private val updateTaxOptionsUseCase: UpdateTaxOptionsUseCase,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val dispatcher: CoroutineDispatcher,
    ) : BaseViewModel<AddTaxState, UiEvent>() {

    /**
     * Every emitted state is a copy of this one, so each emission resets the action back to
     * IdleEffect unless it sets its own.
     */
    override fun initialState() = AddTaxState(IdleEffect, BaseState())

    /**
     * Same as initialState, with the base state switched to loading.
     */
    override fun loadingState() = initialState().copy(baseState = initialState().baseState.loading())

    /**
     * Built with explicit BaseState flags rather than derived from loading().
     */
    override fun idleState() =
        initialState().copy(
            baseState = BaseState(NoError, false, true)
        )

    /**
     * Set only by ParseArgs when the bundle carries a tax. Whether it is initialized is how
     * updateSaveEnabled and the analytics call tell edit from create.
     */
    private lateinit var taxToUpdate: TaxDomainModel

    /**
     * A Compose snapshot list. ParseArgs clears and refills it, and SelectTaxType swaps the type
     * row in place.
     */
    val rowList = mutableStateListOf<UiItem>()

    /**
     * Raw text from the name field. It is trimmed only when a request body is built.
     */
    var taxName = ""

    /**
     * Raw rate text without a percent sign. It is turned into a number with asPercentageModel
     * wherever a value is needed.
     */
    var taxRate = ""

    /**
     * Starts as Exclusive for US merchants and Inclusive otherwise. It matches the default
     * taxType.
     */
    var taxTypeLabel =
        if (merchantServices.isUsMerchant()) localisationService.taxesExclusive
        else localisationService.taxesInclusive

    /**
     * Observed by the sheet. Only updateSaveEnabled writes it.
     */
    var isSaveEnabled = mutableStateOf(false)
        private set

    var isEditMode = mutableStateOf(false)
        private set

    var taxTitle = mutableStateOf(
        localisationService.newTaxOptions
    )
        private set

    /**
     * After construction, only SelectTaxType changes it. It decides the inclusive flag sent on
     * save and update.
     */
    private var taxType: TaxType = if (merchantServices.isUsMerchant()) TaxType.Exclusive else TaxType.Inclusive

    /** The sheet's title, close and back, buttons and delete, under the names the sheet calls. */
    val title get() = taxTitle

    fun onCloseClicked() = handleEvent(CloseTaxEvent)

    fun onBackPressed() = handleEvent(CloseTaxEvent)

    /**
     * Goes through AddTaxPromptEvent so one button creates or updates depending on isEditMode.
     */
    fun onSaveClicked() = handleEvent(AddTaxPromptEvent)

    /**
     * Goes through CancelTaxEvent. In edit mode it leads to the delete prompt, otherwise it
     * closes.
     */
    fun onSecondaryClicked() = handleEvent(CancelTaxEvent)

    /**
     * Sends DeleteTaxEvent straight away, skipping the RequestDeleteTaxEvent branch and its VAT
     * check.
     */
    fun deleteTax() = handleEvent(DeleteTaxEvent)

    /**
     * Central dispatcher for all UI events. The prompt and cancel branches call it again with a
     * more specific event.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            is SelectTaxType -> {
                // Gives -1 when no matching row exists, for example for US merchants, whose rows
                // never include the type dropdown.
                val index = rowList.withIndex()
                    .indexOfFirst { (it.value.title == "TaxType" && it.value is TextFieldData) }

                // Any tag other than "Exclusive" selects Inclusive, including the empty string
                // passed when the dropdown reports a null option.
                if (event.optionTag == "Exclusive") {
                    taxType = TaxType.Exclusive
                     taxTypeLabel =  localisationService.taxesExclusive
                } else {
                    taxType = TaxType.Inclusive
                    taxTypeLabel =  localisationService.taxesInclusive
                }

                if (index > -1) {
                    // Replaces the row with a copy instead of mutating it, so the snapshot list
                    // registers the change.
                    rowList[index] = (rowList[index] as TextFieldData).copy(text = taxTypeLabel)
                }

                // A type change alone can make an edited tax differ from the original, so save
                // enablement is recomputed.
                updateSaveEnabled()
            }

            SaveTaxEvent -> {

                // isDefault is true only when the cached merchant config has no tax options yet,
                // so the first tax created becomes the default.
                val bodyParams = TaxDomainModel(
                    name = taxName.trim(),
                    inclusive = taxType == TaxType.Inclusive,
                    rate = taxRate.asPercentageModel(),
                    isDefault = merchantServices.getMerchantConfig().taxOptions.isEmpty()
                )

                val body = requestBodyUtils.getRequestBodyFromDataClass(bodyParams)
                val param = ConfigParams.CreateOrUpdateTaxParam(
                    merchantId = merchantServices.getMerchantId(),
                    requestBody = body
                )

                // Creates the tax through the shared call path under a loading state.
                executeCall(ConfigTaxChangesParam.Add(param))
            }

            UpdateTaxEvent -> {
                // Keeps the original id and isDefault, and replaces name, inclusive flag and rate
                // with the form values.
                val bodyParams = TaxDomainModel(
                    id = taxToUpdate.id,
                    name = taxName.trim(),
                    inclusive = taxType == TaxType.Inclusive,
                    rate = taxRate.asPercentageModel(),
                    isDefault = taxToUpdate.isDefault
                )

                val body = requestBodyUtils.getRequestBodyFromDataClass(bodyParams)
                val param = ConfigParams.DefaultTaxParam(
                    taxId = bodyParams.id,
                    merchantId = merchantServices.getMerchantId(),
                    requestBody = body
                )

                executeCall(ConfigTaxChangesParam.Update(param))
            }

            // Emits CloseEffect on a fresh state. The sheet reacts to the action.
            CloseTaxEvent -> {
                emitState(
                    initialState().copy(
                        action = CloseEffect
                    )
                )
            }

            RequestDeleteTaxEvent -> {
                // VAT taxes get no delete alert, and the event is dropped.
                if (taxToUpdate.isVAT)
                    return
                else
                    emitState(
                        initialState().copy(
                            action = ShowDeleteAlert(taxName = taxName)
                        )
                    )
            }

            DeleteTaxEvent -> {
                // The body is the original tax as parsed, not the edited form values.
                val body = requestBodyUtils.getRequestBodyFromDataClass(taxToUpdate)
                val param = ConfigParams.DefaultTaxParam(
                    taxId = taxToUpdate.id,
                    merchantId = merchantServices.getMerchantId(),
                    requestBody = body
                )

                executeCall(ConfigTaxChangesParam.Delete(param))
            }

            AddTaxPromptEvent -> {
                // Edit mode updates and create mode saves. This is the single decision point for
                // the primary button and for the rate field's done action.
                if (isEditMode.value) handleEvent(UpdateTaxEvent)
                else handleEvent(SaveTaxEvent)
            }

            // Edit mode asks to delete, which may itself be dropped for VAT. Create mode closes.
            CancelTaxEvent -> {
                if (isEditMode.value) handleEvent(RequestDeleteTaxEvent)
                else handleEvent(CloseTaxEvent)
            }

            // Re-evaluates the save button from the current field values without rebuilding rows.
            RefreshEvent -> updateSaveEnabled()

            is ParseArgs -> {

                // A bundle that is empty or lacks TAX_INFORMATION leaves the view model in create
                // mode, but the rows are still built below.
                if (event.bundle != Bundle.EMPTY) {
                    if(event.bundle.containsKey("TAX_INFORMATION")) {

                        val info = if (event.bundle.containsKey("TAX_INFORMATION")) {
                            // API 33 and above use the typed getParcelable. Older versions use the
                            // untyped call with a safe cast, so an entry of another type yields
                            // null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                event.bundle.getParcelable("TAX_INFORMATION", TaxDomainModel::class.java)
                            } else
                                event.bundle.getParcelable<Parcelable>("TAX_INFORMATION") as? TaxDomainModel
                        } else {
                            null
                        }

                        // A null entry keeps create mode and the default title.
                        if (info != null) {
                            isEditMode.value = true
                            taxTitle.value =  localisationService.updateTaxTitle
                            taxToUpdate = info

                            // set field values
                            taxName = taxToUpdate.name
                            // Drops the final character of asUIText's output. If it gives "20%",
                            // the field holds "20", and the rate row's visual transformation shows
                            // " %" again.
                            taxRate = taxToUpdate.rate.asUIText().dropLast(1)
                            taxTypeLabel =
                                if (taxToUpdate.inclusive) localisationService.taxesInclusive
                                else localisationService.taxesExclusive
                        }
                    }
                }


                // Clearing first keeps a repeated ParseArgs from duplicating rows.
                rowList.clear()

                val isUsMerchant = merchantServices.isUsMerchant()
                // True only in edit mode for a VAT tax. The name and rate rows then get
                // IsActionable and no onValueChange, and an info row goes first.
                val isVatNotAllowed = this::taxToUpdate.isInitialized && taxToUpdate.isVAT
                val infoRowOptions = if (isVatNotAllowed) listOf(UIRowOption.IsActionable) else emptyList()

                val uiRows = buildList<UiItem> {
                    if(isVatNotAllowed) {
                        this += StandardItemData(
                            itemTitle = localisationService.configTaxTypeEditInfo,
                            uiRowType = UIRowType.Single,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.MultiLineTitle,
                                UIRowOption.SmallWrappedText,
                                UIRowOption.BottomPadding,
                            ),
                            imageColor = ColorPalette.tertiary,
                            imageVector = Icons.Outlined.Info
                        )
                    }

                    // The name row is always the first field. For VAT taxes it has no change
                    // handler.
                    this+= TextFieldData(
                        text = taxName,
                        uiRowOptions = infoRowOptions,
                        uiRowType = UIRowType.First,
                        itemTitle = localisationService.linkDescTitle.appendAsterisk(),
                        placeholder = localisationService.formEnterPlaceholder,
                        maxLines = 2,
                        onValueChange = if(!isVatNotAllowed) {
                            { value, _ ->  taxName = value
                                // Recomputed on every keystroke so the save button follows the
                                // input.
                                updateSaveEnabled()
                            }
                        }else null
                    )


                    ///ADDING TAX RATE
                    this += TextFieldData(
                        text = taxRate,
                        uiRowOptions = infoRowOptions,
                        visualTransformation = CardNumberVisualTransformation(" %"),
                        itemTitle = localisationService.newTaxPercentage.appendAsterisk(),
                        uiRowType = if (isUsMerchant) UIRowType.Last else UIRowType.Between,
                        placeholder = localisationService.formEnterPlaceholder,
                        maxLength = 7,
                        isPercent = true,
                        onDone = {
                            if (isUsMerchant) handleEvent(AddTaxPromptEvent)
                        },
                        onValueChange = if(!isVatNotAllowed) {{ value, _ ->
                            taxRate = value
                            // Same as the name row. Each rate change re-checks the name, the
                            // non-zero rate and the edit-mode difference.
                            updateSaveEnabled()
                        }}else null
                    )


                    ///ADDING TAX TYPE
                    if(!isUsMerchant) {
                        // Built only for non-US merchants, so US merchants always keep the default
                        // Exclusive type. The rate row above becomes Last and its done action
                        // submits, because rate is then the final field.
                        this += TextFieldData(
                            text = taxTypeLabel,
                            itemTag = "TaxType",
                            uiRowType = UIRowType.Last,
                            itemTitle = localisationService.newTaxType,
                            uiRowOptions = listOf(
                                UIRowOption.IsActionable, UIRowOption.ShowDropDownOptions,
                            ),
                            dropdownOptions = if (merchantServices.isUsMerchant()) listOf(
                                DropdownOptionsItem(
                                    optionTitle = localisationService.taxesExclusive,
                                    optionTag = "Exclusive",
                                ), DropdownOptionsItem(
                                    optionTitle = localisationService.taxesInclusive,
                                    optionTag = "Inclusive"
                                )
                            )
                            else listOf(
                                DropdownOptionsItem(
                                    optionTitle = localisationService.taxesInclusive,
                                    optionTag = "Inclusive"
                                ), DropdownOptionsItem(
                                    optionTitle = localisationService.taxesExclusive,
                                    optionTag = "Exclusive",
                                )
                            ),
                            onOptionSelected = { value ->
                                handleEvent(SelectTaxType(value?.optionTag.orEmpty()))
                            }
                        )
                    }

                    ///ADDING MANDATORY HEADER FOR THE FORM
                    this += HeaderItemModel(
                        itemTitle = localisationService.formMandatoryTitle,
                        uiRowOptions = listOf(UIRowOption.ShowAsInfo, UIRowOption.HalfAlpha),
                    )
                }

                // The mandatory header is added last, after all the input rows.
                rowList.addAll(uiRows)
                // Sets the initial button state from any values pre-filled in edit mode.
                updateSaveEnabled()

                // Starts an analytics event whose timing keys pair with the later success or
                // failure event, using update keys in edit mode and create keys otherwise.
                if (this::taxToUpdate.isInitialized) {
                    val trackerProps = listOf("update.success", "update.failed")
                    analyticsService.track("update.start", TaxesEvent.INSTANCE, timeTrackingKeys = trackerProps)
                } else {
                    val trackerProps = listOf("create.success", "create.failed")
                    analyticsService.track("create.start", TaxesEvent.INSTANCE, timeTrackingKeys = trackerProps)
                }
            }
        }
    }


    /**
     * Requires a non-empty name and a non-zero parsed rate. In edit mode, at least one of type,
     * name or rate must also differ from the original. With an original rate of 20 and an
     * unchanged name and type, typing "20" keeps save disabled and "21" enables it.
     */
    private fun updateSaveEnabled() {
        val rate = taxRate.asPercentageModel()
        isSaveEnabled.value = taxName.isNotEmpty() && rate.value != 0
        if (this::taxToUpdate.isInitialized)
            isSaveEnabled.value = if (isSaveEnabled.value)
                    taxToUpdate.inclusive != (taxType == TaxType.Inclusive) ||
                    taxToUpdate.name != taxName ||
                    taxToUpdate.rate.value != rate.value
            else false

    }

    /*** fun submit changes***/
    fun executeCall(param: ConfigTaxChangesParam) {
        // Runs the tax use case on the injected dispatcher inside the base class's loading
        // wrapper. The collector is given the same param and this view model.
        triggerActionWithLoading(
            dispatcher = dispatcher
        ) {
            updateTaxOptionsUseCase.invoke(
                request = param,
                options = DispatcherProvider,
                collector = AddTaxResultCollector(param, this)
            )
        }
    }


    /*** fun merchant config***/
    fun initMerchantConfig() {
        // Fetches the merchant config for the current merchant id through the use case, under the
        // same loading wrapper, with ViewModelStateCollector bound to this view model.
        triggerActionWithLoading(
            dispatcher = dispatcher
        ) {
            val param = ConfigParams.MerchantConfigParam(
                merchantServices.getMerchantId()
            )

            getMerchantConfigUseCase.invoke(
                request = param,
                options = DispatcherProvider,
                collector = ViewModelStateCollector(this@AddTaxViewModel, 3)
            )
        }
    }

}
