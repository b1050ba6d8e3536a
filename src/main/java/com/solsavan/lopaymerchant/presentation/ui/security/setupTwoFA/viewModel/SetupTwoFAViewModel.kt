/*
 * Drives the screen that turns on two-factor authentication by phone. It keeps the typed number,
 * the selected dial code and the number's validity as Compose state, builds the rows the screen
 * lists, and routes each user action through onEvent. Construction reads the merchant's country
 * and builds the rows. ParseArgs then sets the source screen from the fragment's arguments,
 * rebuilds the rows and logs a start event. Typing and country picks re-check validity against the
 * current region, and Continue formats the number and calls the enable use case. The remaining
 * events emit a fresh default state carrying one navigation or action.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel

import app.analytics.events.ParamName as EventProperty
import app.analytics.events.ResetTwoFACancelledEvent
import app.analytics.events.SetupTwoFAStartedEvent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.ImeAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UseCaseDefaults
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.utils.extensions.isValid
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.ViewModelEventCollector
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ViewActionCallback
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.state.SourceScreen
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.state.SetupTwoFAArgs
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PhoneNumberHelper
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.UserParams
import com.domain.domain.useCase.EnableMobile2FAUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.login.ActionBase as SetupTwoFAEvent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import setup.BackPressedEvent
import setup.NavigateToNext
import setup.NavigateToSecuritySettings
import app.hardware.NoAction.INSTANCE as NoAction
import setup.NoNavigation
import setup.OpenCountryPicker
import com.domain.domain.model.config.PhoneRegionDomainModel
import setup.SetUpdatedCountry
import setup.SetupTwoFAState
import setup.ShowError
import setup.ParseArgs
import setup.ResendCodeEvent
import setup.VerifyEvent
import setup.UpdatePhoneNumber
import app.theme.ColorPalette

@HiltViewModel
class SetupTwoFAViewModel @Inject constructor(
    val phoneService: PhoneNumberHelper,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val localisationService: LocalisationService,
    val enableMobile2FAUseCase: EnableMobile2FAUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<SetupTwoFAState, SetupTwoFAEvent>() {
 
    /**
     * Dial code shown in the phone row. It is seeded from the merchant's region at construction
     * and replaced when a country is picked.
     */
    val countryCodeState: MutableState<String> = mutableStateOf("")
    val phoneValidState: MutableState<Boolean> = mutableStateOf(false)
    val flagState: MutableState<Boolean> = mutableStateOf(false)
 
    /**
     * Region used by every validity check, example number and E.164 formatting here. It must be
     * set before the rows are built.
     */
    var regionCode: String = ""
    val phoneNumberState: MutableState<String> = mutableStateOf("")
 
    var sourceScreen: SourceScreen = SourceScreen.None
 
    /**
     * Taken once at construction, so the cancel event's time_taken runs from view model creation,
     * not from argument parsing.
     */
    val startTimeMillis = Calendar.getInstance().timeInMillis
 
    val uiItems: SnapshotStateList<UiItem> = mutableStateListOf()
    /** The rows, as the screen's list content reads them. */
    val items get() = uiItems
 
    companion object {
        fun defaultState(): SetupTwoFAState = SetupTwoFAState(
            action = NoAction,
            navigation = NoNavigation,
            baseState = BaseState()
        )
    }
 
    /**
     * Order matters: buildUiItems reads regionCode and countryCodeState, so both are set first.
     */
    init {
        regionCode = merchantServices.getCurrentMerchant().country
        countryCodeState.value = phoneService.getCountryCodeFromRegion(regionCode)
        buildUiItems()
    }
 
    override fun initialState(): SetupTwoFAState = defaultState()
 
    override fun loadingState(): SetupTwoFAState =
        defaultState().copy(baseState = defaultState().baseState.loading())
 
    override fun idleState(): SetupTwoFAState =
        defaultState().copy(baseState = BaseState(NoError, false, true))
 
    /** The screen's taps: Continue sends the number for a code, Do it later goes on without one. */
    fun onContinueClicked() = onEvent(ResendCodeEvent)

    fun onDoItLaterClicked() = onEvent(VerifyEvent)

    /** The country-code picker's result. */
    fun onCountrySelected(result: android.os.Bundle) {
        // Nothing happens if the bundle has no PhoneRegionDomainModel under that key.
        androidx.core.os.BundleCompat.getParcelable(result, "selected_country", PhoneRegionDomainModel::class.java)
            ?.let { onEvent(SetUpdatedCountry(it)) }
    }

    /** The screen's arguments, as the fragment hands them in. */
    fun onAction(args: android.os.Bundle) = onEvent(ParseArgs(args))

    fun onEvent(event: SetupTwoFAEvent) {
        when (event) {
            is ParseArgs -> {
                val args = event.args
                val isResetting2FAView = args.getBoolean("FROM_RESET", false)
                val fromRegistration = args.getBoolean("FROM_REGISTRATION", false)
                val fromBottomSheet = args.getBoolean("FROM_VIEW_BOTTOM_SHEET", false)
                // Missing keys read as false. The checks run in this order and each overwrites the
                // last, so with FROM_RESET and FROM_VIEW_BOTTOM_SHEET both true the source ends as
                // AppSecurityUpdating. With no flag set, the source keeps its previous value.
                if (isResetting2FAView) {
                    sourceScreen = SourceScreen.Reset
                }
                if (fromRegistration) {
                    sourceScreen = SourceScreen.Registration
                }
                if (fromBottomSheet) {
                    sourceScreen = SourceScreen.AppSecurityUpdating
                }
                // Rebuilds the rows from the merchant data as it stands now. The analytics below
                // reads the source just set, and existing_merchant falls back to false when the
                // merchant has no security data.
                buildUiItems()
                analyticsService.trackMixpanelEvent(
                    SetupTwoFAStartedEvent,
                    EventProperty("started_from") to sourceScreen.screenName,
                    EventProperty("existing_merchant") to (merchantServices.getCurrentMerchant().security?.userCreatedBefore2faFeature ?: false),
                )
            }
            is UpdatePhoneNumber -> {
                phoneNumberState.value = event.number
                // Validity is checked against the current region, so the same digits can turn from
                // valid to invalid after a country pick.
                phoneValidState.value = phoneService.isPhoneNumberValid(phoneNumberState.value, regionCode)
            }
            is SetUpdatedCountry -> {
                regionCode = event.model.regionCode
                countryCodeState.value = event.model.countryCode
                // Re-checks the number already typed against the new region before the row itself
                // is updated.
                phoneValidState.value = phoneService.isPhoneNumberValid(phoneNumberState.value, regionCode)
                // Update the phone number field for the new country.
                val index = uiItems.indexOfFirst { it is ContactNumberInputData }
                if (index > -1 && uiItems[index] is ContactNumberInputData) {
                    val phone = uiItems[index] as ContactNumberInputData
                    // Writing a new copy into the SnapshotStateList slot is what lets Compose see
                    // the change. Every other field of the row, including its text, is carried
                    // over unchanged.
                    uiItems[index] = phone.copy(
                        countryCode = countryCodeState.value,
                        exampleNumber = phoneService.getExamplePhoneNumber(regionCode)
                    )
                }
            }
            ResendCodeEvent -> {
                submitPhoneNumber()
            }
            VerifyEvent -> {
                // Only the bottom-sheet flow treats leaving here as cancelling a reset; it logs
                // the elapsed time and returns to security settings. Every other source moves on
                // to the next step.
                if (sourceScreen == SourceScreen.AppSecurityUpdating) {
                    analyticsService.trackMixpanelEvent(
                        ResetTwoFACancelledEvent,
                        EventProperty("time_taken") to (Calendar.getInstance().timeInMillis - startTimeMillis).centsToDouble()
                    )
 
                    emitState(defaultState().copy(navigation = NavigateToSecuritySettings))
                } else {
                    emitState(defaultState().copy(navigation = NavigateToNext))
                }
            }
            BackPressedEvent -> {
                // Back press emits no navigation, only the ShowError action for the screen to
                // handle.
                emitState(defaultState().copy(action = ShowError))
            }
            setup.SetupTwoFAEvent -> {
                // Only asks the screen to open the country picker; the picked country comes back
                // through onCountrySelected.
                emitState(defaultState().copy(action = OpenCountryPicker))
            }
        }
    }
 
    private fun submitPhoneNumber() {
        // Formats the stored input to E.164 for the current region and sends that region code
        // alongside, so the number and country match the last pick.
        val model = SetupTwoFAArgs(mobile = phoneService.formatToE164(phoneNumberState.value, regionCode), country = regionCode)
        // Runs on the injected dispatcher inside triggerActionWithLoading. The use case's results
        // go to a ViewModelEventCollector built from this view model.
        triggerActionWithLoading(dispatcher) {
            val enable2FA = UserParams.Enable2FA(requestBodyUtils.getRequestBodyFromDataClass(model))
            enableMobile2FAUseCase.invoke(enable2FA, UseCaseDefaults, ViewModelEventCollector(this@SetupTwoFAViewModel, 29))
        }
    }
 
    // Build ui items
    fun buildUiItems() {
        // Clearing first stops init and each ParseArgs from stacking duplicate rows.
        uiItems.clear()
        // Build UI Info Block
        uiItems.add(
            StandardItemData(
                itemTitle = localisationService.appSecurityTwoFAScreenInfoText,
                uiRowType = UIRowType.Single,
                uiRowOptions = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.SmallWrappedText,
                    UIRowOption.MultiLineTitle,
                    UIRowOption.BottomPadding
                ),
                backgroundColor = ColorPalette.tertiaryContainer,
                imageVector = Icons.Outlined.Info
            )
        )
        // Pre-fill the merchant's phone number, if there is one
        val existingNumber = merchantServices.getCurrentMerchant().phone?.let {
            // The region is read from the stored number itself, not from regionCode, so a number
            // saved in another country is parsed in its own format. A merchant without a phone
            // gives an empty string.
            phoneService.getPhoneFromNumberAndRegionCode(
                it,
                phoneService.getRegionFromPhoneNumber(it)
            )
        } ?: ""
 
        // Build UI Input Block
        uiItems.add(
            ContactNumberInputData(
                itemTag = "phoneNumber",
                uiRowType = UIRowType.Single,
                itemTitle = localisationService.cashAdvanceApplicationStepOneFormTitlesNumber,
                text = existingNumber,
                countryCode = countryCodeState.value,
                exampleNumber = phoneService.getExamplePhoneNumber(regionCode),
                imeAction = ImeAction.Done,
                keyboardAction = KeyboardActions(onDone = {}),
                onCountryCodeClick = { ViewActionCallback(this, 6)() },
                onValueChange = { number ->
                    onEvent(UpdatePhoneNumber(number))
                }
            )
        )
        // Only a prefilled number that passes isValid seeds phoneNumberState. Its validity is then
        // judged against regionCode, which may differ from the region it was parsed with.
        if (existingNumber.isValid()) {
            phoneNumberState.value = existingNumber
            phoneValidState.value = phoneService.isPhoneNumberValid(phoneNumberState.value, regionCode)
        }
    }
}
