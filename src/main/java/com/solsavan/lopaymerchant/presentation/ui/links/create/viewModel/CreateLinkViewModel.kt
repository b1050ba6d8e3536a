/*
 * Backs the sheet that creates or edits a payment link. It keeps the request being built
 * (paymentLinkRequest), a pre-tax working amount and two Compose-observed lists: the form rows and
 * a tax breakdown. Every user action arrives through onEvent. Each action either emits a one-shot
 * effect that opens a child sheet, alert or dismissal, or changes the request and then patches or
 * rebuilds the rows and refreshes submitEnabled. On confirm, taxes are recalculated against the
 * amount and the request is sent as a create call, or as an update call when linkId was filled
 * from an incoming link.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.enums.LinkType
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import app.analytics.events.PaymentLinkDescAdded
import com.domain.data.local.LocalisationService
import com.domain.data.params.RequestsParam
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.addExcludedUnits
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.calculateTaxes
import com.domain.domain.model.common.toTaxAmountString
import com.domain.domain.model.common.toTaxNameString
import com.domain.domain.model.merchant.MerchantRestrictedFeature
import com.domain.domain.model.requests.CreatePaymentLinkDomainModel
import com.domain.domain.model.requests.PaymentLinkDomainModel
import com.domain.domain.useCase.CreatePaymentLinkUseCase
import com.domain.mapper.config.hasCustomTaxes
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.ui.action.BaseScreenState
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import cardsetup.AddDataOptions
import cardsetup.AskForAmount
import cardsetup.CardInfoDismiss.INSTANCE as CardInfoDismiss
import cardsetup.CardInfoNoAction.INSTANCE as CardInfoNoAction
import cardsetup.ChangeType
import cardsetup.ConfirmEvent
import cardsetup.CreateLinkDismissEvent
import cardsetup.CreateLinkEvent
import cardsetup.CreateLinkState
import cardsetup.HandleArgumentsBundle
import cardsetup.NoNavigationAction.INSTANCE as NoNavigationAction
import cardsetup.OnResumeEvent
import cardsetup.ResetAction
import cardsetup.ResetEvent
import cardsetup.SetAmount
import cardsetup.ShowAlert
import cardsetup.ShowDataCollection
import cardsetup.ShowTaxSelection
import cardsetup.TaxSelectionUpdated
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class CreateLinkViewModel @Inject constructor(
    val teamsService: MemberPermissionsService,
    val salesCartService: SalesCartService,
    val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    val createPaymentLinkUseCase: CreatePaymentLinkUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<CreateLinkState, BaseScreenState>() {

    /**
     * Mutating these lists (clear, add, set) is what redraws the sheet, so rows are replaced with
     * copies rather than changed in place.
     */
    val formItems = SnapshotStateList<UiItem>()
    val breakdownRows = SnapshotStateList<UiItem>()
    /** The form and its breakdown under the names the sheet's list reads them by. */
    val linkItems get() = formItems
    val footerItems get() = breakdownRows
    /** The latest state, as the sheet replays it when a child sheet reports back. */
    val state get() = mutableStateOf(currentState)
    /**
     * Drives whether the confirm button is enabled; only updateSubmitEnabled writes it.
     */
    val submitEnabled = mutableStateOf(false)
    /**
     * Starts with the create wording; HandleArgumentsBundle switches this and ctaState to the edit
     * and update wording when an existing link is passed in.
     */
    val titleState = mutableStateOf(localisationService.createLinkTitle)
    val ctaState = mutableStateOf(localisationService.createLinkCTA)
    /**
     * Blank means the confirm step sends a create request; any other value sends an update for
     * that link id.
     */
    var linkId = ""
    var linkType = LinkType.OneTime
    val typeOptions = SnapshotStateList<DropdownOptionsItem>()
    /**
     * The working amount with exclusive tax units removed; the request's own amount is the one
     * that includes them. For example, a link of 1200 units with a 200-unit exclusive tax leaves
     * 1000 units here.
     */
    var amount = PriceDomainModel(
        currencyCode = merchantServices.currencyCode
    )
    /**
     * Mandatory marker on the amount label; it is dropped for donations because a zero amount is
     * allowed there. buildForm reads this value, so it must be set before any rebuild.
     */
    var amountTitle = localisationService.linkAmountTitle.appendAsterisk()
    /**
     * Worked out once here and again on OnResumeEvent. Together with the absence of a sale id, it
     * decides whether buildForm shows the tax row.
     */
    var taxEnabled: Boolean =
        teamsService.isOwner || merchantServices.merchantConfig.isVATRegistered || merchantServices.merchantConfig.hasCustomTaxes()
    /**
     * Every form edit writes into this request through copy. buildForm reads its description,
     * note, taxes and data collection back from it, so rebuilding the rows keeps what the user has
     * typed.
     */
    var paymentLinkRequest = CreatePaymentLinkDomainModel(type = linkType.type)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the properties
     * buildForm reads, or it would see them uninitialized.
     */
    init {
        buildForm()
    }

    override fun initialState(): CreateLinkState = CreateLinkState(
        action = CardInfoNoAction,
        navigation = NoNavigationAction,
        baseState = BaseState()
    )

    override fun loadingState(): CreateLinkState =
        initialState().copy(baseState = initialState().baseState.loading())

    /**
     * Same action and navigation as the initial state, with an explicitly built BaseState in place
     * of the default one.
     */
    override fun idleState(): CreateLinkState =
        initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * A donation needs only a non-blank description, while other types also need a positive
     * amount. For example, with the description "Rent" and 0 units, a one-time link stays disabled
     * but a donation is enabled.
     */
    fun updateSubmitEnabled() {
        submitEnabled.value = if (linkType == LinkType.Donation)
            paymentLinkRequest.customerFacingDescription.isNotBlank()
        else
            paymentLinkRequest.customerFacingDescription.isNotBlank() && amount.units > 0
        // This runs on every call while the description is non-blank, which includes each
        // keystroke in the description or note fields.
        if (paymentLinkRequest.customerFacingDescription.isNotBlank()) {
            analyticsService.trackMixpanelEvent(PaymentLinkDescAdded)
        }
    }

    /**
     * Every effect is paired with NoNavigationAction, which clears any earlier navigation so that
     * it is not replayed alongside the new action.
     */
    fun emitEffect(effect: CardInfoComposables) {
        emitState(currentState.copy(action = effect, navigation = NoNavigationAction))
    }

    fun onEvent(event: BaseScreenState) {
        val strs = localisationService
        when (event) {
            CreateLinkDismissEvent -> {
                emitEffect(CardInfoDismiss)
            }

            // A restriction message for payment links blocks submission and shows it as an alert.
            // Only when there is none does the loading-wrapped request run.
            ConfirmEvent -> {
                val featureRestriction =
                    merchantServices.getRestrictedFeatureMessage(MerchantRestrictedFeature.PaymentLinks)
                if (featureRestriction != null) {
                    val (title, msg) = featureRestriction
                    emitEffect(ShowAlert(title, msg, ctaTitle = strs.ctaOK))
                } else {
                    triggerActionWithLoading(dispatcher) {
                        // Tax amounts are recalculated against the current amount just before
                        // serializing, so the body reflects the latest amount even if taxes were
                        // chosen first.
                        paymentLinkRequest = paymentLinkRequest.copy(
                            taxes = paymentLinkRequest.taxes.calculateTaxes(amount)
                        )
                        val requestBody = requestBodyUtils.getRequestBodyFromDataClass(paymentLinkRequest)
                        createPaymentLinkUseCase(
                            if (linkId.isBlank())
                                RequestsParam.CreateRequest(
                                    merchantServices.merchantId,
                                    requestBody
                                )
                            else
                                RequestsParam.UpdatePaymentLink(
                                    merchantServices.merchantId,
                                    linkId,
                                    requestBody
                                ),
                            DispatcherProvider
                        ) {
                            // The created link is shared (CreateLinkEventHandler 3); a failure is shown (4).
                            handleResult(it, CreateLinkEventHandler(this@CreateLinkViewModel, 3), CreateLinkEventHandler(this@CreateLinkViewModel, 4))
                        }
                    }
                }
            }

            is ChangeType -> {
                // A blank option tag resets the row title to the no-filter text and marks it
                // unapplied. Any other tag shows the type's title.
                linkType = LinkType.fromType(event.optionsItem.optionTag)
                val updatedText =
                    if (event.optionsItem.optionTag.isNotBlank()) strs.getLinkTypeTitle(linkType) else strs.noStatusFilterApplied
                updateFilter(
                    filterTitleKey,
                    updatedText,
                    event.optionsItem.optionTag.isNotBlank()
                )
                // The current type is dropped from the dropdown options. Amount title and request
                // type are then updated before buildForm, which reads both.
                buildTypeOptions()
                updateSubmitEnabled()
                amountTitle =
                    if (linkType == LinkType.Donation) strs.linkAmountTitle
                    else strs.linkAmountTitle.appendAsterisk()
                paymentLinkRequest = paymentLinkRequest.copy(type = linkType.type)
                buildForm()
            }

            // Opens the customer data sheet, seeded with the data types already chosen.
            CreateLinkEvent -> {
                emitEffect(ShowDataCollection(paymentLinkRequest.dataCollection))
            }

            is AddDataOptions -> {
                // Row text is the "all" wording when the chosen count equals the number of
                // CustomerDataType entries, the joined titles for a partial pick, or the none
                // wording when the list is empty.
                updateFilter(
                    styleTitleKey,
                    if (event.options.isNotEmpty())
                        if (event.options.size == CustomerDataType.entries.size)
                            strs.customerDataAll
                        else
                            event.options.joinWithDefaultSeparator {
                                strs.getCustomerDataTitle(it as String)
                            }
                    else strs.subNoDataCollection,
                    event.options.isNotEmpty()
                )
                // Only String options are kept, so options of any other type are silently dropped
                // from the request.
                paymentLinkRequest = paymentLinkRequest.copy(dataCollection = event.options.filterIsInstance<String>())
                updateSubmitEnabled()
            }

            // Opens the tax selection sheet with the taxes currently on the request.
            ResetEvent -> {
                emitEffect(ShowTaxSelection(paymentLinkRequest.taxes))
            }

            is TaxSelectionUpdated -> {
                val bundle = event.bundle
                // On API 33 and above the type-safe getter is used; older versions use the
                // deprecated getter and filter by type. A missing key or null array leaves the
                // request's taxes unchanged.
                val taxOptions = if (bundle.containsKey("intent_bundle_extra")) {
                    if (Build.VERSION.SDK_INT > 32) {
                        bundle.getParcelableArray("intent_bundle_extra", TaxDomainModel::class.java)?.toList()
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelableArray("intent_bundle_extra")?.filterIsInstance<TaxDomainModel>()
                    }
                } else null
                taxOptions?.let { taxes ->
                    val updateTaxes = taxes.calculateTaxes(amount)
                    paymentLinkRequest = paymentLinkRequest.copy(
                        taxes = updateTaxes,
                        amount = amount.copy(
                            units = updateTaxes.addExcludedUnits(amount.units)
                        )
                    )
                    // One tax shows its own name, two or more show the plural wording, and none
                    // shows the empty wording. Only the tax row is patched here; the form is not
                    // rebuilt.
                    updateFilter(
                        fileTitleKey,
                        if (taxes.isEmpty()) strs.subNoTaxSelection else if (taxes.size == 1)
                            taxes.first().name else strs.taxesMultiple,
                        taxes.isNotEmpty()
                    )
                }
                // These run even when no tax array was returned, so the button state and breakdown
                // are refreshed either way.
                updateSubmitEnabled()
                buildBreakdown()
            }

            is SetAmount -> {
                amount = event.amount
                // The amount row is patched in place instead of rebuilding the whole form. The
                // cast assumes the row found under this key is a text field; if no row matches,
                // the form is left as it is.
                val idx = formItems.indexOfFirst { it.title == TransactionAmountTitleKey }
                if (idx >= 0) {
                    formItems[idx] = (formItems[idx] as TextFieldData).copy(
                        text = amount.asUIText()
                    )
                }
                // Stored taxes are recalculated for the new amount. The request amount becomes
                // whatever addExcludedUnits returns for the base units, while the amount field
                // itself keeps the base units.
                val taxAmounts = paymentLinkRequest.taxes.calculateTaxes(amount)
                paymentLinkRequest = paymentLinkRequest.copy(
                    amount = amount.copy(
                        units = taxAmounts.addExcludedUnits(amount.units)
                    ),
                    taxes = taxAmounts
                )
                updateSubmitEnabled()
                buildBreakdown()
            }

            // Opens the amount entry sheet. Zero is accepted only for donations, which matches
            // updateSubmitEnabled not requiring an amount for them.
            ResetAction -> {
                emitEffect(
                    AskForAmount(
                        title = strs.linkEnterAmountTitle,
                        currencyCode = amount.currencyCode,
                        amount = amount,
                        allowZero = linkType == LinkType.Donation
                    )
                )
            }

            // Only the flag is refreshed here. The tax row appears or disappears at the next
            // buildForm call, not straight away.
            OnResumeEvent -> {
                taxEnabled =
                    teamsService.isOwner || merchantServices.merchantConfig.isVATRegistered || merchantServices.merchantConfig.hasCustomTaxes()
            }

            is HandleArgumentsBundle -> {
                val bundle = event.bundle
                // Editing an existing link. On API 33 and above, the typed getter is used.
                // Exclusive tax units are subtracted to recover the base amount, while the request
                // keeps the full link amount. For example, 1200 units with a 200-unit exclusive
                // tax and a 100-unit inclusive tax gives a base of 1000.
                if (bundle.containsKey("selected_transaction")) {
                    val transaction =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            bundle.getParcelable("selected_transaction", PaymentLinkDomainModel::class.java)
                        else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<Parcelable>("selected_transaction") as? PaymentLinkDomainModel
                        }
                    transaction?.let { link ->
                        val taxAmount =
                            link.taxes.sumOf { if (it.inclusive) 0 else it.amount.units }
                        linkId = link.id
                        titleState.value = strs.editLinkTitle
                        ctaState.value = strs.ctaUpdate
                        linkType = link.type
                        amount = link.amount.copy(units = link.amount.units - taxAmount)
                        buildTypeOptions()
                        updateFilter(filterTitleKey, strs.getLinkTypeTitle(linkType), true)
                        paymentLinkRequest = paymentLinkRequest.copy(
                            amount = link.amount,
                            customerFacingDescription = link.customerFacingDescription,
                            taxes = link.taxes,
                            type = link.type.type,
                            note = link.note,
                            dataCollection = link.dataCollection.map { it.type }
                        )
                        amountTitle =
                            if (linkType == LinkType.Donation) strs.linkAmountTitle
                            else strs.linkAmountTitle.appendAsterisk()
                    }
                }
                // When both keys are present, this block runs second and overrides the amount,
                // description, sale id and taxes set above.
                if (bundle.containsKey("transaction_amount")) {
                    val isPosPayment = bundle.getBoolean("is_pos_payment", false)
                    val transactionDescription =
                        bundle.getString("transaction_description", "")
                    // Taxes passed in the bundle take precedence. Without them, the merchant's
                    // configured tax options are calculated against the passed amount. The
                    // resulting exclusive units are then subtracted to form the base amount.
                    val taxes = if (bundle.containsKey("SELECTED_TAX_OPTIONS")) {
                        if (Build.VERSION.SDK_INT > 32) {
                            bundle.getParcelableArrayList("SELECTED_TAX_OPTIONS", TaxDomainModel::class.java)?.toList()
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelableArrayList<TaxDomainModel>("SELECTED_TAX_OPTIONS")
                                ?.filterIsInstance<TaxDomainModel>()
                        }
                    } else null
                    val transactionAmount =
                        bundle.getInt("transaction_amount", 0)
                    val updateTaxes = taxes ?: merchantServices.merchantConfig.taxOptions.calculateTaxes(amount.copy(units = transactionAmount))
                    val taxAmount = updateTaxes.sumOf { if (it.inclusive) 0 else it.amount.units }
                    amount = amount.copy(
                        units = transactionAmount - taxAmount
                    )
                    // A point-of-sale payment attaches the cart's sale id and sends no taxes. A
                    // non-empty sale id also makes buildForm hide the tax row.
                    paymentLinkRequest = paymentLinkRequest.copy(
                        amount = amount.copy(units = transactionAmount),
                        customerFacingDescription = transactionDescription,
                        saleId = if (isPosPayment) salesCartService.saleId else null,
                        taxes = if (isPosPayment) emptyList() else updateTaxes
                    )
                }
                // The form is rebuilt once after both blocks so it reflects the merged request.
                // The breakdown is drawn only when there are taxes to list.
                buildForm()
                updateSubmitEnabled()
                if (paymentLinkRequest.taxes.isNotEmpty()) buildBreakdown()
            }
        }
    }

    /**
     * Lists each link type except the current one and any type whose tag is blank. A ChangeType
     * event can therefore never carry the type already chosen, unless the tag is blank.
     */
    fun buildTypeOptions() {
        typeOptions.clear()
        LinkType.entries.forEach { item ->
            if (linkType != item && item.type.isNotBlank())
                typeOptions.add(
                    DropdownOptionsItem(
                        optionTitle = item.name,
                        optionTag = item.type
                    )
                )
        }
    }

    /**
     * Rebuilds every form row from the current state, so it is safe to call after any change. The
     * rows form two groups: data collection, type and an optional tax row; then amount,
     * description, note and a mandatory-fields note.
     */
    fun buildForm() {
        buildTypeOptions()
        // Taxes are offered only when no sale id is attached and taxEnabled holds.
        val enableTaxes =
            paymentLinkRequest.saleId.isNullOrEmpty() && taxEnabled
        val enableDataCollection = paymentLinkRequest.dataCollection.isNotEmpty()
        val strs = localisationService
        val dataTypeTitles = if (enableDataCollection) {
            if (paymentLinkRequest.dataCollection.size == CustomerDataType.entries.size)
                strs.customerDataAll
            else paymentLinkRequest.dataCollection.joinWithDefaultSeparator {
                strs.getCustomerDataTitle(it)
            }
        } else strs.subNoDataCollection

        formItems.clear()
        formItems.addAll(
            elements = listOf(
                FilterComposableModel(
                    uiRowOptions = listOf(UIRowOption.ShowImage),
                    uiRowType = UIRowType.First,
                    itemTitle = dataTypeTitles,
                    itemTag = styleTitleKey,
                    selectTitle = strs.selectFilter,
                    isFilterApplied = enableDataCollection,
                    editTitle = strs.editFilter,
                    onClick = {
                        onEvent(CreateLinkEvent)
                    }
                ),
                DropdownItemData(
                    itemTag = typeKey,
                    onOptionSelected = { onEvent(ChangeType(it)) },
                    options = typeOptions,
                    parentData = FilterComposableModel(
                        uiRowOptions = if (enableTaxes) listOf(
                            UIRowOption.ShowImage
                        ) else listOf(UIRowOption.ShowImage, UIRowOption.BottomPadding),
                        uiRowType = if (enableTaxes) UIRowType.Between else UIRowType.Last,
                        itemTitle = strs.getLinkTypeTitle(linkType),
                        selectTitle = strs.selectFilter,
                        isFilterApplied = true,
                        editTitle = strs.editFilter,
                        onClick = {}
                    ),
                    onMenuPresented = {
                        onEvent(ResetAction)
                    }
                ),
            )
        )
        if (enableTaxes) {
            formItems.add(
                FilterComposableModel(
                    uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.BottomPadding),
                    uiRowType = UIRowType.Last,
                    itemTitle = paymentLinkRequest.taxes.let { taxes ->
                        if (taxes.isEmpty()) strs.subNoTaxSelection
                        else if (taxes.size == 1) taxes.first().name
                        else strs.taxesMultiple
                    },
                    itemTag = fileTitleKey,
                    isFilterApplied = paymentLinkRequest.taxes.isNotEmpty(),
                    selectTitle = strs.selectFilter,
                    editTitle = strs.editFilter,
                    onClick = {
                        onEvent(ResetEvent)
                    }
                )
            )
        }
        formItems.addAll(
            elements = listOf(
                TextFieldData(
                    uiRowOptions = listOf(UIRowOption.IsActionable),
                    uiRowType = UIRowType.First,
                    itemTitle = amountTitle,
                    itemTag = TransactionAmountTitleKey,
                    text = amount.asUIText(),
                    placeholder = strs.linkAmountHint,
                    onFocusChanged = {
                        if (it.isFocused) {
                            // Focusing the amount field opens the amount sheet instead of
                            // accepting typed input. The value comes back through SetAmount.
                            onEvent(ResetAction)
                        }
                    }
                ),
                TextFieldData(
                    uiRowType = UIRowType.Between,
                    itemTitle = strs.linkDescTitle.appendAsterisk(),
                    text = paymentLinkRequest.customerFacingDescription,
                    placeholder = strs.linkDescHint,
                    onValueChange = { updatedText, _ ->
                        paymentLinkRequest =
                            paymentLinkRequest.copy(customerFacingDescription = updatedText)
                        updateSubmitEnabled()
                    }
                ),
                TextFieldData(
                    uiRowType = UIRowType.Last,
                    itemTitle = strs.linkNoteTitle,
                    text = paymentLinkRequest.note ?: "",
                    placeholder = strs.linkNoteHint,
                    maxLines = 7,
                    onDone = {
                        updateSubmitEnabled()
                    },
                    onValueChange = { updatedText, _ ->
                        paymentLinkRequest = paymentLinkRequest.copy(note = updatedText)
                        updateSubmitEnabled()
                    }
                ),
                HeaderItemModel(
                    uiRowOptions = listOf(
                        UIRowOption.ShowAsInfo,
                        UIRowOption.HalfAlpha
                    ),
                    itemTitle = strs.formMandatoryTitle
                ),
            )
        )
    }

    /**
     * Clears the breakdown first, so an empty tax list leaves no rows at all. Otherwise it adds a
     * header, the base amount as the subtotal, one row per tax with its inclusive tag where it
     * applies, and a bold total.
     */
    fun buildBreakdown() {
        breakdownRows.clear()
        if (paymentLinkRequest.taxes.isEmpty()) return
        val localisation = localisationService
        breakdownRows.add(
            HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = localisation.reportBreakDownTitle,
                imageVector = Icons.Outlined.Info
            )
        )
        breakdownRows.add(
            StandardItemData(
                itemTitle = localisation.lineSubtotal,
                uiRowType = UIRowType.Between,
                uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                itemInfo = amount.asUIText()
            )
        )
        paymentLinkRequest.taxes.forEach { line ->
            breakdownRows.add(
                StandardItemData(
                    itemTitle = line.toTaxNameString(),
                    uiRowType = UIRowType.Between,
                    uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                    itemInfo = line.toTaxAmountString(localisation.lineInclusiveTag)
                )
            )
        }
        // The total is rebuilt from the base units through addExcludedUnits and uses the
        // merchant's currency code, not the amount's.
        breakdownRows.add(
            StandardItemData(
                itemTitle = localisation.lineTotal,
                uiRowType = UIRowType.Last,
                uiRowOptions = listOf(
                    UIRowOption.ShowEndSubtitle,
                    UIRowOption.BoldTitle,
                    UIRowOption.BoldEndSubtitle
                ),
                itemInfo = PriceDomainModel(
                    currencyCode = merchantServices.currencyCode,
                    units = paymentLinkRequest.taxes.addExcludedUnits(amount.units)
                ).asUIText()
            )
        )
    }

    /**
     * Patches the title and applied flag of the first row whose title equals the key. For a
     * dropdown, its parent filter row is patched, and the cast assumes the parent is a filter row.
     * Other row types, or a missing key, leave the form unchanged.
     */
    fun updateFilter(key: String, text: String, enable: Boolean) {
        val idx = formItems.indexOfFirst { it.title == key }
        if (idx > -1) {
            formItems[idx] =
                when (val item = formItems[idx]) {
                    is FilterComposableModel -> {
                        item.copy(
                            itemTitle = text,
                            isFilterApplied = enable
                        )
                    }

                    is DropdownItemData -> {
                        item.copy(
                            parentData = (item.parentData as FilterComposableModel).copy(
                                itemTitle = text,
                                isFilterApplied = enable
                            )
                        )
                    }

                    else -> {
                        item
                    }
                }
        }
    }

    /**
     * These keys tag the form rows so that updateFilter and the SetAmount handler can find them.
     */
    private companion object {
        const val styleTitleKey: String = "DataCollection"
        const val fileTitleKey: String = "TaxCollection"
        /**
         * typeKey and filterTitleKey hold the same string, so a lookup by either one finds the
         * same dropdown row.
         */
        const val typeKey: String = "TypeFilter"
        const val filterTitleKey: String = "TypeFilter"
        const val TransactionAmountTitleKey: String = "LinkAmount"
    }
}
