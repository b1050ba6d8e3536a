/*
 * Runs the business-information form used for account setup, business creation and business
 * updates. UI callbacks and sheet results all go through handleEvent. It replaces the
 * businessInformation model through copy, patches single rows in uiItems, or emits navigation and
 * action states. prepareUiList builds the rows on the injected dispatcher, and each row's
 * callbacks write straight into businessInformation and then call updateFormValidity or
 * deriveStatementDescriptor, which recompute isFormValid. regionCode and countryCode are shared
 * between row building, phone validation and submission. Submission depends on purpose:
 * CreateBusiness posts a create-merchant body, other purposes post the model as a set-business
 * request, and UpdateBusiness-style purposes first check the security status.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel

import app.navigation.NavigationAction
import app.velvelix.base.CollectionAction

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.work.z_2

import businessinfo.AddressNavigation
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.domain.domain.model.config.PhoneRegionDomainModel
import com.domain.domain.model.common.AddressDomainModel
import app.navigation2.AddressRequired
import businessinfo.BusinessCategoryClicked
import app.navigation2.BusinessInfoNextEvent
import app.navigation2.BusinessInfoState
import businessinfo.BusinessNameChanged
import businessinfo.BusinessTypeClicked
import app.navigation2.CountrySelected
import app.navigation2.DeliveryAddressUpdated
import businessinfo.LegalBusinessNameChanged
import businessinfo.LoadBusinessInformation
import app.navigation2.LoadInitialData
import app.navigation2.NextClicked
import app.navigation2.NoAction.instance as NoAction
import app.navigation2.NoNavigation.instance as NoNavigation
import app.navigation2.ShowAppSecurity.instance as ShowAppSecurity
import app.navigation2.ShowAuthentication.instance as ShowAuthentication
import app.navigation2.ShowCountrySelector.instance as ShowCountrySelector
import app.navigation2.ShowPasscodeSetupDialog.instance as ShowPasscodeSetupDialog
import app.navigation2.ShowPasscodeSetupScreen.instance as ShowPasscodeSetupScreen
import app.navigation2.ShowRegionPicker
import app.navigation2.ShowTwoFASetupDialog.instance as ShowTwoFASetupDialog
import businessinfo.SubmitBusinessInfo
import businessinfo.PasscodeModalResult
import app.navigation2.ToBusinessCategorySelection.instance as ToBusinessCategorySelection
import app.navigation2.ToBusinessTypeSelection.instance as ToBusinessTypeSelection

import com.solsavan.core.base.BaseState
import app.error.NoError
import com.solsavan.core.base.IoDispatcher
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.BusinessInfoForm
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.PhoneNumberHelper
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent.INSTANCE as AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.dto.gettingStarted.BusinessInformationModel
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.domain.data.dto.gettingStarted.BusinessTypeModel
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.data.params.UserParams
import com.domain.domain.model.common.AddressPurpose
import com.domain.domain.model.security.SecurityStatus
import com.domain.domain.useCase.CreateMerchantUseCase
import com.domain.domain.useCase.GetBusinessInformationUseCase
import com.domain.domain.useCase.SetBusinessInformationUseCase
import com.domain.mapper.common.getDisplayAddress
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

import dagger.hilt.android.lifecycle.HiltViewModel


import app.analytics.events.BusinessInformationLtd
import app.analytics.events.BusinessInformationSoleEvent
import app.analytics.events.BusinessName
import app.analytics.events.LegalBusinessName
import app.analytics.events.Mobile
import app.analytics.events.StatementDescriptor
import app.analytics.events.VatNumberEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt injects every collaborator, and every background block in this class runs on the injected
 * dispatcher through triggerActionWithLoading or triggerActionWithoutLoading.
 */
