/*
 * Backs a form for creating or editing a subscription plan, keeping the form rows, the tax
 * breakdown rows, the submit flag and the screen texts in Compose snapshot state that the UI reads
 * directly. UI events arrive through onEvent, which changes the shared fields amount (the net
 * price), plan (the request model) and planId, then rebuilds or patches formItems and
 * breakdownRows and recomputes canSubmit through recalculateTotals. One-off effects are sent by
 * copying them into the state's action: alerts, dismissal, amount entry, and the tax and
 * data-collection pickers. Loading an existing plan from the arguments bundle switches the screen
 * to edit mode, so the next submission sends an update request instead of a create request.
 * Submission runs inside the loading wrapper, serialises plan into a request body and passes the
 * use case's outcome to handleResult.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel

import app.velvelix.base.CollectionAction
import app.analytics.events.OpenedFromEvent
import app.analytics.events.PaymentLinkDescAdded
import app.analytics.events.ValueEntryEvent
import android.os.Build
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.z_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.enums.SubscriptionFrequency
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.SubscriptionParams
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.addExcludedUnits
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.calculateTaxes
import com.domain.domain.model.common.toTaxAmountString
import com.domain.domain.model.common.toTaxNameString
import com.domain.domain.model.merchant.MerchantRestrictedFeature
import com.domain.domain.model.subscriptions.CreateSubPlanModel
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel
import com.domain.domain.useCase.CreateSubscriptionPlanUseCase
import com.domain.mapper.config.getDefaultTaxList
import com.domain.mapper.config.hasCustomTaxes
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.pricing.flow.AddDataOptions
import createsub.AmountRequested
import app.pricing.flow.AskForAmount
import createsub.BackPressed
import createsub.CreateSubPlanRequested
import app.pricing.flow.CreateSubState
import createsub.DataCollectionRequested
import app.pricing.flow.HandleArgumentsBundle
import createsub.Dismiss
import createsub.Idle
import app.receipt.NoNavigation.INSTANCE as NoNavigation
import app.pricing.flow.SetAmount
import app.pricing.flow.ShowAlert
import app.pricing.flow.ShowDataCollection
import app.pricing.flow.ShowTaxSelection
import app.pricing.flow.SubPeriodSelected
import createsub.TaxSelectionRequested
import app.pricing.flow.TaxSelectionUpdated
import createsub.VatToggled
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt supplies every constructor argument; dispatcher is the one the submit work runs on.
 */
