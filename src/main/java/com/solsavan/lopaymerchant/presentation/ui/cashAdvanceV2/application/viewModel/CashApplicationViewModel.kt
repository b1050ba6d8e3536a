/*
 * Holds the cash advance application form's data and turns user and result events into changes to
 * it. The pre-filled details live in one private model. Every edit goes through updateDetails or
 * updateSolvoTro, which replace that model and rebuild the uiItems rows the screen draws.
 * handleEvent routes all screen events, and the result callbacks pull values out of returned
 * bundles or activity results and feed them back through it. Navigation and one-off actions are
 * emitted as fresh states built from createInitialState, and the details are fetched once, when
 * the view model is created.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.presentation.events.BackEvent
import app.presentation.events.CashApplicationState
import app.presentation.events.ConfirmEvent
import app.presentation.events.DeleteSolvoTro
import app.presentation.events.NavigateBackEvent
import app.presentation.events.NoActionEvent
import app.presentation.events.NoNavigationEvent
import app.presentation.events.ParseArgs
import app.presentation.events.ParseBankAccountResultArgs
import app.presentation.events.ParseCategoryResultArgs
import app.presentation.events.ParseSolvoTroResultArgs
import app.presentation.events.ParseUpdateSolvoTroResultArgs
import app.presentation.events.ParseUploadStatementResultArgs
import app.presentation.events.SetPersonType
import app.presentation.events.SetUpdatedAddress
import app.presentation.events.SetUpdatedCountry
import app.presentation.events.ShowCountrySelectorEvent
import app.presentation.events.ShowEditAddress
import app.presentation.events.ShowStatements
import app.presentation.events.ToBankingEvent
import app.presentation.events.ToBusinessTypeSelection
import app.presentation.events.ToSolvoTroEvent
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.presentation.events.ToggleOffEvent
import app.presentation.events.ToggleOnEvent
import app.presentation.events.ToUpdateSolvoTro
import app.presentation.events.UpdateCompaniesHouseNo
import app.presentation.events.UpdateDobEvent
import app.presentation.events.UpdateEmail
import app.presentation.events.UpdateFirstName
import app.presentation.events.UpdateLastName
import app.presentation.events.UpdateName
import app.presentation.events.UpdatePercentageOwned
import app.presentation.events.UpdatePersonPhoneNumber
import app.presentation.events.UpdatePhoneNumber
import app.presentation.events.UpdateSolvoTro
import app.presentation.events.UpdateWebsite
import app.error.NoError
import app.report.DateUtils
import app.ui.action.BaseScreenState
import com.solsavan.core.base.BaseState
import com.solsavan.core.enums.SolvoTroType
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.CashAdvanceService
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PhoneNumberHelper
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.domain.data.local.LocalisationService
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.cashAdvance.PrePopulatedDetailsDomainModel
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel
import com.domain.domain.model.cashAdvance.StatementDomainModel
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.asPercentageModel
import com.domain.domain.model.config.PhoneRegionDomainModel
import com.domain.domain.useCase.ApplyCashAdvanceV2UseCase
import com.domain.domain.useCase.GetBusinessInformationUseCase
import com.domain.domain.useCase.GetPrePopulatedDetailsUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The cash advance application form: the business details the server pre-fills, the persons with
 * significant control, the bank account and the bank statements. Continue submits the application;
 * the answer leads to the offers or to the application's progress.
 */