@HiltViewModel
class BusinessInfoViewModel @Inject constructor(
    private val phoneService: PhoneNumberHelper,
    val terminalService: TerminalServiceV2,
    val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val onboardingService: OnboardingService,
    private val localisationService: LocalisationService,
    private val businessInfoService: BusinessInfoForm,
    private val authenticationService: AuthenticationService,
    private val createMerchantUseCase: CreateMerchantUseCase,
    private val setBusinessInformationUseCase: SetBusinessInformationUseCase,
    private val getBusinessInformationUseCase: GetBusinessInformationUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<BusinessInfoState, CollectionAction>() {
    /**
     * This is public and only read in this class: when true, prepareUiList adds the address row
     * and updateFormValidity also requires a non-null address.
     */
    var showAddress = false
    /**
     * prepareUiList recomputes this. It decides whether the legal-name rows appear, which titles
     * the name and address rows use, where the statement descriptor is derived from, and whether a
     * legal name is required.
     */
    var isBusiness = false
    /**
     * These stay null until the non-update branch of LoadBusinessInformation copies them from
     * businessInfoService; the type and category rows then fall back to the stored type and
     * category strings.
     */
    private var businessType: BusinessTypeModel? = null
    private var businessSubCategory: BusinessSubCategoryModel? = null
    /** The collector of the latest submit's biometric outcome. */
    private var biometricJob: kotlinx.coroutines.Job? = null
    /**
     * This starts false and changes only inside updateFormValidity.
     */
    val isFormValid = mutableStateOf(false)
    /**
     * prepareUiList replaces these rows as a whole, while event handlers patch single entries in
     * place by looking them up through their title.
     */
    val uiItems = SnapshotStateList<UiItem>()
    /**
     * It starts with the generic setup title and is switched to the new-business title on load
     * when purpose is CreateBusiness.
     */
    val title = mutableStateOf(localisationService.businessSetupTitle)
    /**
     * Both codes are empty until prepareUiList or CountrySelected fills them. regionCode drives
     * phone validation, example numbers and E.164 formatting on submit.
     */
    private var regionCode = ""
    private var countryCode = ""
    /**
     * Every edit replaces this model with a copy instead of mutating it, so reads always see one
     * consistent snapshot.
     */
    var businessInformation = BusinessInformationModel()
    /**
     * Purpose is read once at construction and chooses the load path, the submit path and the
     * title.
     */
    val purpose = businessInfoService.purpose


    /**
     * Loading and idle states are built from this one, so each emitted state starts with
     * NoNavigation and NoAction unless a caller sets them.
     */
    override fun initialState(): BusinessInfoState {
        return BusinessInfoState(navigation = NoNavigation, action = NoAction, state = BaseState())
    }

    override fun loadingState(): BusinessInfoState {
        return initialState().copy(state = BaseState.loading())
    }

    /**
     * It keeps the empty navigation and action of initialState and swaps only the BaseState.
     */
    override fun idleState(): BusinessInfoState {
        return initialState().copy(state = BaseState(NoError, false, true))
    }

    /**
     * The target goes into the action slot of a fresh state, which also clears any earlier
     * navigation value.
     */
    private fun navigateTo(navigation: NavigationAction) {
        emitState(initialState().copy(action = navigation))
    }

    /**
     * The value goes into the navigation slot rather than the action slot; here it is used for the
     * type and category selection screens.
     */
    fun showMessage(message: z_2) {
        emitState(initialState().copy(navigation = message))
    }

    /** The country-code sheet's pick, under "selected_country". */
    fun onCountrySelected(bundle: Bundle) {
        // BundleCompat.getParcelable returns null when the key is absent or holds another type,
        // and in that case no event is raised.
        BundleCompat.getParcelable(bundle, "selected_country", PhoneRegionDomainModel::class.java)
            ?.let { handleEvent(CountrySelected(it)) }
    }

    /** The address sheet's result, under "updated_delivery_address". */
    fun onAddressUpdated(bundle: Bundle) = handleEvent(
        DeliveryAddressUpdated(BundleCompat.getParcelable(bundle, "updated_delivery_address", AddressDomainModel::class.java))
    )

    /**
     * ShowRegionPicker is handled by navigating to ShowPasscodeSetupScreen, not by opening a
     * region picker.
     */
    fun onSetupPasscodeSelected() = handleEvent(ShowRegionPicker)

    /**
     * NextClicked is handled by navigating to ShowAppSecurity.
     */
    fun onSetupTwoFactorSelected() = handleEvent(NextClicked)

    /**
     * This leads either to a direct submit or to the security check, depending on purpose.
     */
    fun onContinueClicked() = handleEvent(BusinessInfoNextEvent)

    fun onEvent(event: CollectionAction) = handleEvent(event)

    /**
     * Object events are matched with == and data-carrying events with is, in one if/else chain.
     * Some branches call handleEvent again, for example Next → SubmitBusinessInfo.
     */
    fun handleEvent(event: CollectionAction) {
        if (event == LoadBusinessInformation) {
            // For updates, the existing information is fetched for the current merchant id and its
            // flow is collected into a BusinessInfoCollector built with the number 2. The local
            // type setup and prepareUiList below are skipped.
            if (purpose == BusinessInfoPurpose.UpdateBusiness) {
                triggerActionWithLoading(dispatcher) {
                    val param = AccountSetupParam.MerchantIdParam(
                        merchantServices.getMerchantId()
                    )
                    getBusinessInformationUseCase(param)
                        .collect(BusinessInfoCollector(this@BusinessInfoViewModel, 2))
                }
                return
            }

            // Takes the type and category chosen earlier from the shared form service and copies
            // their id, mcc (as categoryId) and moreDetailsRequired into the model.
            businessType = businessInfoService.businessType
            businessSubCategory = businessInfoService.businessSubCategory
            // A missing type gives typeId "" rather than null, while categoryId and
            // moreDetailsRequired can stay null.
            businessInformation = businessInformation.copy(
                typeId = businessType?.id.orEmpty(),
                categoryId = businessSubCategory?.mcc,
                moreDetailsRequired = businessType?.moreDetailsRequired
            )

            // The result is a nullable Boolean: null without a type. Otherwise it is true on id
            // "individualSoleTrader", on the exact name, or on a case-insensitive "sole" or
            // "individual" substring. For example, "Sole proprietor" gives true and "Limited
            // company" gives false.
            val isIndividualSoleTrader =
                businessType?.let { type ->
                    (type.id == "individualSoleTrader"
                            || type.name == "Individual / Sole trader"
                            || type.name?.lowercase()?.contains("sole") == true
                            || type.name?.lowercase()?.contains("individual") == true)
                }

            // A null result counts as not a sole trader here, so BusinessInformationLtd is tracked
            // when no type was chosen.
            if (isIndividualSoleTrader == true) {
                analyticsService.trackSimpleEvent(BusinessInformationSoleEvent)
            } else {
                analyticsService.trackSimpleEvent(BusinessInformationLtd)
            }
            // The view is tracked on every non-update load, in addition to the sole-trader or Ltd
            // event above.
            analyticsService.track("business_info.view", AccountSetupEvent)
            title.value = when (purpose) {
                BusinessInfoPurpose.CreateBusiness -> localisationService.businessSetupNewTitle
                else -> localisationService.businessSetupTitle
            }
            // This runs only after type, category and title are set, because the row builder reads
            // them.
            prepareUiList()
        } else if (event == BusinessInfoNextEvent) {
            when (purpose) {
                // These purposes skip the security check entirely.
                BusinessInfoPurpose.CreateBusiness, BusinessInfoPurpose.AccountSetup -> {
                    handleEvent(SubmitBusinessInfo)
                }

                else -> {
                    // What follows depends on the returned status: some cases submit right away,
                    // one waits for authentication, and others only open setup dialogs.
                    val securityStatus = authenticationService.getSecurityStatus(true)
                    when (securityStatus) {
                        // The authentication screen is shown, and biometricState is then collected
                        // into a BusinessInfoCollector built with the number 0. This branch does
                        // not submit directly.
                        SecurityStatus.HasPasscodeAndTwoFA -> {
                            navigateTo(ShowAuthentication)
                            triggerActionWithoutLoading(dispatcher) {
                                // An earlier submit's collector is cancelled first, so a later
                                // passcode success submits once.
                                biometricJob?.cancel()
                                // coroutineContext[Job] is the job of this block itself, so
                                // storing it is what lets the next submit cancel this collector.
                                biometricJob = kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job]
                                authenticationService.biometricState
                                    .collect(BusinessInfoCollector(this@BusinessInfoViewModel, 0))
                            }
                        }

                        // A grace period is treated like having no security and submits straight
                        // away.
                        SecurityStatus.InGracePeriod -> handleEvent(SubmitBusinessInfo)

                        SecurityStatus.None -> handleEvent(SubmitBusinessInfo)

                        // Nothing is emitted and nothing is submitted for this status.
                        SecurityStatus.Forbidden -> return
                        // Only the dialog is shown here. When a PasscodeModalResult event arrives
                        // later, it submits without repeating this check.
                        SecurityStatus.RequiresTwoFASetup -> {
                            navigateTo(ShowTwoFASetupDialog)
                        }
                        SecurityStatus.RequiresPasscodeSetup -> {
                            navigateTo(ShowPasscodeSetupDialog)
                        }
                    }
                }
            }
        } else if (event == LoadInitialData) {
            // The phone row's country-code tap raises LoadInitialData; the picked country comes
            // back through onCountrySelected as CountrySelected.
            navigateTo(ShowCountrySelector)
        } else if (event is CountrySelected) {
            // The codes are stored even when the phone row is not found. The row is patched with
            // the new region, dialling code and example number, and validity is re-run because
            // phone validity depends on regionCode.
            val country = event.country
            countryCode = country.countryCode
            regionCode = country.regionCode
            val index = uiItems.indexOfFirst { it.title == "PhoneNumber" }
            if (index > -1 && uiItems[index] is ContactNumberInputData) {
                val contact = uiItems[index] as ContactNumberInputData
                uiItems[index] = contact.copy(
                    regionCode = regionCode,
                    countryCode = countryCode,
                    exampleNumber = phoneService.getExamplePhoneNumber(
                        regionCode
                    )
                )
                updateFormValidity()
            }
        } else if (event == AddressRequired) {
            // The current address is passed so the sheet can prefill it, and the sheet's purpose
            // follows isBusiness.
            navigateTo(
                AddressNavigation(
                    businessInformation.address,
                    if (isBusiness) AddressPurpose.BusinessInfo else AddressPurpose.HomeBusinessInfo
                )
            )
        } else if (event is DeliveryAddressUpdated) {
            // The address can be null when the result bundle lacked it. The row then shows an
            // empty string, and validity fails if showAddress is true.
            businessInformation = businessInformation.copy(address = event.address)
            val index = uiItems.indexOfFirst { it.title == "BusinessAddress" }
            if (index > -1 && uiItems[index] is TextFieldData) {
                val addressField = uiItems[index] as TextFieldData
                uiItems[index] = addressField.copy(
                    text = businessInformation.address?.getDisplayAddress().orEmpty()
                )
            }
            // Validity is re-run whether or not the address row exists.
            updateFormValidity()
        } else if (event == SubmitBusinessInfo) {
            when (purpose) {
                BusinessInfoPurpose.CreateBusiness -> {
                    // Only the submitted copy gets the E.164 phone for regionCode;
                    // businessInformation keeps the number as typed, so resubmitting formats it
                    // again.
                    triggerActionWithLoading(dispatcher) {
                        val information =
                            businessInformation.copy(
                                phone =
                                    phoneService.formatToE164(
                                        businessInformation.phone,
                                        regionCode
                                    )
                            )
                        val name = information.name
                        // The body combines the trading name, the current merchant's country, its
                        // currency code and the formatted model. The result goes to a
                        // BusinessInfoCollector built with the number 1.
                        val currencyCode = merchantServices.getCurrencyCode()
                        val body = requestBodyUtils.getCreateMerchantBody(
                            name,
                            merchantServices.getCurrentMerchant().country,
                            currencyCode,
                            information
                        )
                        val param = UserParams.CreateMerchant(body)
                        createMerchantUseCase(
                            param,
                            collector = BusinessInfoCollector(this@BusinessInfoViewModel, 1),
                            options = IoDispatcher
                        )
                    }
                }

                else -> {
                    // Other purposes send the whole formatted model, converted into a request
                    // body, for the current merchant id. The result flow goes to a
                    // BusinessInfoCollector built with the number 3.
                    triggerActionWithLoading(dispatcher) {
                        val information =
                            businessInformation.copy(
                                phone =
                                    phoneService.formatToE164(
                                        businessInformation.phone,
                                        regionCode
                                    )
                            )
                        val param =
                            AccountSetupParam.SetBusinessParam(
                                merchantServices.getMerchantId(),
                                requestBodyUtils.getRequestBodyFromDataClass(information)
                            )
                        setBusinessInformationUseCase(param)
                            .collect(BusinessInfoCollector(this@BusinessInfoViewModel, 3))
                    }
                }
            }
        } else if (event == PasscodeModalResult) {
            // This event bypasses the purpose and security checks of the Next path and submits
            // directly.
            handleEvent(SubmitBusinessInfo)
        } else if (event == NextClicked) {
            navigateTo(ShowAppSecurity)
        } else if (event == ShowRegionPicker) {
            navigateTo(ShowPasscodeSetupScreen)
        } else if (event is BusinessNameChanged) {
            // The name and legal-name rows built in prepareUiList write the model directly. These
            // events are for callers that go through handleEvent, and they also re-run validity.
            businessInformation = businessInformation.copy(name = event.name)
            updateFormValidity()
        } else if (event is LegalBusinessNameChanged) {
            businessInformation =
                businessInformation.copy(legalBusinessName = event.legalBusinessName)
            updateFormValidity()
        } else if (event == BusinessTypeClicked) {
            // Type and category selection use showMessage, so they travel in the navigation slot,
            // unlike navigateTo targets.
            showMessage(ToBusinessTypeSelection)
        } else if (event == BusinessCategoryClicked) {
            showMessage(ToBusinessCategorySelection)
        } else {
            // Any CollectionAction not matched above throws, so every new event type needs its own
            // branch in this chain.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A descriptor is derived only when the source name passes matchesPattern and the current
     * descriptor does not. Businesses use the legal name, and others use the trading name. The
     * source is uppercased, whitespace is dropped and 22 characters are kept: "Blue Fern Cafe Ltd"
     * becomes "BLUEFERNCAFELTD", and "The Old Harbour Fish Company" becomes
     * "THEOLDHARBOURFISHCOMPA".
     */
    fun deriveStatementDescriptor(model: BusinessInfoViewModel) {
        var isDerived = false
        val legalBusinessName = if (model.isBusiness) {
            model.businessInformation.legalBusinessName
        } else {
            model.businessInformation.name
        }
        if (legalBusinessName.matchesPattern() && model.businessInformation.statementDescriptor.matchesPattern()
                .not()
        ) {
            model.businessInformation = model.businessInformation.copy(
                statementDescriptor = legalBusinessName!!.uppercase().filter {
                    it.isWhitespace().not()
                }.take(22)
            )
            isDerived = true
            model.updateStatementDescriptorField()
        }
        // updateStatementDescriptorField already recomputes validity, so this branch makes
        // validity run exactly once on either path.
        if (isDerived.not()) {
            model.updateFormValidity()
        }
    }

    /**
     * The base check needs a non-empty name, a phone that is valid for regionCode and a non-empty
     * descriptor; an exception from the phone check counts as invalid. Address and legal-name
     * requirements are then added on top. Example: isBusiness true, name "Fern", valid phone,
     * descriptor "FERN" and legal name null gives false.
     */
    fun updateFormValidity() {
        var isValid = false
        // With an empty name the phone is never checked, and isValid stays false through the later
        // ANDs.
        if (businessInformation.name.isNotEmpty()) {
            isValid = try {
                phoneService.isPhoneNumberValid(businessInformation.phone, regionCode)
                && businessInformation.statementDescriptor.isNotEmpty()
            } catch (e: Exception) {
                false
            }
        }
        if (showAddress) {
            isValid = isValid && businessInformation.address != null
        }
        if (isBusiness) {
            isValid = (isValid &&
                    businessInformation.legalBusinessName.isNullOrEmpty().not())
        }
        isFormValid.value = isValid
    }

    /**
     * Besides derivation, this runs from phone edits and from the name row's Done action, so those
     * only refresh the descriptor row text and validity.
     */
    fun updateStatementDescriptorField() {
        val index = uiItems.indexOfFirst { it.title == "StatementDescriptor" }
        if (index > -1 && uiItems[index] is TextFieldData) {
            val statement = uiItems[index] as TextFieldData
            uiItems[index] =
                statement.copy(text = businessInformation.statementDescriptor)
        }
        updateFormValidity()
    }

    /**
     * Building happens in two steps: codes and isBusiness are set synchronously, and the rows are
     * built in a coroutine.
     */
    fun prepareUiList() {
        // If either code fails matchesPattern, both are reset from the current merchant's country.
        // The phone number read below can override them again.
        if (countryCode.matchesPattern().not() || regionCode.matchesPattern().not()) {
            regionCode = merchantServices.getCurrentMerchant().country
            countryCode = phoneService.getCountryCodeFromRegion(regionCode)
        }
        // With no selected type, this is null and businessType?.moreDetailsRequired is not true,
        // so isBusiness ends up false. A selected "Limited company" with moreDetailsRequired true
        // gives isBusiness true. A selected sole trader whose stored typeId is
        // "individualSoleTrader" gives false.
        val isIndividualSoleTrader =
            businessType?.let { type ->
                (type.id == "individualSoleTrader"
                        || type.name == "Individual / Sole trader"
                        || type.name?.lowercase()?.contains("sole") == true
                        || type.name?.lowercase()?.contains("individual") == true)
            }
        // A business needs extra details unless either the selected type or the stored type is a sole trader
        isBusiness =
            (isIndividualSoleTrader == false
                    || (businessInformation.typeId == "individualSoleTrader"
                    || businessInformation.type == "Individual / Sole trader"
                    || businessInformation.type?.lowercase()?.contains("sole") == true
                    || businessInformation.type?.lowercase()?.contains("individual") == true).not())
                    && businessType?.moreDetailsRequired == true
        // This is captured once, so the type and category rows dispatch clicks and carry
        // IsActionable only when the purpose allows editing.
        val canEdit =
            purpose.canEditBusinessInfo
        // The coroutine also writes regionCode, countryCode and businessInformation. The rows are
        // collected locally and swapped in at the end.
        triggerActionWithoutLoading(dispatcher) {
            val list = mutableListOf<UiItem>()
            list.add(
                HeaderItemModel(
                    itemTitle = localisationService.businessSetupInfoTitle,
                    imageVector = Icons.Outlined.Info
                )
            )

            // The subtitle prefers the freshly selected type's name over the stored type string;
            // the category row does the same with the subcategory.
            list.add(
                StandardItemData(
                    itemTitle = localisationService.businessSetupInfoType,
                    subtitleEnd = businessType?.name ?: businessInformation.type.orEmpty(),
                    uiRowType = UIRowType.Between,
                    onClick = {
                        if (canEdit) handleEvent(BusinessTypeClicked)
                    },
                    uiRowOptions = listOfNotNull(
                        UIRowOption.ShowEndSubtitle,
                        UIRowOption.MultiLineTitle,
                        if (canEdit) UIRowOption.IsActionable else null
                    ),
                )
            )
            list.add(
                StandardItemData(
                    itemTitle = localisationService.businessSetupInfoCategory,
                    subtitleEnd = businessSubCategory?.name
                        ?: businessInformation.category.orEmpty(),
                    uiRowType = UIRowType.Last,
                    onClick = {
                        if (canEdit) handleEvent(BusinessCategoryClicked)
                    },
                    uiRowOptions = listOfNotNull(
                        UIRowOption.ShowEndSubtitle, UIRowOption.BottomPadding, UIRowOption.MultiLineTitle,
                        if (canEdit) UIRowOption.IsActionable else null
                    )
                )
            )

            // Legal-name edits only update the model. The descriptor is derived, and validity
            // recomputed, on Done or on a focus change.
            if (isBusiness) {
                list.add(
                    TextFieldData(
                        itemTitle = localisationService.businessSetupInfoLegalName,
                        uiRowType = UIRowType.Single,
                        text = businessInformation.legalBusinessName.orEmpty(),
                        placeholder = localisationService.formEnterPlaceholder,
                        analyticsTag = LegalBusinessName,
                        capitalization = KeyboardCapitalization.Words,
                        onValueChange = { it, _ ->
                            businessInformation =
                                businessInformation.copy(legalBusinessName = it)
                        },
                        onDone = {
                            deriveStatementDescriptor(this@BusinessInfoViewModel)
                        },
                        onFocusChanged = {
                            deriveStatementDescriptor(this@BusinessInfoViewModel)
                        }
                    )
                )
                list.add(
                    HeaderItemModel(
                        itemTitle = localisationService.businessSetupLegalNameInfo,
                        uiRowOptions = listOf(UIRowOption.ShowAsInfo, UIRowOption.BottomPadding)
                    )
                )
            }

            // The model's phone is preferred, and the current user's phone is the fallback.
            var phoneNumber =
                businessInformation.phone
                    ?: merchantServices.getCurrentUser().phone

            // When a region can be read from the number, it replaces both codes. The number is
            // then normalised against that region, stored trimmed, and validity is re-run.
            val phoneNumberRegion =
                phoneService.getRegionFromPhoneNumber(phoneNumber)
            if (phoneNumberRegion.matchesPattern()) {
                regionCode = phoneNumberRegion
                countryCode = phoneService.getCountryCodeFromRegion(phoneNumberRegion)
                phoneNumber = phoneService.getPhoneFromNumberAndRegionCode(
                    phoneNumber,
                    phoneService.getRegionFromPhoneNumber(
                        phoneNumber
                    )
                )
                businessInformation =
                    businessInformation.copy(phone = phoneNumber.trim())
                updateFormValidity()
            }

            // For non-business forms, leaving the name field derives the descriptor from the name.
            // Done only refreshes the descriptor row.
            list.add(
                TextFieldData(
                    itemTitle =
                    if (isBusiness)
                        localisationService.businessSetupFieldTradingName
                    else localisationService.businessSetupFieldName,
                    text = businessInformation.name,
                    placeholder = localisationService.formEnterPlaceholder,
                    analyticsTag = BusinessName,
                    capitalization = KeyboardCapitalization.Words,
                    uiRowOptions = buildList {
                        if (isBusiness) add(UIRowOption.TopPadding)
                    },
                    uiRowType = UIRowType.First,
                    onValueChange = { it, _ ->
                        businessInformation =
                            businessInformation.copy(name = it)
                    },
                    onDone = {
                        updateStatementDescriptorField()
                    },
                    onFocusChanged = {
                        if (isBusiness.not()) {
                            deriveStatementDescriptor(this@BusinessInfoViewModel)
                        }
                    }
                )
            )
            // Phone edits store the raw text and then refresh the descriptor row, which re-runs
            // validity on every keystroke.
            list.add(
                ContactNumberInputData(
                    itemTag = "PhoneNumber",
                    uiRowType = UIRowType.Between,
                    itemTitle = localisationService.businessSetupFieldNumber,
                    text = phoneNumber,
                    regionCode = regionCode,
                    countryCode = countryCode,
                    exampleNumber = phoneService.getExamplePhoneNumber(regionCode),
                    analyticsTag = Mobile,
                    onValueChange = {
                        businessInformation =
                            businessInformation.copy(phone = it)
                        updateStatementDescriptorField()
                    },
                    onCountryCodeClick = { handleEvent(LoadInitialData) },
                )
            )
            // The VAT number is optional: it plays no part in validity, and the row is built
            // without the stored value.
            list.add(
                TextFieldData(
                    uiRowOptions = emptyList(),
                    itemTitle = localisationService.businessSetupFieldVAT,
                    uiRowType = UIRowType.Between,
                    placeholder = localisationService.formEnterOptionalTitle,
                    analyticsTag = VatNumberEvent,
                    onValueChange = { it, _ ->
                        businessInformation =
                            businessInformation.copy(vatNumber = it)
                    }
                )
            )
            // Descriptor edits update the model only, and validity is recomputed when focus
            // changes.
            list.add(
                TextFieldData(
                    itemTitle = localisationService.businessSetupFieldStatement,
                    uiRowType = UIRowType.Last,
                    itemTag = "StatementDescriptor",
                    text = businessInformation.statementDescriptor,
                    placeholder = localisationService.formEnterPlaceholder,
                    analyticsTag = StatementDescriptor,
                    imeAction = ImeAction.Done,
                    capitalization = KeyboardCapitalization.Words,
                    onValueChange = { it, _ ->
                        businessInformation =
                            businessInformation.copy(statementDescriptor = it)
                    },
                    onFocusChanged = {
                        updateFormValidity()
                    }
                )
            )

            // This row is for tapping rather than typing: its Done action raises AddressRequired
            // to open the address sheet.
            if (showAddress) {
                list.add(
                    TextFieldData(
                        itemTitle = if (isBusiness)
                            localisationService.businessSetupFieldAddress
                        else localisationService.businessSetupFieldHomeAddress,
                        text = businessInformation.address?.getDisplayAddress().orEmpty(),
                        placeholder = localisationService.formEnterPlaceholder,
                        uiRowOptions = listOf(UIRowOption.TopPadding, UIRowOption.IsActionable),
                        uiRowType = UIRowType.Single,
                        itemTag = "BusinessAddress",
                        onDone = {
                            handleEvent(AddressRequired)
                        }
                    )
                )
            }

            list.add(
                HeaderItemModel(
                    itemTitle = localisationService.businessSetupStatementInfo,
                    uiRowOptions = listOf(UIRowOption.ShowAsInfo)
                )
            )

            // The finished list is copied and handed to replaceListContents in one call, so the
            // rows change together.
            val collector = list.toList()
            uiItems.replaceListContents(collector)
        }
    }

}
