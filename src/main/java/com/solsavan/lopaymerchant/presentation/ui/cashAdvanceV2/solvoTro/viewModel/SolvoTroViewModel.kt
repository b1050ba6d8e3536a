/*
 * Drives a form for adding or editing one person record of a SolvoTroType, holding each field in
 * Compose state and exposing a list of row models for the screen to render. Every screen input
 * arrives as an ActionBase event in handleEvent, which updates the matching field and then either
 * recomputes form validity or rebuilds all rows with buildUiItems, which itself revalidates first.
 * ParseArgs is expected first: it fills the fields from a bundled SolvoTroDomainModel when one is
 * passed, or sets new-entry defaults from the current merchant otherwise. Navigation and picker
 * requests leave as new states built from defaultState, and NextClicked hands a finished
 * SolvoTroDomainModel back as a navigation result.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.viewModel

import android.os.Bundle
import android.os.Parcelable
import android.util.Patterns
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.login.ActionBase
import app.report.DateUtils
import app.error.NoError
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.ui.state.BackClicked
import app.ui.state.CancelAction
import app.ui.state.ConfirmAction
import app.ui.state.DateSelected
import app.ui.state.NavigateBack
import app.ui.state.NavigateBackWithDelete
import app.ui.state.NavigateBackWithResult
import app.ui.state.NextClicked
import app.ui.state.ProgressIdle
import app.ui.state.NoPicker
import app.ui.state.ParseArgs
import app.ui.state.RetryAction
import app.ui.state.SetPersonType
import app.ui.state.ShowDatePicker
import app.ui.state.ShowEditPersonAddress
import app.ui.state.ShowSolvoTroPicker
import app.ui.state.SolvoTroState
import app.ui.state.UpdateEmail
import app.ui.state.UpdateFirstName
import app.ui.state.UpdateLastName
import app.ui.state.UpdatePercentage
import app.ui.state.UpdatePersonAddress
import app.ui.state.UpdatePersonCountry
import app.ui.state.UpdatePersonPhoneNumber
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.SolvoTroType
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.toCalendar
import com.solsavan.core.utils.extensions.toStringValue
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.getSelectedSolvoTro
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PhoneNumberHelper
import com.domain.data.local.LocalisationService
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.AddressPurpose
import com.domain.domain.model.common.PercentageModel
import com.domain.domain.model.config.PhoneRegionDomainModel
import com.domain.domain.model.common.asPercentageModel
import com.domain.domain.model.common.asUIText
import com.domain.mapper.common.getDisplayAddress
import com.domain.mapper.common.isValid
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Hilt injects the phone, date, merchant and localisation helpers, while every form value lives in
 * the view model's own fields rather than in the emitted state.
 */