@HiltViewModel
class CashApplicationViewModel @Inject constructor(
    val phoneService: PhoneNumberHelper,
    private val dateUtils: DateUtils,
    val analyticsService: AnalyticsService,
    val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    private val cashAdvanceService: CashAdvanceService,
    val localisationService: LocalisationService,
    val homeAnnouncementService: HomeAnnouncementService,
    val applyCashAdvanceUseCase: ApplyCashAdvanceV2UseCase,
    val getBusinessInformationUseCase: GetBusinessInformationUseCase,
    val getPrePopulatedDetailsUseCase: GetPrePopulatedDetailsUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<CashApplicationState, BaseScreenState>() {

    companion object {
        /**
         * Every emitted state starts from this one, with no action, no navigation and a default
         * base state, so an action or navigation set on one state does not carry into the next.
         */
        fun createInitialState(): CashApplicationState =
            CashApplicationState(NoActionEvent.INSTANCE, NoNavigationEvent.INSTANCE, BaseState())

        /** The initial state under the name the application result handler reads it by. */
        fun defaultState(): CashApplicationState = createInitialState()
    }

    override fun initialState(): CashApplicationState = createInitialState()

    /**
     * The same as the initial state, except that the base state is switched to its loading form.
     */
    override fun loadingState(): CashApplicationState =
        createInitialState().copy(baseState = createInitialState().baseState.loading())

    /**
     * The initial state with a base state of NoError and the flags false and true.
     */
    override fun idleState(): CashApplicationState =
        createInitialState().copy(baseState = BaseState(NoError, false, true))

    /** When the form was opened; the analytics events report the time taken since. */
    val creationTimeMillis = Calendar.getInstance().timeInMillis

    /**
     * Null until set; while it is null, buildUiRows leaves the rows as they are and updateDetails
     * changes nothing.
     */
    private var details: PrePopulatedDetailsDomainModel? = null

    /**
     * The JVM name lets this property sit beside getPrePopulatedDetails() without both claiming
     * the same JVM getter signature.
     */
    @get:JvmName("prePopulatedDetails")
    val prePopulatedDetails: PrePopulatedDetailsDomainModel? get() = details

    fun getPrePopulatedDetails(): PrePopulatedDetailsDomainModel? = details

    /**
     * Sets the details without rebuilding the rows; buildUiRows must run afterwards for the screen
     * to show them.
     */
    fun setPrePopulatedDetails(value: PrePopulatedDetailsDomainModel?) {
        details = value
    }

    /** The pre-filled details have arrived; arguments that came earlier wait in [pendingBundle]. */
    var bundleReceived = false
    /**
     * Set by handleEvent when ParseArgs arrives before bundleReceived is true, and cleared by
     * loadBundleData.
     */
    var pendingBundle: Bundle? = null

    /**
     * One Calendar is reused for the date of birth; updateDob overwrites its time on each call.
     */
    var birthday: Calendar = Calendar.getInstance()
    /**
     * Set from the option tag when the person type is chosen.
     */
    var selectedPersonType: SolvoTroType? = null

    /**
     * True from the moment Continue is tapped until the submission block finishes.
     */
    val isLoading = mutableStateOf(false)
    /**
     * Replaced as a whole each time the upload sheet returns.
     */
    val statements = mutableStateListOf<StatementDomainModel>()
    /** The names of the application's missing details, which the missing-info row lists. */
    val missingInfo = mutableStateListOf<String>()
    private val termsAccepted = mutableStateOf(false)
    val expandedState = mutableStateOf(false)

    /**
     * Recomputed at the start of every buildUiRows.
     */
    @JvmField
    var hasStatements = false

    @JvmField
    var openBankingLinked = false

    /**
     * Starts fetching the pre-filled details as soon as the view model exists, with the loading
     * state shown.
     */
    init {
        triggerActionWithLoading(dispatcher) { fetchPrePopulatedDetails() }
    }

    fun isTermsAccepted(): Boolean = termsAccepted.value

    /**
     * Emits a fresh state whose only change is this navigation.
     */
    fun setUiEvent(navigation: ComposeLayouts) = emitState(createInitialState().copy(navigation = navigation))

    /** The form's rows over the details: the business, its persons, its bank account. */
    val uiItems = mutableStateListOf<UiItem>()

    /** The screen's flags and rows that follow the details: statements uploaded, open banking linked. */
    fun buildUiRows() {
        // Statements count if the upload sheet returned any or the details already list statement
        // files. Both flags are set before the null check, so with no details hasStatements
        // depends on the uploaded list alone and openBankingLinked is false.
        hasStatements = statements.isNotEmpty() || !details?.bankStatementFiles.isNullOrEmpty()
        openBankingLinked = !details?.openBankingConnectionIds.isNullOrEmpty()
        val d = details ?: return
        val l = localisationService
        val subtitle = listOf(UIRowOption.IsActionable, UIRowOption.ShowSubtitle)
        // Clearing first makes each call rebuild the whole list, in order: the business rows from
        // First to Last, one row per person, the add-person row, then the bank account row.
        uiItems.clear()
        uiItems += TextFieldData(d.name, l.cashAdvanceApplicationStepOneFormTitlesName, type = UIRowType.First) { EventRouter(this, 2)(it, "") }
        uiItems += TextFieldData(d.phoneNumber.orEmpty(), l.cashAdvanceApplicationStepOneFormTitlesNumber, lines = 3, type = UIRowType.Between) { CashApplicationActionMapper(this, 1)(it) }
        uiItems += TextFieldData(d.website.orEmpty(), l.cashAdvanceApplicationStepOneFormTitlesWebsite, type = UIRowType.Between) { CashApplicationActionMapper(this, 2)(it) }
        // The company number field is shown only when the server lists "companiesHouseNo" among
        // the additional required properties.
        if ("companiesHouseNo" in d.additionalRequiredProperties)
            uiItems += TextFieldData(d.companiesHouseNo.orEmpty(), l.cashAdvanceApplicationStepOneFormTitlesCompanyNo, type = UIRowType.Between) { EventRouter(this, 0)(it, "") }
        // The business type row has no click action and is not marked actionable; it only shows
        // the type's name, or nothing when there is none.
        uiItems += StandardItemData(itemTitle = LocalisationService.cashAdvanceApplicationStepOneFormTitlesType(l), uiRowType = UIRowType.Between,
            uiRowOptions = listOf(UIRowOption.ShowSubtitle), itemSubtitle = d.businessType?.name.orEmpty())
        uiItems += StandardItemData(itemTitle = LocalisationService.cashAdvanceApplicationStepOneFormTitlesCategory(l), uiRowType = UIRowType.Between, uiRowOptions = subtitle,
            itemSubtitle = d.businessCategory.name, onClick = { setUiEvent(ToBusinessTypeSelection(d.businessCategory.mcc)) })
        // Null address parts are dropped before joining, so a missing street leaves no empty gap
        // between commas. The click reads details at that moment and emits ShowEditAddress with
        // false and that address.
        uiItems += StandardItemData(itemTitle = l.cashAdvanceApplicationStepOneFormTitlesAddress, uiRowType = UIRowType.Last, uiRowOptions = subtitle,
            itemSubtitle = listOfNotNull(d.address.nameOrNumber, d.address.street, d.address.town, d.address.postcode).joinToString(", "),
            onClick = { emitState(createInitialState().copy(action = ShowEditAddress(false, details?.address))) })
        // Each person's row goes through handleEvent as UpdateSolvoTro, which navigates to the
        // edit screen for that person.
        d.personsWithSignificantControl.forEach { person ->
            uiItems += StandardItemData(itemTitle = "${person.firstName} ${person.lastName}", uiRowType = UIRowType.Between, uiRowOptions = subtitle,
                itemSubtitle = person.email, onClick = { handleEvent(UpdateSolvoTro(person)) })
        }
        uiItems += StandardItemData(itemTitle = l.cashAdvanceSolvoTro, uiRowType = UIRowType.Single,
            uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.TopPadding), onClick = { setUiEvent(ToSolvoTroEvent.INSTANCE) })
        // Trimming drops the trailing space when the account number is missing.
        uiItems += StandardItemData(itemTitle = LocalisationService.getCashAdvanceApplicationStepThreeTitle2(l), uiRowType = UIRowType.Single,
            uiRowOptions = subtitle + UIRowOption.TopPadding, itemSubtitle = "${d.externalAccount.name} ${d.externalAccount.accountNumber.orEmpty()}".trim(),
            onClick = { setUiEvent(ToBankingEvent.INSTANCE) })
    }

    /** The screen's arguments: the open-banking link's connection ids, the origin of the application, whose business information is read. */
    fun loadBundleData(bundle: Bundle) {
        // Cleared first so parked arguments are not applied a second time.
        pendingBundle = null
        // Storing the connection ids runs buildUiRows, which recomputes openBankingLinked from
        // them.
        bundle.getStringArray("BUNDLE_DATA")?.let { ids -> updateDetails { copy(openBankingConnectionIds = ids.toList()) } }
        // Without an origin id, only the connection ids are applied.
        val originId = bundle.getString("origin_id") ?: return
        triggerActionWithoutLoading(dispatcher) { collectBusinessInformation(originId) }
    }

    /** Replaces the person with the same id (the first one when it has none yet) or adds it. */
    fun updateSolvoTro(value: SolvoTroDomainModel, shouldHandleEvent: Boolean) {
        val current = details ?: return
        val persons = current.personsWithSignificantControl.toMutableList()
        // A person without an id takes index 0: it replaces the first person, or is appended when
        // the list is empty. An id not in the list gives -1 and is appended too. With persons A
        // (id 1) and B (id 2), a value with id 2 replaces B and one with id 3 becomes a third
        // entry.
        val index = if (value.id == null) 0 else persons.indexOfFirst { it.id == value.id }
        if (index in persons.indices) persons[index] = value else persons += value
        details = current.copy(personsWithSignificantControl = persons)
        // Field edits pass false, so the details change but the rows are not rebuilt.
        if (shouldHandleEvent) buildUiRows()
    }

    /**
     * Each per-person field event edits only this first person; with no persons, those events do
     * nothing.
     */
    private fun firstPerson(): SolvoTroDomainModel? = details?.personsWithSignificantControl?.firstOrNull()

    /**
     * Rebuilds the rows even when details is null, which then only refreshes the two flags.
     */
    private fun updateDetails(change: PrePopulatedDetailsDomainModel.() -> PrePopulatedDetailsDomainModel) {
        details = details?.change()
        buildUiRows()
    }

    fun handleEvent(event: BaseScreenState) {
        when (event) {
            is ParseArgs -> if (bundleReceived) loadBundleData(event.bundle) else pendingBundle = event.bundle
            // The terms toggle and the expand toggle each invert their current value.
            ToggleOnEvent -> termsAccepted.value = !termsAccepted.value
            ToggleOffEvent -> expandedState.value = !expandedState.value
            BackEvent -> onBackPressed()
            ConfirmEvent -> onContinueClicked()
            is UpdateName -> updateDetails { copy(name = event.name) }
            is UpdateWebsite -> updateDetails { copy(website = event.website) }
            is UpdatePhoneNumber -> updateDetails { copy(phoneNumber = event.number) }
            is UpdateCompaniesHouseNo -> updateDetails { copy(companiesHouseNo = event.number) }
            is UpdateEmail -> firstPerson()?.let { updateSolvoTro(it.copy(email = event.email), false) }
            is UpdateFirstName -> firstPerson()?.let { updateSolvoTro(it.copy(firstName = event.name), false) }
            is UpdateLastName -> firstPerson()?.let { updateSolvoTro(it.copy(lastName = event.name), false) }
            is UpdatePersonPhoneNumber -> firstPerson()?.let { updateSolvoTro(it.copy(phoneNumber = event.phoneNumber), false) }
            is UpdatePercentageOwned -> firstPerson()?.let {
                // The event's percent is converted into the person's percentage model.
                updateSolvoTro(it.copy(ownershipPercentage = event.percent.asPercentageModel()), false)
            }
            is SetPersonType -> {
                // The chosen type is kept on the view model and also written into the first
                // person, whose rows are then rebuilt.
                selectedPersonType = SolvoTroType.fromType(event.optionTag)
                firstPerson()?.let { updateSolvoTro(it.copy(type = event.optionTag), true) }
            }
            is UpdateDobEvent -> updateDob(event.date)
            is SetUpdatedAddress -> if (event.isPerson) {
                // isPerson picks whether the first person's address or the business address is
                // replaced.
                firstPerson()?.let { updateSolvoTro(it.copy(address = event.address), true) }
            } else updateDetails { copy(address = event.address) }
            is SetUpdatedCountry -> updateCountry(event.isPerson, event.model)
            is DeleteSolvoTro -> {
                // Every person whose id equals the event's id is removed.
                updateDetails { copy(personsWithSignificantControl = personsWithSignificantControl.filter { it.id != event.id }) }
                buildUiRows()
            }
            is UpdateSolvoTro -> setUiEvent(ToUpdateSolvoTro(event.person))
            is ParseSolvoTroResultArgs -> addPerson(event.bundle)
            is ParseUpdateSolvoTroResultArgs -> updatePerson(event.bundle)
            is ParseUploadStatementResultArgs -> onStatementsUploaded(event.bundle)
            is ParseCategoryResultArgs -> {
                // A result without a category returns from handleEvent and leaves the details
                // unchanged; the bank account result below works the same way.
                @Suppress("DEPRECATION")
                val category = event.bundle.getParcelable<BusinessSubCategoryModel>("SELECTED_ITEM") ?: return
                updateDetails { copy(businessCategory = category) }
            }
            is ParseBankAccountResultArgs -> {
                @Suppress("DEPRECATION")
                val account = event.bundle.getParcelable<BankAccountDomainModel>("SELECTED_ITEM") ?: return
                updateDetails { copy(externalAccount = account) }
            }
        }
    }

    /**
     * Sets the person's or the business's region and country codes together, from one region.
     */
    private fun updateCountry(isPerson: Boolean, region: PhoneRegionDomainModel) = updateDetails {
        if (isPerson) copy(personRegionCode = region.regionCode, personCountryCode = region.countryCode)
        else copy(businessRegionCode = region.regionCode, businessCountryCode = region.countryCode)
    }

    /**
     * The current state's action must be a ShowCountrySelectorEvent, or the cast throws; its
     * isPerson decides which codes change. A bundle without a country changes nothing.
     */
    fun onCountrySelected(state: CashApplicationState, bundle: Bundle) {
        @Suppress("DEPRECATION")
        val region = bundle.getParcelable<PhoneRegionDomainModel>("selected_country") ?: return
        handleEvent(SetUpdatedCountry((state.action as ShowCountrySelectorEvent).isPerson, region))
    }

    /**
     * Needs the current action to be ShowEditAddress, whose isPerson picks the address to replace.
     */
    fun onAddressUpdated(state: CashApplicationState, bundle: Bundle) {
        @Suppress("DEPRECATION")
        val address = bundle.getParcelable<AddressDomainModel>("updated_delivery_address") ?: return
        handleEvent(SetUpdatedAddress((state.action as ShowEditAddress).isPerson, address))
    }

    /**
     * The upload sheet hands back every statement it holds; they replace the ones listed. The application sends
     * their content (Base64, as the sheet encoded it); their locations are this device's own.
     */
    fun onStatementsUploaded(bundle: Bundle) {
        // A missing list reads as empty, so both the listed statements and the details' statement
        // files are then cleared.
        @Suppress("DEPRECATION")
        val uploaded = bundle.getParcelableArrayList<StatementDomainModel>("BANK_STATEMENTS").orEmpty()
        statements.clear()
        statements.addAll(uploaded)
        // Only each statement's encodedString goes into the details; the list keeps the full
        // models for the sheet.
        updateDetails { copy(bankStatementFiles = uploaded.map { it.encodedString }) }
        buildUiRows()
    }

    /**
     * The timestamp is in milliseconds. It is written into birthday and formatted with the pattern
     * below for the first person, whose rows are then rebuilt.
     */
    fun updateDob(timestamp: Long) {
        birthday.timeInMillis = timestamp
        firstPerson()?.let {
            updateSolvoTro(it.copy(dateOfBirth = DateUtils.formatWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", birthday.time)), true)
        }
    }

    /** The person screen answers with a person to add, or the id of one to delete. */
    fun addPerson(bundle: Bundle) {
        // A deletion id wins: when one is present, the bundle's person is ignored and the delete
        // runs instead.
        bundle.getString("SIGNIFICANT_PERSON_TO_DELETE")?.let { return handleEvent(DeleteSolvoTro(it)) }
        @Suppress("DEPRECATION")
        val person = bundle.getParcelable<SolvoTroDomainModel>("SELECTED_ITEM") ?: return
        // Appended as is, without checking for an existing person with the same id.
        updateDetails { copy(personsWithSignificantControl = personsWithSignificantControl + person) }
        buildUiRows()
    }

    fun updatePerson(bundle: Bundle) {
        bundle.getString("SIGNIFICANT_PERSON_TO_DELETE")?.let { return handleEvent(DeleteSolvoTro(it)) }
        @Suppress("DEPRECATION")
        val person = bundle.getParcelable<SolvoTroDomainModel>("SELECTED_ITEM") ?: return
        // Replaced by id through updateSolvoTro, or appended when no person has that id.
        updateSolvoTro(person, true)
    }

    /** Opens the upload sheet: with the statements held so far, or for linking a bank by open banking. */
    fun onStatementsClicked(forOpenBanking: Boolean) = emitState(
        createInitialState().copy(action = ShowStatements(if (forOpenBanking) ArrayList<StatementDomainModel>() else ArrayList(statements), forOpenBanking))
    )

    /**
     * Back and Cancel both emit the same back navigation.
     */
    fun onBackPressed() = setUiEvent(NavigateBackEvent.INSTANCE)

    fun onCancelClicked() = setUiEvent(NavigateBackEvent.INSTANCE)

    fun onContinueClicked() {
        // Set before the work is launched, so the screen shows loading at once; it is reset inside
        // the block after runSubmitApplication returns.
        isLoading.value = true
        triggerActionWithLoading(dispatcher) {
            runSubmitApplication()
            isLoading.value = false
        }
    }

    fun onBusinessSetupResult(result: ActivityResult) {
        // Cancelled or failed results are ignored, and so is a result without the
        // "result_bundle_extra" bundle.
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.getBundleExtra("result_bundle_extra")?.let { handleEvent(ParseCategoryResultArgs(it)) }
    }

    fun onBankAccountResult(result: ActivityResult) {
        // The bank account result follows the same path and is handled as
        // ParseBankAccountResultArgs.
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.getBundleExtra("result_bundle_extra")?.let { handleEvent(ParseBankAccountResultArgs(it)) }
    }
}
