/*
 * Runs the card-ordering form as a view model: it holds the Compose state for the contact number,
 * country, PIN, address and terms, and `onEvent` routes each UI event to a state update or a
 * screen action. Most input events end by re-running `validate`, which recomputes `isPhoneValid`;
 * the screen exposes that flag as `isCtaEnabled`. On submit, a physical card gets its PIN
 * encrypted into a JWE and the screen is sent to payment with `ShowCardPayment`, while a virtual
 * card is ordered at once through `orderCard`. After payment, `PaymentCompleted` stores the intent
 * id and `fetchCardWithPayment` runs. Every network result goes to a collector, indexed 0, 1 or 2
 * for config, order and merchant, or to `PaymentCardFetchCollector`.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel

import android.os.Build

import androidx.compose.runtime.mutableStateOf

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultRequestConfig as DefaultRequestOptions
import com.solsavan.core.utils.extensions.trackMixpanelEvent as mixPanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.services.TapAndPayManager
import com.solsavan.lopaymerchant.services.StripeKeyService
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.PhoneNumberHelper
import com.domain.data.params.CardParams
import com.domain.data.params.ConfigParams
import com.domain.data.params.MerchantParams
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.model.cards.mapToAddressModel
import com.domain.domain.model.cards.mapToOrderingAddressModel
import com.domain.domain.model.cards.CardType
import com.domain.domain.model.cards.OrderCardBodyModel
import com.domain.domain.useCase.FetchCardWithPaymentUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.OrderSybevexCardUseCase
import com.domain.mapper.common.getDisplayAddress
import com.domain.utils.RequestBodyUtils
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import com.solsavan.core.base.UiEvent

import app.actions5.ReturnToCardEvent
import app.actions5.SubmitClickedEvent
import app.actions5.ToggleEvent
import app.actions5.TnCChecked
import app.actions5.UpdateAddress
import app.actions5.UpdateConfirmPin
import app.actions5.UpdateCountry
import app.actions5.UpdatePhoneNumber
import app.actions5.UpdatePin
import app.actions5.CountryPickerClickedEvent
import app.actions5.ParseBundle
import app.actions5.PaymentCompleted
import app.actions5.ShowCardPayment
import app.actions5.ShowCountrySelector.INSTANCE as ShowCountrySelector
import app.actions5.ShowEditAddress
import app.actions5.NoAction.INSTANCE as NoAction
import app.actions5.Dismiss.INSTANCE as Dismiss
import app.actions5.OrderCardState
import ordercard.AccountTypeScreen
import ordercard.AccountTypeUiState
import ordercard.ValidateInputs
import ordercard.EditAddressClicked
import ordercard.ScreenLoaded

import app.analytics.events.TypeEvent
import app.analytics.events.CardsApplicationStartedEvent

import app.error.NoError

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import org.jose4j.jwe.ContentEncryptionAlgorithmIdentifiers
import org.jose4j.jwe.JsonWebEncryption
import org.jose4j.jwe.KeyManagementAlgorithmIdentifiers
import org.jose4j.jwk.JsonWebKey

@HiltViewModel
class OrderCardViewModel @Inject constructor(
    private val userService: DeviceDataStore,
    val cardsService: CardsService,
    private val phoneService: PhoneNumberHelper,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    private val onboardingService: OnboardingService,
    private val encryptionService: StripeKeyService,
    private val getMerchantUseCase: GetMerchantUseCase,
    val digitalWalletService: TapAndPayManager,
    private val orderSybevexCardUseCase: OrderSybevexCardUseCase,
    private val homeAnnouncementService: HomeAnnouncementService,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val fetchCardWithPaymentUseCase: FetchCardWithPaymentUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<OrderCardState, UiEvent>() {

    /** The announcements service as the result mapper names it: it refreshes the home payments. */
    val paymentTracker: HomeAnnouncementService get() = homeAnnouncementService

    /**
     * These three values are read from `merchantServices` once, during construction, and do not
     * change for the life of the view model.
     */
    val accountType = merchantServices.getCurrentMerchant().accountType
    private val fullName = merchantServices.getCurrentUser().run { "$firstName $lastName" }
    private val physicalCardCost = merchantServices.getMerchantConfig().cardIssuing.physicalCardCost

    /**
     * Holds at most four characters, because `UpdatePin` rejects longer input; `confirmPin`
     * follows the same rule.
     */
    private val pin = mutableStateOf("")
    private val confirmPin = mutableStateOf("")
    private val countryCode = mutableStateOf("")

    private val phone = mutableStateOf("")
    private val address = mutableStateOf("")
    private val isTermsAccepted = mutableStateOf(false)
    private val examplePhone = mutableStateOf("")
    private val regionCode = mutableStateOf("")
    private val isPhoneValid = mutableStateOf(false)
    /**
     * Starts as true so that no mismatch shows before the user types, and it is only recomputed
     * for physical cards.
     */
    private val isPinConfirmed = mutableStateOf(true)

    /**
     * The default is Virtual when the user has no cards yet and Physical otherwise; a
     * `ParseBundle` event may override it.
     */
    var cardType = if (cardsService.cards.value.isEmpty())
        CardType.Virtual else CardType.Physical
    /**
     * Starts from the merchant's location and is replaced by `UpdateAddress`; the submit body
     * sends this model, not the display string in `address`.
     */
    private var orderAddress =
        merchantServices.getCurrentMerchant().location.address.mapToOrderingAddressModel()
    /**
     * Set by `PaymentCompleted` before `fetchCardWithPayment` reads it; it is empty until then.
     */
    private var paymentIntentId: String = ""
    private var index: Int = 0
    var selectedCard: CardDomainModel? = null
    var retryCount = 0

    /** The form rows' names for the fields above. */
    val nameOnCard get() = fullName
    val cardPrice get() = physicalCardCost
    val contactDialCode get() = countryCode
    /** The picked country's flag and name, as the contact number row shows them; none until a country is picked. */
    val contactCountryFlag = mutableStateOf<String?>(null)
    val contactCountryName = mutableStateOf<String?>(null)
    /** The onboarding steps, as the result mapper names them. */
    val navigator get() = onboardingService
    val cardHolderAddress get() = address
    val termsAccepted get() = isTermsAccepted
    val isCtaEnabled get() = isPhoneValid
    fun contactNumberValue() = phone.value
    fun pinValue() = pin.value
    fun confirmPinValue() = confirmPin.value
    fun pinConfirmedValue() = isPinConfirmed.value

    /**
     * Each action is emitted on a fresh default state, so the base state goes back to its default
     * rather than keeping a loading flag.
     */
    private fun emitAction(action: CardInfoAction) {
        emitState(defaultState().copy(action = action))
    }

    private fun defaultState() =
        OrderCardState(action = NoAction, baseState = BaseState())

    override fun loadingState(): OrderCardState =
        defaultState().copy(baseState = defaultState().baseState.loading())

    /**
     * For a virtual order, this is the state the lambda passed to `triggerActionWithLoading`
     * emits.
     */
    override fun idleState(): OrderCardState =
        defaultState().copy(baseState = BaseState(NoError, false, true))

    override fun initialState(): OrderCardState = defaultState()

    /**
     * `isPhoneValid` doubles as the submit-enabled flag. For example, with terms accepted and a
     * valid number, pin "1234" and confirm "12" give false while `isPinConfirmed` stays true
     * because the lengths differ; confirm "1243" keeps the flag false and sets `isPinConfirmed` to
     * false.
     */
    private fun validate(){
        isPhoneValid.value = isTermsAccepted.value && phoneService
            .isPhoneNumberValid(phone.value, regionCode.value)

        if(cardType == CardType.Physical){
            // For a physical card the form also needs a matching, non-blank PIN
            isPhoneValid.value = isPhoneValid.value && pin.value.isNotBlank()
                    && confirmPin.value.isNotBlank() && pin.value == confirmPin.value

            // The mismatch is only flagged once both entries have the same length, so a half-typed
            // confirmation shows no error.
            isPinConfirmed.value = if (pin.value.length == confirmPin.value.length)
                pin.value == confirmPin.value else true
        }
    }

    /**
     * Several branches call `onEvent(ValidateInputs)` recursively after changing a field, so the
     * submit flag always reflects the latest input.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            // This runs from `init`. The region comes from the merchant's country, and the phone
            // is prefilled only when the merchant has a non-null number.
            ScreenLoaded -> {
                regionCode.value = merchantServices.getCurrentMerchant().country
                countryCode.value = phoneService.getCountryCodeFromRegion(regionCode.value)
                merchantServices.getCurrentMerchant().phone?.run {
                    phone.value = phoneService.getPhoneFromNumberAndRegionCode(
                        number = this, regionCode = merchantServices.getCurrentMerchant().country)
                }
                examplePhone.value = phoneService.getExamplePhoneNumber(regionCode = regionCode.value)
                address.value = orderAddress.mapToAddressModel().getDisplayAddress()
            }
            // The local `address` shadows the display-string state; it is the ordering model that
            // the body carries.
            SubmitClickedEvent -> {
                val address = orderAddress
                val user = merchantServices.getCurrentUser()

                val orderCardBody = OrderCardBodyModel.OrderCardHolder(
                    address = address,
                    userId = user.id,
                    merchantId = merchantServices.getMerchantId(),
                    firstName = user.firstName,
                    lastName = user.lastName,
                    email = user.email,
                    phone = phoneService.formatToE164(phone.value, regionCode.value))

                // A physical order makes no network call here. The screen goes to payment with the
                // body and encrypted PIN, and the card is fetched later through
                // `PaymentCompleted`.
                if (cardType == CardType.Physical){
                    // `copy` is applied to the loading state, so the payment action is emitted
                    // together with a loading base state.
                    loadingState().run {
                        // PIN as a compact JWE for the Stripe public key; empty when no key is loaded
                        val encryptedPin = encryptionService.stripePublicKey?.let { publicKey ->
                            val stripeKey = JsonWebKey.Factory.newJwk(Gson().toJson(publicKey.jwk))

                            JsonWebEncryption().apply {
                                setPlaintext(pin.value)
                                // RSA-OAEP wraps the random content key, and
                                // AES-128-CBC-HMAC-SHA-256 encrypts the PIN; the key-id header
                                // names which public key was used.
                                setAlgorithmHeaderValue(
                                    KeyManagementAlgorithmIdentifiers.RSA_OAEP)
                                setEncryptionMethodHeaderParameter(
                                    ContentEncryptionAlgorithmIdentifiers
                                        .AES_128_CBC_HMAC_SHA_256)
                                setKeyIdHeaderValue(publicKey.keyId)
                                key = stripeKey.key
                            }.compactSerialization
                        } ?: ""

                        emitClearingState(
                            copy(action = ShowCardPayment(orderCardBody, encryptedPin))
                        )
                    }
                } else triggerActionWithLoading(dispatcher, { emitState(idleState()) }) { orderCard(orderCardBody) }
            }
            ReturnToCardEvent -> emitAction(Dismiss)
            ValidateInputs -> validate()
            is TnCChecked -> {
                isTermsAccepted.value = event.isChecked
                onEvent(ValidateInputs)
            }
            EditAddressClicked -> {
                emitAction(
                    ShowEditAddress(orderAddress.mapToAddressModel())
                )
            }
            is UpdateAddress -> {
                orderAddress = event.address.mapToOrderingAddressModel()
                address.value = orderAddress.mapToAddressModel().getDisplayAddress()
            }
            is UpdateConfirmPin -> {
                // Input longer than four characters is ignored and the previous value kept, so
                // typing "12345" leaves "1234"; validation still runs either way.
                if (event.digit.length <= 4)
                    confirmPin.value = event.digit
                onEvent(ValidateInputs)
            }
            is UpdatePin -> {
                if (event.digit.length <= 4)
                    pin.value = event.digit
                onEvent(ValidateInputs)
            }
            is UpdatePhoneNumber -> {
                // The phone number has no length cap here; its validity is judged by
                // `phoneService` against the current region.
                phone.value = event.number
                onEvent(ValidateInputs)
            }
            CountryPickerClickedEvent -> emitAction(ShowCountrySelector)
            is UpdateCountry -> {
                // The dial code and region change together, and the example number is refreshed,
                // so the next validation checks the number against the new region.
                countryCode.value = event.model.countryCode
                regionCode.value = event.model.regionCode
                contactCountryFlag.value = event.model.flag
                contactCountryName.value = event.model.countryName
                examplePhone.value = phoneService.getExamplePhoneNumber(
                    regionCode = regionCode.value)
                onEvent(ValidateInputs)
            }
            is ParseBundle -> {
                // On SDK 33 and above, the `BundleArguments` helper reads the type; older versions
                // fall back to `getSerializable`. A missing key or a null value keeps the current
                // `cardType`.
                cardType = event.bundle.run {
                    when {
                        containsKey("SELECTED_TYPE") ->
                            if (Build.VERSION.SDK_INT >= 33)
                                BundleArguments.getSelectedCardTypeArgument(this) as CardType?
                            else getSerializable("SELECTED_TYPE") as? CardType
                        else -> null
                    } ?: cardType
                }

                // Logged after the type is resolved, as a lowercase name such as "physical".
                analyticsService.mixPanelEvent(CardsApplicationStartedEvent,
                    TypeEvent to cardType.name.lowercase())
            }
            is PaymentCompleted -> {
                paymentIntentId = event.paymentIntentId
                triggerActionWithLoading(dispatcher) {
                    fetchCardWithPayment()
                }
            }
            ToggleEvent -> {
                // Marks card ordering as skipped in device storage, refreshes the onboarding
                // status, then closes the screen.
                userService.deviceStorage.setCardOrderingSkipped(true)
                onboardingService.refreshStatus()
                emitAction(Dismiss)
            }
            AccountTypeScreen -> {
                emitAction(AccountTypeUiState)
            }
        }
    }

    /**
     * The merchant config result goes to the collector with index 0.
     */
    internal fun fetchConfig(){
        triggerActionWithLoading(dispatcher) {
            val param = ConfigParams.MerchantConfigParam(merchantServices.getMerchantId())

            getMerchantConfigUseCase(param, DefaultRequestOptions, OrderCardResultCollector(this, 0))
        }
    }

    /**
     * The body's type is the lowercase enum name, for example "virtual", with null as its second
     * field; the result goes to the collector with index 1.
     */
    private suspend fun orderCard(cardHolder: OrderCardBodyModel.OrderCardHolder) {
        val cardModel = OrderCardBodyModel(cardType.name.lowercase(), null, cardHolder)

        orderSybevexCardUseCase(
            CardParams.BodyParam(
                merchantId = merchantServices.getMerchantId(),
                requestBody = requestBodyUtils.getRequestBodyFromDataClass(cardModel)),
            DefaultRequestOptions,
            OrderCardResultCollector(this, 1))
    }

    /**
     * The merchant reload result goes to the collector with index 2.
     */
    internal fun refreshMerchant(){
        triggerActionWithLoading(dispatcher) {
            val param = MerchantParams.MerchantIDParam(merchantServices.getMerchantId())

            getMerchantUseCase(param, DefaultRequestOptions, OrderCardResultCollector(this, 2))
        }
    }

    /**
     * Uses the payment intent id stored by `PaymentCompleted`; if this runs before that event, the
     * id sent is empty.
     */
    internal suspend fun fetchCardWithPayment() {
        val param = CardParams.CardWithPaymentParam(
            paymentIntentId = paymentIntentId,
            merchantId = merchantServices.getMerchantId(),
        )

        fetchCardWithPaymentUseCase(param, DefaultRequestOptions, PaymentCardFetchCollector(this))
    }

    /**
     * Kotlin runs initializers in declaration order, so placing `init` last ensures that
     * `orderAddress`, the phone helpers and the state fields already exist when `ScreenLoaded`
     * reads them.
     */
    init { onEvent(ScreenLoaded) }
}
