/*
 * Drives a tax selection sheet. It seeds `selectedTaxes` from a launch bundle or from the
 * merchant's default taxes, builds switch rows from the merchant config, and sends every row tap,
 * switch and dialog button through `onEvent`. Each emitted state is a fresh initial state carrying
 * one action or navigation target, so a new dialog or dismissal replaces the one before it.
 * Selecting a VAT tax depends on the merchant's VAT registration and tax identifier, and some
 * dialog buttons set or unset that registration through use cases. On done, the chosen taxes go
 * back in a dismiss action; for a plain selection with network they are also saved as the
 * merchant's default taxes.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel

import actions.ActionBase
import app.analytics.events.ParamName
import android.os.Build
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AttachMoney
import androidx.compose.material.icons.outlined.CurrencyPound
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.mutableStateListOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchChecked
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.analytics.TaxesEvent.INSTANCE as TaxesEvent
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.ConfigTaxDefaultParam
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.SetVATRegisteredUseCase
import com.domain.domain.useCase.UnsetVATRegisteredUseCase
import com.domain.domain.useCase.UpdateDefaultTaxUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import events.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tax.selection.DismissWithProductResultAction
import tax.selection.DismissWithResultAction
import taxlist.DismissWithoutChangeAction
import tax.selection.ParseBundleAction
import tax.selection.ShowUpdateTaxAction
import tax.selection.TaxListAction
import tax.selection.TaxListEventCreate
import tax.selection.TaxListEventDelete
import tax.selection.TaxListEventDismiss
import tax.selection.TaxListEventExport
import tax.selection.TaxListEventFilter
import tax.selection.TaxListEventOpen
import tax.selection.TaxListEventRetry
import tax.selection.TaxListEventSearch
import tax.selection.TaxListEventSort
import taxlist.TaxListEventToggleTransactionOnly
import taxlist.TaxListIdleAction
import taxlist.TaxListNavigationAddTax
import taxlist.TaxListNavigationIdle
import taxlist.TaxListRemoveVatAction
import tax.selection.TaxListState
import tax.selection.TaxSelectedAction
import tax.selection.UpdateTaxOptionAction
import taxlist.VatNotRegisteredAction
import taxlist.VatRegisteredDialogAction
import app.theme.ColorPalette

@HiltViewModel
class TaxListViewModel @Inject constructor(
    val teamsService: MemberPermissionsService,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    val updateDefaultTaxUseCase: UpdateDefaultTaxUseCase,
    val setVATRegisteredUseCase: SetVATRegisteredUseCase,
    val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    val unsetVATRegisteredUseCase: UnsetVATRegisteredUseCase,
    val dispatcher: CoroutineDispatcher,
    ) : BaseViewModel<TaxListState, UiEvent>() {

    /**
     * Holds an idle action, idle navigation and a default base state; the other states and
     * `showDialog` are built from it, so any earlier action or navigation is dropped.
     */
    override fun initialState(): TaxListState = TaxListState(TaxListIdleAction, TaxListNavigationIdle, BaseState())
    /**
     * Keeps the idle action and navigation and only switches the base state to its loading form.
     */
    override fun loadingState(): TaxListState = initialState().copy(baseState = initialState().baseState.loading())
    override fun idleState(): TaxListState = initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * The current selection. Row building reads it for each switch's checked state, and the done
     * handlers return it. `toggleTax` keeps it from mixing inclusive and exclusive taxes.
     */
    val selectedTaxes = arrayListOf<TaxDomainModel>()
    /**
     * The tax last sent in a `TaxSelectedAction`. It is kept while a VAT dialog is open so that
     * `TaxListEventSearch` can apply it afterwards.
     */
    var pendingTax: TaxDomainModel? = null
    /**
     * Read from the launch bundle. When true, `rebuildRows` leaves out the transaction-only row
     * and done returns a product result.
     */
    var taxScreenForProduct = false
    /**
     * The state of the transaction-only switch. It picks the flag in `DismissWithResultAction`,
     * and when true done does not save default taxes.
     */
    var additionalInformation = false
    /**
     * A Compose snapshot list, so the sheet redraws on every change. `rebuildRows` replaces it in
     * full, and `setSwitchChecked` patches single rows by tag.
     */
    val rows = mutableStateListOf<SwitchItemData>()

    /**
     * Worked out once at construction from the owner flag or the `TaxWriteAccess` permission; it
     * gates whether tapping a tax row opens the edit dialog.
     */
    val hasTaxWriteAccess: Boolean = teamsService.permissions.contains(MemberPermissions.TaxWriteAccess) || teamsService.isOwner

    fun showDialog(action: ActionBase) {
        emitState(initialState().copy(action = action))
    }

    /**
     * Sends "main.ended", which closes the timer that `ParseBundleAction` starts with
     * "main.started", before showing the closing action.
     */
    fun trackEndedAndShowDialog(action: ActionBase) {
        analyticsService.track("main.ended", TaxesEvent)
        showDialog(action)
    }

    /**
     * Asks for the merchant config on `dispatcher` and hands the result to a `TaxListCollector`
     * built with this view model and 1.
     */
    fun initMerchantConfig() {
        CoroutineScope(dispatcher).launch {
            val param = ConfigParams.MerchantConfigParam(merchantId = merchantServices.merchantId)
            getMerchantConfigUseCase(param, DispatcherProvider, TaxListCollector(this@TaxListViewModel, 1))
        }
    }

    /** The list handlers' name for [onEvent]. */
    fun onAction(event: UiEvent) = onEvent(event)
    /**
     * Same as `onAction`: both forward to `onEvent`.
     */
    fun handleEvent(event: UiEvent) = onEvent(event)

    fun onEvent(event: UiEvent) { when (event) {
        is ParseBundleAction -> with(event.selectedTaxBundle) {
            // Starts the session timer; "main.ended" is listed as its time-tracking key.
            analyticsService.track("main.started", TaxesEvent, timeTrackingKeys = listOf("main.ended"))

            // Either key marks a launch that passes its own selection. The old selection is
            // cleared, and the two flags and any passed taxes are read from the bundle.
            if (containsKey("TAX_SCREEN_FOR_PRODUCT") || containsKey("ADDITIONAL_INFORMATION")) {
                selectedTaxes.clear()
                taxScreenForProduct = getBoolean("TAX_SCREEN_FOR_PRODUCT", false)
                additionalInformation = getBoolean("ADDITIONAL_INFORMATION", false)
                val transferredTaxes = if (containsKey("TAX_INFORMATION")) {
                    // The typed getter is only available from API 33
                    if (Build.VERSION.SDK_INT > 32) {
                        getParcelableArray("TAX_INFORMATION", TaxDomainModel::class.java)?.toList()
                    } else {
                        // The untyped getter returns plain Parcelables, so `filterIsInstance`
                        // keeps only `TaxDomainModel` entries.
                        getParcelableArray("TAX_INFORMATION")?.filterIsInstance<TaxDomainModel>()
                    }
                } else {
                    null
                }
                // With no "TAX_INFORMATION" key the selection stays empty.
                transferredTaxes?.let { selectedTaxes.addAll(it) }
            } else {
                // Without either key, the taxes marked `isDefault` in the merchant config start
                // out selected.
                val defaultTaxes = merchantServices.merchantConfig.taxOptions.filter { it.isDefault }
                selectedTaxes.addAll(defaultTaxes)
            }
            rebuildRows()
        }

        // Rebuilds the rows from the current merchant config, for example after a tax has been
        // added.
        TaxListAction -> {
            rebuildRows()
        }

        is TaxSelectedAction -> {
            // Stored before the branch so a VAT dialog can later apply the tax through
            // `TaxListEventSearch`.
            pendingTax = event.selectedTax

            val taxModel = event.selectedTax
            val isSelected = event.isTaxSelected

            // Example: selecting a VAT tax while `isVATRegistered` is false shows the
            // not-registered dialog, and the tax is not toggled yet.
            if (isSelected && taxModel.isVAT && !merchantServices.merchantConfig.isVATRegistered) {
                showDialog(VatNotRegisteredAction)
            } else if (isSelected && taxModel.isVAT && merchantServices.merchantConfig.isVATRegistered && merchantServices.merchantConfig.receipts.taxIdentifier.isEmpty()) {
                // Registered, but the receipts have an empty tax identifier, so the registration
                // dialog is shown instead of toggling.
                showDialog(VatRegisteredDialogAction(true))
            } else {
                toggleTax(taxModel, isSelected)
            }
        }

        is UpdateTaxOptionAction -> {
            // Without write access, a tap on a tax row does nothing.
            if (hasTaxWriteAccess) {
                showDialog(ShowUpdateTaxAction(event.selectedTax))
            }
        }

        // Drops every VAT tax from the selection, not only the pending one, then redraws all rows.
        TaxListEventDismiss -> {
            selectedTaxes.removeIf { it.isVAT }
            rebuildRows()
        }

        // Applies the pending tax as selected, then clears it. If nothing is pending, nothing
        // changes.
        TaxListEventSearch -> {
            pendingTax?.let { toggleTax(it, true) }
            pendingTax = null
        }

        // Clears the selection and the transaction-only flag together, so the rebuilt rows show
        // nothing checked.
        TaxListEventCreate -> {
            additionalInformation = false
            selectedTaxes.clear()
            rebuildRows()
        }

        TaxListEventOpen -> {
            // A null tax asks the update dialog to create a new tax rather than edit one.
            showDialog(ShowUpdateTaxAction(null))
        }

        TaxListEventExport -> {
            trackEndedAndShowDialog(DismissWithoutChangeAction)
        }

        // Patches only the transaction-only row instead of rebuilding, then records the toggle.
        TaxListEventToggleTransactionOnly -> {
            additionalInformation = !additionalInformation
            rows.setSwitchChecked("ForThisTransactionOnly", additionalInformation)

            val params = listOf(ParamName("type") to "transactionOnly")
            analyticsService.track("main.selection_type_toggled", TaxesEvent, params = params)
        }

        TaxListEventFilter -> {
            // Navigates to the add-tax screen, leaving the action idle.
            emitState(initialState().copy(navigation = TaxListNavigationAddTax))
        }

        TaxListEventDelete -> {
            // Shows the registration dialog with false, then sets the merchant as VAT registered.
            // The result goes to `TaxListMerchantUpdater`.
            showDialog(VatRegisteredDialogAction(false))
            triggerActionWithoutLoading(dispatcher) {
                val body = ConfigParams.MerchantIdParam(merchantId = merchantServices.merchantId)
                setVATRegisteredUseCase(body).collect(TaxListMerchantUpdater(this@TaxListViewModel))
            }
        }

        TaxListEventRetry -> {
            showDialog(TaxListRemoveVatAction)

            // The unset call is made only when the config currently says registered; otherwise
            // only the dialog is shown.
            if (merchantServices.merchantConfig.isVATRegistered) {
                triggerActionWithoutLoading(dispatcher) {
                    val body = ConfigParams.MerchantIdParam(merchantId = merchantServices.merchantId)
                    unsetVATRegisteredUseCase(body).collect(TaxListMerchantResetCollector(this@TaxListViewModel))
                }
            }
        }

        is TaxListEventSort -> when {
            // Checked in order: a product launch wins over the transaction-only flag, and only the
            // plain case saves defaults.
            taxScreenForProduct -> {
                trackEndedAndShowDialog(DismissWithProductResultAction(selectedTaxes))
            }

            additionalInformation -> {
                trackEndedAndShowDialog(DismissWithResultAction(selectedTaxes, true))
            }

            else -> {
                trackEndedAndShowDialog(DismissWithResultAction(selectedTaxes, false))

                // Without network the sheet still dismisses with the selection, but defaults are
                // not saved.
                if (isNetworkAvailable()) {
                    CoroutineScope(dispatcher).launch {
                        // Zero-rate taxes are left out of the saved defaults. Example: selected
                        // rates 20 and 0 send only the first tax's id.
                        val taxIds = selectedTaxes.filter { it.rate.value > 0 }.map { it.id }
                        val optionsBody = requestBodyUtils.getDefaultTaxOptionsBody(taxIds)
                        val taxParam = ConfigParams.CreateOrUpdateTaxParam(
                            merchantServices.merchantId,
                            optionsBody
                        )
                        updateDefaultTaxUseCase(
                            ConfigTaxDefaultParam.Update(taxParam),
                            DispatcherProvider,
                            TaxListCollector(this@TaxListViewModel, 0)
                        )
                    }
                }
            }
        }
    } }

    /** The sheet's list, buttons, dialogs and results, under the names the sheet calls. */
    val taxes: List<SwitchItemData> get() = rows

    /**
     * Same list as `taxes`.
     */
    val taxItems: List<SwitchItemData> get() = rows

    val isTaxListNotEmpty: Boolean get() = rows.isNotEmpty()

    /**
     * Runs the row's own click handler: tax rows open the edit dialog, and the transaction-only
     * row dismisses with an empty list.
     */
    fun onTaxClicked(tax: SwitchItemData) { tax.onClick?.invoke() }

    fun onDoneClicked() = onEvent(TaxListEventSort)

    fun onCreateNewClicked() = onEvent(TaxListEventOpen)

    /** The added tax's sheet has stored the reloaded config; the rows are built again from it. */
    fun onTaxAdded() = onEvent(TaxListAction)

    /** The VAT dialogs' buttons, as the first commit's TaxListActionZero sends them. */
    fun onVatNumberAlertCancel() = onEvent(TaxListEventSearch)

    /**
     * Maps to `TaxListEventFilter`, which opens the add-tax screen.
     */
    fun onVatNumberAlertPrimaryAction() = onEvent(TaxListEventFilter)

    /**
     * Maps to `TaxListEventRetry`, which can unset VAT registration.
     */
    fun onVatNumberAlertSecondaryAction() = onEvent(TaxListEventRetry)

    /**
     * Maps to `TaxListEventDelete`, which sets VAT registration.
     */
    fun onVatRegistrationAlertPrimaryAction() = onEvent(TaxListEventDelete)

    /**
     * Maps to `TaxListEventDismiss`, which removes VAT taxes from the selection.
     */
    fun onVatRegistrationAlertSecondaryAction() = onEvent(TaxListEventDismiss)

    /**
     * Like the VAT number alert's cancel, this applies the pending tax.
     */
    fun onVatDisabledAlertAction() = onEvent(TaxListEventSearch)

    /**
     * Adds or removes one tax and records the change. The selection never mixes inclusive and
     * exclusive taxes.
     */
    fun toggleTax(taxModel: TaxDomainModel, isSelected: Boolean) {
        if (isSelected) {
            // Inclusive and exclusive taxes are not mixed, so this checks whether the current
            // selection is inclusive.
            val isTaxSelectedInclusive = selectedTaxes.any { it.inclusive }

            // Example: with exclusive A selected, selecting inclusive B clears the list first,
            // leaving only B.
            if (taxModel.inclusive && !isTaxSelectedInclusive) {
                selectedTaxes.clear() // since we can't select mixed type tax, we clean this beforehand
            }
            if (!taxModel.inclusive && isTaxSelectedInclusive) {
                selectedTaxes.clear() // since we can't select mixed type tax, we clean this beforehand
            }

            selectedTaxes.add(taxModel)
            // A full rebuild is needed because clearing may have unchecked other rows.
            rebuildRows()
        } else {
            // Removal by id touches only this tax, so patching its one row is enough.
            selectedTaxes.removeIf { taxModel.id == it.id }
            rows.setSwitchChecked(taxModel.id, false)
        }

        val params = listOf(ParamName("name") to taxModel.name, ParamName("selected") to isSelected)
        analyticsService.track("main.toggle", TaxesEvent, params = params)
    }

    fun rebuildRows() {
        rows.clear()

        // Owners and VAT-registered merchants see every tax option; everyone else sees the list
        // without VAT taxes.
        val localTaxSettings =
            if (teamsService.isOwner || merchantServices.merchantConfig.isVATRegistered) merchantServices.merchantConfig.taxOptions  else merchantServices.merchantConfig.taxOptions.filter { !it.isVAT }

        val singleRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.ShowSubtitle, UIRowOption.IsActionable)
        // The first tax row also gets top padding.
        val topRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.ShowSubtitle, UIRowOption.IsActionable, UIRowOption.TopPadding)

        // The transaction-only row is left out of product launches and out of an empty tax list.
        if (!taxScreenForProduct && localTaxSettings.isNotEmpty()) {
            rows += SwitchItemData(
                itemTag = "ForThisTransactionOnly",
                itemTitle = localisationService.transactionOnlyTitle,
                itemSubtitle = localisationService.transactionOnlyBody,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.ShowSubtitle),
                uiRowType = UIRowType.Single,
                drawableBg = ColorPalette.tertiary,
                imageVector = Icons.Outlined.Settings,
                isChecked = additionalInformation,
                onCheck = { _ ->
                    onEvent(TaxListEventToggleTransactionOnly)
                },
                onClick = {
                    trackEndedAndShowDialog(DismissWithResultAction(emptyList(), additionalInformation))
                },
            )
        }

        // One row per tax, tagged with its id so `setSwitchChecked` can find it. For a non-US
        // merchant the subtitle is the rate followed by " | " and the inclusive or exclusive text.
        // Switching a row sends `TaxSelectedAction`, so VAT checks apply.
        rows += localTaxSettings.mapIndexed { index, model ->
            SwitchItemData(
                uiRowOptions = if (index == 0) topRowOptions else singleRowOptions,
                uiRowType = localTaxSettings.getRowType(index, false),
                itemTag = model.id,
                itemTitle = model.name,
                itemSubtitle = "${model.rate.asUIText()}${if (!merchantServices.isUsMerchant) (" | " + if (model.inclusive) localisationService.taxesInclusive  else localisationService.taxesExclusive) else ""}",
                isChecked = selectedTaxes.any { it.id == model.id },
                drawableBg = ColorPalette.darkOnError,
                onCheck = { isSelected -> onEvent(TaxSelectedAction(selectedTax = model, isTaxSelected = isSelected as Boolean)) },
                onClick = {
                    onEvent(UpdateTaxOptionAction(model))
                },
                imageVector = if (merchantServices.isUsMerchant) Icons.Outlined.AttachMoney else Icons.Outlined.CurrencyPound
            )
        }
    }
}