@HiltViewModel
class SolvoTroViewModel @Inject constructor(
    private val phoneService: PhoneNumberHelper,
    private val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
) : BaseViewModel<SolvoTroState, ActionBase>() {

    /**
     * Every emitted state is built from this, so emitting a navigation also resets the action to
     * NoPicker, emitting an action resets navigation to ProgressIdle, and both reset the base
     * state.
     */
    fun defaultState() = SolvoTroState(
        navigation = ProgressIdle,
        action = NoPicker,
        baseState = BaseState()
    )

    override fun initialState(): SolvoTroState = defaultState()
    /**
     * Only the base state's loading() form is taken, so navigation and action stay at their idle
     * values.
     */
    override fun loadingState(): SolvoTroState =
        defaultState().copy(baseState = defaultState().baseState.loading())
    override fun idleState(): SolvoTroState =
        defaultState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Empty until ParseArgs sets it, from the passed person's id or, for a new entry, from
     * toStringValue(); it goes into the result model and into NavigateBackWithDelete.
     */
    private var personId: String = ""
    /**
     * True only after ParseArgs has loaded an existing person; BackClicked uses it to choose
     * between a plain back and a back with delete.
     */
    private val isEditing = mutableStateOf(false)
    /**
     * Recomputed by validateForm and read by the screen through dispatcher.
     */
    private val isFormValid = mutableStateOf(false)

    /**
     * Called after each field edit and at the start of every rebuild, so validity always reflects
     * the latest stored values.
     */
    fun validateForm() {
        // Valid only when first and last name, percentage and date are all set, the email matches
        // Android's EMAIL_ADDRESS pattern, the address passes the SolvoTro check, and the
        // phone number is valid for phoneRegion. An empty email fails the pattern.
        isFormValid.value =
            firstName.value.isNotEmpty() && lastName.value.isNotEmpty() && ownershipPercentage.value != null
                    && dateOfBirth.value.isNotEmpty() && email.value.matchesPattern(Patterns.EMAIL_ADDRESS)
                    && address?.isValid(AddressPurpose.SolvoTro) == true
                    && phoneService.isPhoneNumberValid(
                phoneNumber.value,
                phoneRegion
            )

    }

    /**
     * Reads cancel for a new entry and switches to delete once ParseArgs loads an existing person,
     * which matches what BackClicked then emits.
     */
    private val ctaLabel = mutableStateOf(localisationService.ctaCancel)

    private var email = mutableStateOf("")
    /**
     * Start point for the date picker and source of the result's date; only its year, month and
     * day are ever set, so its time of day stays whatever the instance had when created.
     */
    private var birthDate: Calendar = Calendar.getInstance()
    private var lastName = mutableStateOf("")
    private var firstName = mutableStateOf("")
    private var phoneNumber = mutableStateOf("")
    /**
     * Display text in dd/MM/yyyy; while empty, the date row shows the placeholder at 0.3 alpha and
     * validation fails.
     */
    private var dateOfBirth = mutableStateOf("")
    private var ownershipPercentage = mutableStateOf<PercentageModel?>(null)
    /**
     * Starts as the select prompt; the type dropdown dims its subtitle to 0.3 alpha while the
     * value still equals that prompt.
     */
    private var accountType = mutableStateOf(localisationService.accountTypesCTASelect)


    /**
     * Stays at this default when an edited person has a null or empty type.
     */
    private var personType: SolvoTroType = SolvoTroType.DirectorAndBeneficialOwner

    /**
     * Region used to check, format and give example phone numbers; countryCode is derived from it
     * through the phone helper.
     */
    private var phoneRegion = ""
    private var countryCode = ""

    /**
     * Null until set from the loaded person or an address result; while null, NextClicked does
     * nothing and validation fails.
     */
    private var address: AddressDomainModel? = null

    /**
     * Rebuilt whole by buildUiItems; as a snapshot list its changes reach Compose, and
     * UpdatePersonCountry patches one entry in place.
     */
    var uiItems = SnapshotStateList<UiItem>()
    val personRows get() = uiItems

    /**
     * Both entry points go straight to handleEvent.
     */
    fun onEvent(event: ActionBase) = handleEvent(event)
    fun send(event: ActionBase) = handleEvent(event)

    /** The screen's names: the primary button's label, the loading flag and whether the form is valid. */
    val uiState: State<String> get() = ctaLabel
    /**
     * Each read wraps the loading flag as it is at that moment in a new state holder.
     */
    val isLoading: State<Boolean> get() = mutableStateOf(currentState.baseState.loading)
    val dispatcher: State<Boolean> get() = isFormValid

    /** The screen's calls, each sent on as the form's event. */
    fun dispatchEvent() = SolvoTroScreenEvents()

    /**
     * Adapts screen callbacks to events; both result handlers read a Parcelable with the typed
     * getParcelable on API 33 and later and with the deprecated call plus a safe cast before that,
     * and ignore a missing or mistyped value.
     */
    inner class SolvoTroScreenEvents {
        fun confirmSolvoTro() = handleEvent(NextClicked)
        // Only recomputes validity; the rows are not rebuilt.
        fun showValidationErrors() = validateForm()
        fun onDateOfBirthSelected(millis: Long) = handleEvent(DateSelected(millis))
        fun onCountryCodeResult(result: Bundle) {
            val selected = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("selected_country", PhoneRegionDomainModel::class.java)
            } else {
                @Suppress("DEPRECATION") result.getParcelable<Parcelable>("selected_country") as? PhoneRegionDomainModel
            }
            selected?.let { handleEvent(UpdatePersonCountry(it)) }
        }
        fun onAddressResult(result: Bundle) {
            val selected = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("updated_delivery_address", AddressDomainModel::class.java)
            } else {
                @Suppress("DEPRECATION") result.getParcelable<Parcelable>("updated_delivery_address") as? AddressDomainModel
            }
            selected?.let { handleEvent(UpdatePersonAddress(it)) }
        }
    }

    /**
     * Each branch changes only the fields its event names; text edits just revalidate and leave
     * the rows as they are, while date, argument, address and type changes rebuild every row.
     */
    fun handleEvent(event: ActionBase) {
        when (event) {
            is DateSelected -> {
                // The picker gives epoch millis; updateDateOfBirth stores the day and its display
                // text before the rows are rebuilt to show it.
                updateDateOfBirth(event.timeMillis)
                buildUiItems()
                return
            }

            is ParseArgs -> {
                // Without a SELECTED_ITEM key, or when it holds no SolvoTroDomainModel, the code
                // falls through to the new-entry defaults below.
                val selectedPerson = if (event.bundle.containsKey("SELECTED_ITEM")) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        event.bundle.getSelectedSolvoTro()
                    } else {
                        @Suppress("DEPRECATION") event.bundle.getParcelable<Parcelable>("SELECTED_ITEM") as? SolvoTroDomainModel
                    }
                } else {
                    null
                }

                selectedPerson?.let { person ->
                    personId = person.id.orEmpty()
                    isEditing.value = true
                    email.value = person.email
                    address = person.address
                    lastName.value = person.lastName
                    firstName.value = person.firstName
                    if (person.phoneNumber.matchesPattern(null)) {
                        // The region code of the stored number is used as the region
                        val region = try {
                            // Any exception while parsing or looking up the stored number is
                            // logged and leaves the region empty, so countryCode and phone
                            // validation then work from an empty region.
                            phoneService.phoneUtil.getRegionCodeForNumber(
                                phoneService.phoneUtil.parse(person.phoneNumber, null)
                            ).orEmpty()
                        } catch (e: Exception) {
                            AppHelpers.logDebug("getRegionFromPhoneNumber: ${e.message}")
                            ""
                        }
                        phoneRegion = region
                        countryCode = phoneService.getCountryCodeFromRegion(region)
                        // The local part is derived with a second lookup,
                        // getRegionFromPhoneNumber, rather than with the region found above.
                        phoneNumber.value = phoneService.getPhoneFromNumberAndRegionCode(
                            person.phoneNumber,
                            phoneService.getRegionFromPhoneNumber(person.phoneNumber)
                        )
                    }
                    dateOfBirth.value = person.dateOfBirth.orEmpty()
                    ctaLabel.value = localisationService.ctaDelete
                    // A null or empty type leaves personType at its default and the dropdown
                    // showing the select prompt.
                    person.type?.let {
                        if (it.isNotEmpty()) {
                            personType = SolvoTroType.fromKey(it)
                            accountType.value =
                                localisationService.getSolvoTroTitle(personType)
                        }
                    }
                    // Parses the stored date text and rewrites both birthDate and the display
                    // text; for example, a parsed date of 15 March 1990 ends up shown as
                    // 15/03/1990.
                    updateDateOfBirth(dateTimeUtils.parseDate(dateOfBirth.value).time)
                    person.ownershipPercentage?.let {
                        ownershipPercentage.value = it
                    }

                    buildUiItems()
                    // Returning here skips the new-entry defaults below.
                    return
                }
                personId = toStringValue()
                // A new entry's phone region is the current merchant's country, so the example
                // number and validation follow that country until another one is picked.
                phoneRegion = merchantServices.currentMerchant.country
                countryCode = phoneService.getCountryCodeFromRegion(phoneRegion)
                // Month 0 is January, so the date picker opens on 1 January 2000, while
                // dateOfBirth stays empty until a date is actually picked.
                birthDate = Calendar.getInstance().apply {
                    set(2000, 0, 1)
                }
                buildUiItems()
            }

            is UpdatePercentage -> {
                // No rebuild here, so the field keeps the text as typed; the converted model is
                // shown only on the next rebuild.
                ownershipPercentage.value = event.percentage.asPercentageModel()
                validateForm()
            }

            is UpdatePersonAddress -> {
                address = event.address
                buildUiItems()
            }

            is UpdatePersonCountry -> {
                countryCode = event.phoneRegion.countryCode
                phoneRegion = event.phoneRegion.regionCode
                // Patches only the phone row, found by its title, so the other rows keep their
                // state; when no row matches or it has another type, only the stored region,
                // country code and validity change.
                val index = uiItems.indexOfFirst { it.title == "PersonPhoneNumber" }
                if (index > -1 && uiItems[index] is ContactNumberInputData) {
                    val phoneItem = uiItems[index] as ContactNumberInputData
                    uiItems[index] = phoneItem.copy(
                        countryCode = countryCode,
                        exampleNumber = phoneService.getExamplePhoneNumber(phoneRegion)
                    )
                }
                validateForm()
            }

            is UpdatePersonPhoneNumber -> {
                phoneNumber.value = event.phoneNumber
                validateForm()
            }

            is SetPersonType -> {
                // Rebuilt so the dropdown shows the new type's title, at full alpha since it no
                // longer equals the select prompt.
                personType = SolvoTroType.fromKey(event.optionTag)
                accountType.value = localisationService.getSolvoTroTitle(personType)
                buildUiItems()
            }

            is UpdateFirstName -> {
                firstName.value = event.firstName
                validateForm()
            }

            is UpdateLastName -> {
                lastName.value = event.lastName
                validateForm()
            }

            NextClicked -> {
                // Only a missing address stops the result here; the other fields are sent as they
                // stand, with the phone put in E.164 form for phoneRegion.
                address?.let { personAddress ->
                    val model = SolvoTroDomainModel(
                        id = personId,
                        type = personType.key,
                        email = email.value,
                        lastName = lastName.value,
                        firstName = firstName.value,
                        phoneNumber = phoneService.toE164(phoneNumber.value, phoneRegion),
                        dateOfBirth = dateTimeUtils.formatWithPattern(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            birthDate.time
                        ),
                        address = personAddress,
                        ownershipPercentage = ownershipPercentage.value,
                    )
                    // The emitted result carries the model built above; the Z in its date pattern
                    // is quoted, so it is literal text and is not read from the date.
                    emitState(
                        defaultState().copy(navigation = NavigateBackWithResult(model))
                    )
                }
            }

            is UpdateEmail -> {
                email.value = event.email
                validateForm()
            }

            // An edited person leaves with a delete request for personId; a new entry just goes
            // back.
            BackClicked -> {
                if (isEditing.value) {
                    emitState(defaultState().copy(navigation = NavigateBackWithDelete(personId)))
                } else {
                    emitState(defaultState().copy(navigation = NavigateBack))
                }
            }

            // Sent by the date row; opens the date picker at birthDate's current millis, which is
            // 1 January 2000 for a new entry until a date is picked.
            CancelAction -> {
                emitState(
                    defaultState().copy(
                        action = ShowDatePicker(birthDate.timeInMillis)
                    )
                )
            }

            // Sent by the phone row's country selector; the chosen country comes back through
            // onCountryCodeResult as UpdatePersonCountry.
            ConfirmAction -> {
                emitState(
                    defaultState().copy(
                        action = ShowSolvoTroPicker
                    )
                )
            }

            // Sent by the address row; passes the current address, which is null until one is set,
            // to the address editor.
            RetryAction -> {
                emitState(
                    defaultState().copy(
                        action = ShowEditPersonAddress(address)
                    )
                )
            }
        }
    }

    /**
     * Validates first, then clears and refills all eight rows from the current field values; each
     * row's callback routes back into handleEvent. The row types group them: the type dropdown and
     * percentage as First and Last, the names through the phone as First, Between and Last, and
     * the address alone as Single.
     */
    fun buildUiItems() {
        validateForm()
        val accountTypes = SolvoTroType.entries.map {
            DropdownOptionsItem(title = localisationService.getSolvoTroTitle(it), tag = it.key)
        }

        uiItems.clear()
        uiItems.addAll(
            listOf(
                DropdownItemData(
                    dataTag = "TypeFilter",
                    items = accountTypes,
                    itemData = StandardItemData(
                        itemTitle = localisationService.cashAdvanceApplicationStepTwoFormTitlesBusinessTitle,
                        uiRowType = UIRowType.First,
                        itemTag = personType.key,
                        itemSubtitle = accountType.value,
                        subtitleAlpha = if (accountType.value == localisationService.accountTypesCTASelect) 0.3f else 1f,
                        uiRowOptions = listOf(
                            UIRowOption.ShowSubtitle,
                            UIRowOption.LargeSubtitle,
                            UIRowOption.LightSubtitle,
                        ),
                    ),
                    callback = { handleEvent(SetPersonType(it)) },
                ),
                TextFieldData(
                    data = ownershipPercentage.value?.asUIText() ?: "",
                    title = localisationService.cashAdvanceOwnerShipPercentage,
                    placeholder = "${localisationService.genericEnterPlaceholder}%",
                    showPercentageSymbol = true,
                    lines = 3,
                    type = UIRowType.Last,
                    options = listOf(UIRowOption.BottomPadding),
                    callback = { handleEvent(UpdatePercentage(it)) },
                ),
                TextFieldData(
                    data = firstName.value,
                    title = localisationService.cashAdvanceApplicationStepTwoFormTitlesFirstName,
                    placeholder = localisationService.genericEnterPlaceholder,
                    capitalization = 2,
                    type = UIRowType.First,
                    options = listOf(UIRowOption.TopPadding),
                    callback = { handleEvent(UpdateFirstName(it)) },
                ),
                TextFieldData(
                    data = lastName.value,
                    title = localisationService.cashAdvanceApplicationStepTwoFormTitlesLastName,
                    placeholder = localisationService.genericEnterPlaceholder,
                    capitalization = 2,
                    type = UIRowType.Between,
                    callback = { handleEvent(UpdateLastName(it)) },
                ),
                StandardItemData(
                    itemTitle = localisationService.cashAdvanceApplicationStepTwoFormTitlesDob,
                    uiRowType = UIRowType.Between,
                    itemSubtitle = dateOfBirth.value.ifEmpty { localisationService.genericEnterPlaceholder },
                    subtitleAlpha = if (dateOfBirth.value.isEmpty()) 0.3f else 1f,
                    uiRowOptions = listOf(
                        UIRowOption.IsActionable,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.LargeSubtitle,
                        UIRowOption.LightSubtitle,
                    ),
                    onClick = { handleEvent(CancelAction) }
                ),
                TextFieldData(
                    data = email.value,
                    title = localisationService.cashAdvanceApplicationStepTwoFormTitlesEmail,
                    placeholder = localisationService.genericEnterPlaceholder,
                    lines = 6,
                    type = UIRowType.Between,
                    callback = { handleEvent(UpdateEmail(it)) }
                ),
                ContactNumberInputData(
                    id = "PersonPhoneNumber",
                    data = phoneNumber.value,
                    enteredCountryCode = countryCode,
                    title = localisationService.cashAdvanceApplicationStepTwoFormTitlesNumber,
                    type = UIRowType.Last,
                    imeAction = 7,
                    callback = { handleEvent(UpdatePersonPhoneNumber(it)) },
                    placeHolderPhoneNumber = phoneService.getExamplePhoneNumber(phoneRegion),
                    countrySelectionCallback = { handleEvent(ConfirmAction) }
                ),
                StandardItemData(
                    itemTitle = localisationService.cashAdvanceApplicationStepTwoFormTitlesAddress,
                    uiRowType = UIRowType.Single,
                    itemSubtitle = address?.getDisplayAddress() ?: localisationService.genericEnterPlaceholder,
                    subtitleAlpha = if (address?.getDisplayAddress() == null) 0.3f else 1f,
                    onClick = { handleEvent(RetryAction) },
                    uiRowOptions = listOf(
                        UIRowOption.TopPadding,
                        UIRowOption.IsActionable,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.LargeSubtitle,
                        UIRowOption.LightSubtitle,
                        UIRowOption.MultiLineSubtitle
                    )
                )
            )
        )
    }

    /**
     * Copies only year, month and day from the millis into birthDate, keeping its time of day,
     * then writes dateOfBirth as dd/MM/yyyy; for example, millis on 5 July 1985 give 05/07/1985.
     */
    fun updateDateOfBirth(timeInMillis: Long) {
        val date = Date(timeInMillis)
        val calendar = date.toCalendar()

        birthDate.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        dateOfBirth.let {
            it.value = dateTimeUtils.formatWithPattern(
                "dd/MM/yyyy",
                birthDate.time
            )
        }
    }
}