@HiltViewModel
class CreateSubViewModel @Inject constructor(
    private val teamsService: MemberPermissionsService,
    val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    private val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    private val createSubscriptionPlanUseCase: CreateSubscriptionPlanUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<CreateSubState, CollectionAction>() {

    /**
     * Rows of the editable form in display order. buildFormItems clears and refills the list,
     * while event handlers replace single rows in place by index.
     */
    val formItems: SnapshotStateList<UiItem> = mutableStateListOf()
    /**
     * Summary rows shown under the form. The list is empty whenever the plan has no taxes.
     */
    val breakdownRows: SnapshotStateList<UiItem> = mutableStateListOf()
    /** The form and its breakdown under the names the sheet's list reads them by. */
    val items get() = formItems
    val extraItems get() = breakdownRows
    /**
     * True only when the reference is not blank and the net amount is above zero. It is recomputed
     * only by recalculateTotals, so any path that changes either value must call it.
     */
    val canSubmit: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts with the create texts. HandleArgumentsBundle switches both title and ctaText to the
     * edit texts when a plan is passed in.
     */
    val title: MutableState<String> = mutableStateOf(localisationService.createSubPlanTitle)
    val ctaText: MutableState<String> = mutableStateOf(localisationService.createLinkCTA)
    /**
     * An empty value makes submission build a create request. HandleArgumentsBundle fills it with
     * the loaded plan's id, which turns submission into an update.
     */
    var planId: String = ""

    /**
     * Net price, excluding taxes that are not inclusive. The amount field and the subtotal row
     * show this value, and tax amounts are calculated from it.
     */
    private var amount: PriceDomainModel = PriceDomainModel(
        merchantServices.getCurrencyCode2()
    )
    /**
     * Decides whether the tax picker row exists. It is evaluated here and again only on
     * VatToggled, and buildFormItems reads it when it lays out the rows.
     */
    private var taxesEnabled: Boolean = teamsService.isOwner()
            || merchantServices.getMerchantConfig().isVATRegistered || merchantServices.getMerchantConfig().hasCustomTaxes()
    /**
     * Request model that submission serialises, starting with the merchant's default tax list.
     * recalculateTotals sets its amount to the net price, but loading an existing plan and
     * submitting both store the gross figure in it, so its amount is not always net.
     */
    var plan = CreateSubPlanModel(
        amount = amount,
        taxes = merchantServices.getMerchantConfig().getDefaultTaxList()
    )
    /**
     * Dropdown entries for the period picker, holding every period except the current one. The
     * same list object is handed to the dropdown row, so updateFrequencyOptions changes what the
     * dropdown offers without rebuilding the form. The starting contents match what
     * updateFrequencyOptions produces for Monthly.
     */
    private val frequencyOptions = mutableStateListOf(
        DropdownOptionsItem(
            localisationService.subFrequencyWeekly,
            SubscriptionFrequency.Weekly.frequency
        ),
        DropdownOptionsItem(
            localisationService.subFrequencyYearly,
            SubscriptionFrequency.Yearly.frequency
        )
    )

    /**
     * Kotlin runs property initialisers and init blocks in declaration order. This block therefore
     * has to stay after them, because buildFormItems reads plan, amount, taxesEnabled and
     * frequencyOptions.
     */
    init {
        buildFormItems()
    }

    override fun initialState(): CreateSubState = createInitialState()

    /**
     * Same as the initial state, except that its base state is switched to loading.
     */
    override fun loadingState(): CreateSubState =
        createInitialState().copy(baseState = createInitialState().baseState.loading())

    override fun idleState(): CreateSubState = createInitialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Starting state with Idle as the action, NoNavigation as the navigation and a default
     * BaseState. The three lifecycle states above all derive from it.
     */
    private fun createInitialState(): CreateSubState {
        return CreateSubState(
            Idle,
            NoNavigation,
            baseState = BaseState()
        )
    }

    /**
     * Called after every edit that can affect submission or totals. It first recomputes canSubmit,
     * then resets plan.amount to the net price and recalculates plan.taxes from it. Example: with
     * the reference "Gym" and net units 0, canSubmit stays false; setting the units to 1500 makes
     * it true.
     */
    fun recalculateTotals() {
        canSubmit.value = plan.reference.isNotBlank() && amount.units > 0

        // The event is sent on each call for as long as the description is non-empty, whichever
        // field triggered the call.
        if (!plan.description.isNullOrEmpty()) {
            trackMixpanelEvent(analyticsService, PaymentLinkDescAdded)
        }

        plan = plan.copy(amount = amount, taxes = plan.taxes.calculateTaxes(amount))
    }

    /**
     * Delivers a one-off effect by emitting a copy of the current state with only its action
     * replaced.
     */
    private fun postEffect(action: z_2) {
        emitState(currentState.copy(action = action))
    }

    /**
     * Single entry point for UI events. Each branch changes the shared fields and then refreshes
     * the affected rows itself, so a new event type must call recalculateTotals and whichever row
     * builders it needs.
     */
    fun onEvent(event: CollectionAction) {
        when(event) {
            CreateSubPlanRequested -> {
                // The call returns null when payment links are allowed. Otherwise its first and
                // second values fill the alert, and the localised OK text becomes the button.
                with(merchantServices.getRestrictedFeatureMessage(MerchantRestrictedFeature.PaymentLinks)) {
                    if (this != null) {
                        postEffect(
                            ShowAlert(
                                this.first,
                                this.second,
                                localisationService.ctaOK
                            )
                        )
                        // Because with is inline, this return leaves onEvent itself, so no request
                        // is built while the feature is restricted.
                        return
                    }

                    // The block runs on the injected dispatcher inside the base class's loading
                    // wrapper.
                    triggerActionWithLoading(dispatcher = dispatcher) {
                        // The taxes are calculated from the net amount held in amount, and the new
                        // units are the net amount plus what addExcludedUnits adds.
                        plan =
                            plan.copy(
                                amount = amount.copy(units = plan.taxes.addExcludedUnits(amount.units)),
                                taxes = plan.taxes.calculateTaxes(amount)
                            )
                        // The whole plan model becomes the request body, so whatever plan holds at
                        // this point is what gets sent, including the gross amount set just above.
                        val params = requestBodyUtils.getRequestBodyFromDataClass(plan).let {
                            // An empty planId means the form was never loaded with an existing
                            // plan.
                            if (planId.isEmpty()) {
                                SubscriptionParams.CreateSubPlan(merchantServices.getMerchantId(), it)
                            } else {
                                SubscriptionParams.UpdateSubPlan(merchantServices.getMerchantId(), planId, it)
                            }
                        }

                        // The outcome goes to handleResult with two handlers built from
                        // CreateSubActionHandler. Each result is cast to CreateSubState, so the
                        // handlers must return that type or the cast throws.
                        createSubscriptionPlanUseCase.invoke(params, DispatcherProvider) {
                            handleResult(it, { r -> CreateSubActionHandler(this@CreateSubViewModel, 3)(r) as CreateSubState }, { r -> CreateSubActionHandler(this@CreateSubViewModel, 4)(r) as CreateSubState })
                        }
                    }
                }
            }
            // Back only asks the screen to close through the Dismiss effect; no field is reset.
            BackPressed -> postEffect(Dismiss)
            is HandleArgumentsBundle -> {
                // The typed getter is only available from API 33
                val args = with(event.bundle) {
                    // A bundle without the key yields null and leaves the form in create mode. On
                    // older APIs the safe cast also turns any other parcelable under the key into
                    // null.
                    if (!containsKey("SELECTED_ITEM")) null
                    else if (Build.VERSION.SDK_INT >= 33) getParcelable("SELECTED_ITEM", SubscriptionPlanDomainModel::class.java)
                    else getParcelable<Parcelable>("SELECTED_ITEM") as? SubscriptionPlanDomainModel
                }

                // Edit mode: the loaded plan fills every shared field before the rows are rebuilt.
                if (args != null) {
                    val tempAmount = args.amount.units
                    // Only exclusive taxes are taken off the stored price, because inclusive ones
                    // are already part of it. Example: a stored 1200 with an exclusive tax of 200
                    // and an inclusive tax of 100 gives 200 here and a net amount of 1000.
                    val existingExclTaxValue = args.taxes.sumOf { if (it.inclusive) 0 else it.amount.units }

                    planId = args.id
                    title.value = localisationService.editSubPlanTitle
                    ctaText.value = localisationService.ctaUpdate

                    amount = args.amount.copy(
                        units = tempAmount - existingExclTaxValue
                    )
                    // plan keeps the stored gross amount until the next recalculateTotals replaces
                    // it with the net price.
                    plan = plan.copy(
                        frequency = args.frequency.frequency,
                        amount = args.amount,
                        reference = args.reference,
                        description = args.description,
                        dataCollection = args.dataCollection.map { it.type },
                        taxOptionsIds = args.taxes.map { it.id },
                        taxes = args.taxes
                    )

                    // Drops the loaded period from the dropdown, then rebuilds the form and
                    // breakdown. buildFormItems reads plan.frequency, plan.taxes,
                    // plan.dataCollection and the new net amount.
                    updateFrequencyOptions()
                    buildFormItems()
                    buildBreakdownRows()
                }
            }
            // Opens the data picker with the current choices, or with an empty list when none are
            // set.
            DataCollectionRequested -> postEffect(ShowDataCollection(plan.dataCollection.orEmpty()))
            is SubPeriodSelected -> {
                with(event.option) {
                    // The chosen option's tag becomes plan.frequency, and its title becomes the
                    // label on the SubPeriod row.
                    plan = plan.copy(frequency = optionTag)
                    updateFilterValue("SubPeriod", optionTitle, true)
                }
                // Rebuilds the options so the dropdown no longer offers the period just chosen.
                updateFrequencyOptions()
                recalculateTotals()
            }
            AmountRequested -> {
                // Passes the net amount so the entry screen opens with the current value and
                // currency.
                postEffect(AskForAmount(localisationService.linkEnterAmountTitle, amount.currencyCode, amount))
                analyticsService.trackScreen(ValueEntryEvent, OpenedFromEvent to "sub_amount")
            }
            is SetAmount -> {
                // The new net amount is stored first, because recalculateTotals, the SubAmount row
                // and the breakdown all read it.
                amount = event.amount
                recalculateTotals()

                with(formItems) {
                    // Only the amount row is patched, not the whole form. If no row matches,
                    // nothing changes; a matching row must be a TextFieldData for the cast.
                    val index = indexOfFirst { it.title == "SubAmount" }
                    if (index >= 0) {
                        this[index] = (this[index] as TextFieldData).copy(
                            text = amount.asUIText()
                        )
                    }
                }
                buildBreakdownRows()
            }
            TaxSelectionRequested -> postEffect(ShowTaxSelection(plan.taxes))
            is TaxSelectionUpdated -> {
                // The typed getter is only available from API 33
                val taxes = with(event.bundle) {
                    // On API 32 and below, the untyped array is filtered to TaxDomainModel
                    // entries, so other parcelables are dropped. A missing key or a null array
                    // falls back to the merchant's default tax list.
                    if (!containsKey("intent_bundle_extra")) null
                    else if (Build.VERSION.SDK_INT > 32) getParcelableArray("intent_bundle_extra", TaxDomainModel::class.java)?.toList()
                    else getParcelableArray("intent_bundle_extra")?.filterIsInstance<TaxDomainModel>()
                } ?: merchantServices.getMerchantConfig().getDefaultTaxList()

                // The label follows the same rule as buildFormItems: no taxes, the single tax's
                // name, or the multiple label. Example: two selected taxes show taxesMultiple.
                // When taxes are disabled there is no tax row, so only the plan changes.
                updateFilterValue(
                    "TaxCollection",
                    if (taxes.isEmpty()) localisationService.subNoTaxSelection else if (taxes.size == 1) taxes.first().name else localisationService.taxesMultiple,
                    taxes.isNotEmpty()
                )

                // taxOptionsIds is kept in step with taxes. recalculateTotals then recomputes the
                // tax amounts for the current net price before the breakdown is rebuilt from them.
                plan = plan.copy(taxOptionsIds = taxes.map { it.id }, taxes = taxes)
                recalculateTotals()
                buildBreakdownRows()
            }
            is AddDataOptions -> {
                val options = event.options
                updateFilterValue(
                    "DataCollection",
                    if (options.isNotEmpty()) {
                        // The all label is chosen by count alone: any list with as many items as
                        // CustomerDataType has entries shows it.
                        if (options.size == CustomerDataType.entries.size) localisationService.customerDataAll else {
                            options.joinWithDefaultSeparator { localisationService.getCustomerDataTitle(it) }
                        }
                    }
                    else localisationService.subNoDataCollection,
                    options.isNotEmpty()
                )
                // An empty selection is stored as an empty list, not as null.
                plan = plan.copy(dataCollection = options)
                recalculateTotals()
            }
            // Uses the same three conditions as the initialiser. The form reflects the new value
            // only the next time buildFormItems runs.
            VatToggled -> taxesEnabled = teamsService.isOwner() || merchantServices.getMerchantConfig().isVATRegistered || merchantServices.getMerchantConfig().hasCustomTaxes()
        }
    }

    /**
     * Rebuilds the summary from scratch: a header, the subtotal, one row per tax, then the total.
     * Example: a net 1000 with one tax gives four rows, and the last shows addExcludedUnits
     * applied to 1000, the same figure submission sends as the plan amount.
     */
    private fun buildBreakdownRows() {
        breakdownRows.clear()
        // With no taxes the summary stays empty, header included.
        if (plan.taxes.isEmpty()) return

        breakdownRows.add(
            HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisationService.reportBreakDownTitle,
                imageVector = Icons.Outlined.Info
            )
        )

        breakdownRows.add(
            StandardItemData(
                itemTitle = localisationService.lineSubtotal,
                uiRowType = UIRowType.Between,
                uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                subtitleEnd = amount.asUIText()
            )
        )

        // Each tax row passes the localised inclusive tag to toTaxAmountString for its amount
        // text.
        plan.taxes.forEach {
            breakdownRows.add(
                StandardItemData(
                    itemTitle = it.toTaxNameString(),
                    uiRowType = UIRowType.Between,
                    uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                    subtitleEnd = it.toTaxAmountString(localisationService.lineInclusiveTag)
                )
            )
        }

        // The total takes its currency from getCurrencyCode2, while the subtotal uses the currency
        // held in amount.
        breakdownRows.add(
            StandardItemData(
                itemTitle = localisationService.lineTotal,
                uiRowType = UIRowType.Last,
                uiRowOptions = listOf(UIRowOption.ShowEndSubtitle, UIRowOption.BoldTitle, UIRowOption.BoldEndSubtitle),
                subtitleEnd = PriceDomainModel(
                    merchantServices.getCurrencyCode2(),
                    plan.taxes.addExcludedUnits(amount.units)
                ).asUIText()
            )
        )
    }

    /**
     * Rebuilds the whole form from plan, amount and taxesEnabled; it runs at start-up and after a
     * plan is loaded, while other edits patch single rows. The amount field takes no typed input,
     * because focusing it sends AmountRequested. The reference and description fields write
     * straight into plan and call recalculateTotals without rebuilding any rows.
     */
    private fun buildFormItems() {
        val taxes = plan.taxes
        // Despite its name, this value is the label for the tax row.
        val dataCollectionText = if (taxes.isEmpty()) localisationService.subNoTaxSelection
            else if (taxes.size == 1) taxes.first().name else localisationService.taxesMultiple
        val customerDataCollection = plan.dataCollection.orEmpty()
        // Data collection label: none selected, every type, or the selected titles joined.
        val dataCollection = if (customerDataCollection.isNotEmpty()) {
            if (customerDataCollection.size == CustomerDataType.entries.size) localisationService.customerDataAll else {
                customerDataCollection.joinWithDefaultSeparator { localisationService.getCustomerDataTitle(it) }
            }
        }
        else localisationService.subNoDataCollection

        // The when lists Weekly, Monthly and Yearly with no else, so any new SubscriptionFrequency
        // value needs a branch here.
        val frequency = when(SubscriptionFrequency.fromFrequency(plan.frequency)) {
            SubscriptionFrequency.Weekly -> localisationService.subFrequencyWeekly
            SubscriptionFrequency.Monthly -> localisationService.subFrequencyMonthly
            SubscriptionFrequency.Yearly -> localisationService.subFrequencyYearly
        }

        // Cleared first so a rebuild replaces the rows instead of adding a second set.
        formItems.clear()
        // Rows form grouped cards. The period dropdown sits Between when a tax row follows and
        // closes the group as Last when taxes are disabled.
        formItems.addAll(listOf(
            FilterComposableModel(
                uiRowOptions = listOf(UIRowOption.ShowImage),
                uiRowType = UIRowType.First,
                itemTitle = dataCollection,
                itemTag = "DataCollection",
                onClick = { onEvent(DataCollectionRequested) },
                selectTitle = localisationService.selectFilter,
                isFilterApplied = customerDataCollection.isNotEmpty(),
                editTitle = localisationService.editFilter,
            ),
            DropdownItemData(
                parentData = FilterComposableModel(
                    uiRowOptions = listOf(UIRowOption.ShowImage),
                    uiRowType = if (taxesEnabled) UIRowType.Between else UIRowType.Last,
                    itemTitle = frequency,
                    selectTitle = localisationService.selectFilter,
                    isFilterApplied = true,
                    editTitle = localisationService.editFilter,
                    onClick = {}
                ),
                itemTag = "SubPeriod",
                options = frequencyOptions,
                onOptionSelected = { onEvent(SubPeriodSelected(it)) }
            ))
        )

        // The tax picker row exists only while taxesEnabled is true, and then it closes the first
        // group.
        if (taxesEnabled) {
            formItems.add(
                FilterComposableModel(
                    uiRowOptions = listOf(UIRowOption.ShowImage),
                    uiRowType = UIRowType.Last,
                    itemTitle = dataCollectionText,
                    itemTag = "TaxCollection",
                    onClick = { onEvent(TaxSelectionRequested) },
                    selectTitle = localisationService.selectFilter,
                    editTitle = localisationService.editFilter,
                    isFilterApplied = taxes.isNotEmpty()
                )
            )
        }

        //Setup Inputs
        formItems.addAll(listOf(
            HeaderItemModel(
                uiRowOptions = listOf(UIRowOption.ShowAsInfo, UIRowOption.BottomPadding),
                itemTitle = localisationService.subDetailsTitle
            ),
            TextFieldData(
                itemTag = "SubAmount",
                uiRowType = UIRowType.First,
                text = amount.asUIText(),
                placeholder = localisationService.linkAmountHint,
                itemTitle = localisationService.linkAmountTitle.appendAsterisk(),
                uiRowOptions = listOf(UIRowOption.IsActionable),
                onFocusChanged = { if (it.isFocused) onEvent(AmountRequested) }
            ),
            TextFieldData(
                uiRowType = UIRowType.Between,
                itemTitle = localisationService.subReferenceTitle.appendAsterisk(),
                text = plan.reference,
                placeholder = localisationService.linkDescHint,
                onValueChange = { it, _ ->
                    plan = plan.copy(reference = it)
                    recalculateTotals()
                }
            ),
            TextFieldData(
                uiRowType = UIRowType.Last,
                itemTitle = localisationService.linkDescTitle,
                text = plan.description.orEmpty(),
                onValueChange = { it, _ ->
                    plan = plan.copy(description = it)
                    recalculateTotals()
                },
                placeholder = localisationService.linkDescHint,
                maxLines = 1
            )
        ))

        // Keeps taxOptionsIds matched to the taxes list, with one id per tax in the same order.
        plan = plan.copy(taxOptionsIds = taxes.map { it.id }, taxes = taxes)
    }

    /**
     * Refills the shared options list with every period except plan.frequency; an unknown value
     * offers all three. Example: Yearly leaves Weekly and Monthly.
     */
    private fun updateFrequencyOptions() {
        with(frequencyOptions) {
            // Cleared first so entries do not pile up across calls.
            clear()
            when(plan.frequency) {
                SubscriptionFrequency.Weekly.frequency -> {
                    addAll(listOf(
                        DropdownOptionsItem(
                            localisationService.subFrequencyMonthly,
                            SubscriptionFrequency.Monthly.frequency
                        ),
                        DropdownOptionsItem(
                            localisationService.subFrequencyYearly,
                            SubscriptionFrequency.Yearly.frequency
                        )
                    ))
                }
                SubscriptionFrequency.Monthly.frequency -> {
                    addAll(listOf(
                        DropdownOptionsItem(
                            localisationService.subFrequencyWeekly,
                            SubscriptionFrequency.Weekly.frequency
                        ),
                        DropdownOptionsItem(
                            localisationService.subFrequencyYearly,
                            SubscriptionFrequency.Yearly.frequency
                        )
                    ))
                }
                SubscriptionFrequency.Yearly.frequency -> {
                    addAll(listOf(
                        DropdownOptionsItem(
                            localisationService.subFrequencyWeekly,
                            SubscriptionFrequency.Weekly.frequency
                        ),
                        DropdownOptionsItem(
                            localisationService.subFrequencyMonthly,
                            SubscriptionFrequency.Monthly.frequency
                        )
                    ))
                }
                else -> {
                    addAll(listOf(
                        DropdownOptionsItem(
                            localisationService.subFrequencyWeekly,
                            SubscriptionFrequency.Weekly.frequency
                        ),
                        DropdownOptionsItem(
                            localisationService.subFrequencyMonthly,
                            SubscriptionFrequency.Monthly.frequency
                        ),
                        DropdownOptionsItem(
                            localisationService.subFrequencyYearly,
                            SubscriptionFrequency.Yearly.frequency
                        )
                    ))
                }
            }
        }
    }

    /**
     * Method to update the Dropdown filtertext
     */
    private fun updateFilterValue(key: String, value: String, isFilterApplied: Boolean) {
        // The first row whose title equals key is updated; with no match the call does nothing.
        val index = formItems.indexOfFirst { it.title == key }
        if (index > -1) {
            // Other row types are written back unchanged.
            formItems[index] = when(val data = formItems[index]) {
                is FilterComposableModel -> {
                    data.copy(itemTitle = value, isFilterApplied = isFilterApplied)
                }
                is DropdownItemData -> {
                    with(data) {
                        // parentData must be a FilterComposableModel, as buildFormItems creates
                        // it, for this cast to hold.
                        this.copy(parentData = (this.parentData as FilterComposableModel).copy(itemTitle = value, isFilterApplied = isFilterApplied))
                    }
                }
                else -> formItems[index]
            }
        }
    }

}
