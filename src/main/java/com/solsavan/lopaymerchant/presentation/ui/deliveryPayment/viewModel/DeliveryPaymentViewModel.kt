/*
 * Drives a pay-and-deliver sheet for five purchase kinds: a physical reward card, a free or paid
 * card reader, a business terminal, or an extra cash-advance repayment. Launch arguments pick the
 * item, price and delivery address and build the summary rows and the pay button text. Paying goes
 * through PostagePaymentService, which asks the callback here to create the purchase intent, or
 * straight to the cash-advance repository when the balance covers the whole amount. A collected
 * payment result then runs a per-item follow-up chain, and every chain ends in a
 * HandlePaymentSuccess state that hands the result back and closes the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.enums.PostagePaymentState
import com.domain.domain.model.config.MerchantConfigDomainModel
import failure.DefaultFailure
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.orFalse
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PaymentIntentCallback
import com.solsavan.lopaymerchant.services.PostagePaymentService
import com.solsavan.lopaymerchant.services.PostagePaymentType
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.data.params.CashAdvanceParam
import com.domain.data.params.ConfigParams
import com.domain.data.params.MerchantParams
import com.domain.data.remote.PaymentsRDS
import com.domain.data.remote.TerminalsRDS
import com.domain.data.repository.CashAdvanceV2Repository
import com.domain.domain.model.cards.OrderCardBodyModel
import com.domain.domain.model.cards.mapToOrderingAddressModel
import com.domain.domain.model.cashAdvance.BalancePaymentDetailsModel
import com.domain.domain.model.cashAdvance.ExtraPaymentRequestModel
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import com.domain.domain.model.hardware.HardwareDomainModel
import com.domain.domain.model.merchantPurchase.MerchantPurchaseModel
import com.domain.domain.useCase.GetExtraPaymentDetailsUseCase
import com.domain.domain.useCase.GetMerchantBalanceUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.SetPaymentJourneyUseCase
import com.domain.mapper.common.getDisplayAddress
import com.domain.mapper.hardware.getAccessoryPriceUnits
import com.domain.mapper.hardware.getTotalPriceUnits
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.RowItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import delivery.ArgumentsReceived
import delivery.BalanceNotRequiredEvent
import delivery.ChangeAddressEvent
import delivery.ContinueEvent
import delivery.DeliveryPaymentIntentSecond
import delivery.DeliveryPaymentState
import delivery.ErrorEvent
import delivery.HandlePaymentSuccess
import delivery.InitialStateData
import delivery.PayNowEvent
import delivery.ShowEditAddress
import delivery.UpdateAddress
import delivery.UseBalanceEvent
import app.error.NoError
import kotlinx.coroutines.CoroutineDispatcher
import app.analytics.events.BusinessTerminalOrderEvent
import app.analytics.events.BusinessTerminalOrderingStarted
import app.analytics.events.CardReaderOrder
import app.analytics.events.PhysicalCardPaySheetEvent
import event.UiEvent
import java.util.Calendar
import javax.inject.Inject

/**
 * Compose reads the mutable state fields and row list directly. Results and one-off events go out
 * as DeliveryPaymentState values. Every emitted state is built from initialState(), so each one
 * fully replaces the previous one and does not merge into it.
 */
@HiltViewModel
class DeliveryPaymentViewModel @Inject constructor(
    private val paymentsRDS: PaymentsRDS,
    private val terminalsRDS: TerminalsRDS,
    private val teamsService: MemberPermissionsService,
    val analyticsService: AnalyticsService,
    val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val postagePaymentService: PostagePaymentService,
    private val cashAdvanceV2Repository: CashAdvanceV2Repository,
    val homeAnnouncementService: HomeAnnouncementService,
    private val setPaymentJourneyUseCase: SetPaymentJourneyUseCase,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val getMerchantBalanceUseCase: GetMerchantBalanceUseCase,
    private val getExtraPaymentDetailsUseCase: GetExtraPaymentDetailsUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<DeliveryPaymentState, UiEvent>() {

    /**
     * Set only by rebuildRows. It shows the full price, the amount left after the balance, or the
     * complete-purchase title.
     */
    val ctaText = mutableStateOf("")
    /**
     * Written by the UI and read only in PayNowEvent. For every item but a cash advance it must be
     * true before a payment sheet can open.
     */
    val usingBalanceToggle = mutableStateOf<Boolean>(false)
    /**
     * Set only in the cash-advance branch of rebuildRows. It is true while a balance breakdown
     * exists but is switched off, so the balance buttons can be offered.
     */
    val usingBalanceState = mutableStateOf<Boolean>(false)
    /** The confirmation that must be ticked before paying, and the balance buttons' bar, under the sheet content's names. */
    val paymentEnabled get() = usingBalanceToggle
    val addressConfirmed get() = usingBalanceToggle
    val showBottomBar get() = usingBalanceState
    /**
     * The tappable address row. It is null for a cash advance, and UpdateAddress only edits it
     * after rebuildRows has created it.
     */
    val shippingRow = mutableStateOf<StandardItemData?>(null)
    /**
     * A snapshot list, so clearing and refilling it in rebuildRows recomposes the summary in
     * place.
     */
    val rows = mutableStateListOf<RowItemModel>()
    /**
     * Starts as the card-reader postage title, and only the cash-advance arguments replace it.
     */
    val titleState = mutableStateOf(localisationService.cardReaderPostageTitle)

    /**
     * Loaded only by getExtraPaymentDetails, so it stays null for every item but a cash advance.
     * UseBalanceEvent and DeliveryPaymentIntentSecond flip its usingBalance flag, and both do
     * nothing while it is null.
     */
    var balancePaymentDetails: BalancePaymentDetailsModel? = null

    var currentInput: String = ""
    /** The client secret of the last intent made; its payment intent id goes back to the card order. */
    var clientSecret: String = ""
    /**
     * Read from the SELECTED_ITEM argument. While it is null, reader and terminal prices keep
     * their earlier value and their item rows are not built.
     */
    var selectedHardware: HardwareDomainModel? = null

    /**
     * Chosen in ArgumentsReceived, and it selects the branch in pricing, row building, address
     * updates and the follow-up after a successful payment.
     */
    var purchaseItem: MerchantPurchaseItem = MerchantPurchaseItem.PhysicalRewardCard

    /**
     * Wall-clock time in milliseconds, taken once when the view model is constructed.
     */
    val startTimeMillis = Calendar.getInstance().timeInMillis

    /**
     * These three fields have no initializer, so the init block must assign them before anything
     * reads them. ArgumentsReceived later replaces price and purchaseModel for the chosen item.
     */
    private var address: AddressDomainModel
    var price: PriceDomainModel
    var purchaseModel: MerchantPurchaseModel

    /**
     * Registered with PostagePaymentService in init. The service calls it when it needs an intent
     * for a payment method.
     */
    private val paymentIntentCallback = object : PaymentIntentCallback {
        // Posts the merchant id, the payment method id and purchaseModel as it is at call time, so
        // an address edited before paying is included. The returned client secret is kept (an
        // empty string if null) for the success handlers, then returned to the service.
        override suspend fun onCreateIntent(paymentMethodId: String): String? =
            paymentsRDS.createMerchantPurchase(
                merchantServices.getMerchantId(),
                paymentMethodId,
                requestBodyUtils.getRequestBodyFromDataClass(purchaseModel)
            ).also { clientSecret = it.orEmpty() }
    }

    /**
     * No data event and a default BaseState. idleState is the same value, and loadingState and
     * errorState differ only in their BaseState.
     */
    override fun initialState(): DeliveryPaymentState =
        DeliveryPaymentState(
            data = InitialStateData,
            baseState = BaseState()
        )

    /**
     * initialState() is called twice, which gives a fresh default whose BaseState is switched to
     * loading.
     */
    override fun loadingState(): DeliveryPaymentState {
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    override fun idleState(): DeliveryPaymentState = initialState()

    /**
     * Builds a BaseState with NoError and the two flags given positionally. Nothing shown here
     * emits it.
     */
    fun errorState(): DeliveryPaymentState {
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * The three fields are filled first because the payment callback and later handlers read them.
     * The payment collector then starts, and the callback is registered last.
     */
    init {
        address = merchantServices.getCurrentMerchant().location.address
        price = merchantServices.getMerchantConfig().cardIssuing.physicalCardCost
        purchaseModel = MerchantPurchaseModel(merchantId = merchantServices.getCurrentMerchant().id)

        // Begins collecting before any arguments arrive, so a result is routed by whatever
        // purchaseItem holds when it comes in.
        collectPaymentUpdates()
        postagePaymentService.setPaymentIntentCallback(paymentIntentCallback)
    }

    /**
     * Reacts only to Success and Failed, and ignores every other PostagePaymentState. Failed emits
     * a DefaultFailure state and leaves purchaseItem and the rows unchanged.
     */
    private fun collectPaymentUpdates() {
        triggerActionWithoutLoading(dispatcher) {
            // The collect call suspends for as long as the launched action runs. It is started
            // without a loading state, so it never blocks the pay button's loading guard.
            postagePaymentService.paymentState.collect { update ->
                when (update) {
                    PostagePaymentState.Success -> when (purchaseItem) {
                        // The card order hears the paid intent's id ("pi_1_secret_x" gives "pi_1").
                        MerchantPurchaseItem.PhysicalRewardCard ->
                            emitState(initialState().copy(data = HandlePaymentSuccess(clientSecret.split("_secret_")[0])))
                        // A terminal or reader marks the matching payment journey on the account.
                        // That chain refreshes the merchant config and ends in
                        // HandlePaymentSuccess carrying the intent id.
                        MerchantPurchaseItem.BusinessTerminal -> setPaymentJourney(PaymentJourneyType.BusinessTerminal)
                        MerchantPurchaseItem.FreeCardReader, MerchantPurchaseItem.NotFreeCardReader ->
                            setPaymentJourney(PaymentJourneyType.CardReader)
                        MerchantPurchaseItem.CashAdvance -> refreshMerchantBalance()
                    }
                    is PostagePaymentState.Failed -> emitState(
                        initialState().copy(baseState = initialState().baseState.failure(DefaultFailure))
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * Ends with HandlePaymentSuccess("") on every path, including a failed fetch and a member
     * without rights, because a balance repayment has no intent id to return.
     */
    private fun refreshMerchantBalance() {
        // Only owners or members allowed to view the balance refetch it. A failed fetch leaves the
        // announcement balance as it was.
        if (teamsService.isOwner() || teamsService.canViewBalance()) {
            // Shows loading while the balance is fetched, so PayNowEvent is ignored until the
            // chain ends.
            triggerActionWithLoading(dispatcher) {
                getMerchantBalanceUseCase(
                    MerchantParams.MerchantIDParam(merchantServices.getMerchantId()),
                    DispatcherProvider
                ) {
                    when (it) {
                        is Failure -> emitState(initialState().copy(data = HandlePaymentSuccess("")))
                        is Success -> {
                            homeAnnouncementService.updateBalance(it.data)
                            // The repayment is done: the sheet hands its result back and closes (a balance payment has no intent).
                            emitState(initialState().copy(data = HandlePaymentSuccess("")))
                        }
                    }
                }
            }
        } else {
            emitState(initialState().copy(data = HandlePaymentSuccess("")))
        }
    }

    /**
     * Final step after a paid reader or terminal. A failed config fetch still closes the sheet
     * with the same intent id; it just skips the config update.
     */
    private fun refreshMerchantConfig() {
        triggerActionWithLoading(dispatcher) {
            getMerchantConfigUseCase(
                ConfigParams.MerchantConfigParam(merchantId = merchantServices.getMerchantId()),
                DispatcherProvider
            ) {
                if (it is Success) {
                    // The successful data is cast to MerchantConfigDomainModel before it is stored
                    // in merchantServices.
                    merchantServices.updateMerchantConfig(it.data as MerchantConfigDomainModel)
                    // The config refreshed after a paid reader or terminal: the paid intent goes back and the sheet closes.
                    emitState(initialState().copy(data = HandlePaymentSuccess(clientSecret.split("_secret_")[0])))
                } else emitState(initialState().copy(data = HandlePaymentSuccess(clientSecret.split("_secret_")[0])))
            }
        }
    }

    /**
     * Posts a body of "added" = true and "name" = the journey type's key. A failure skips the
     * config refresh and closes the sheet with the intent id straight away.
     */
    fun setPaymentJourney(type: PaymentJourneyType) {
        triggerActionWithLoading(dispatcher) {
            val body = requestBodyUtils.getRequestBody(
                "added" to true,
                "name" to type.key
            )
            // The use case returns a flow. Each Success in it starts a separate config refresh,
            // and each Failure emits a closing state.
            setPaymentJourneyUseCase.execute(
                AccountSetupParam.RequestBodyParam(
                    merchantId = merchantServices.getMerchantId(),
                    body = body
                ),
                DispatcherProvider
            ).collect {
                when (it) {
                    is Failure -> emitState(initialState().copy(data = HandlePaymentSuccess(clientSecret.split("_secret_")[0])))
                    is Success -> {
                        refreshMerchantConfig()
                    }
                }
            }
        }
    }

    /**
     * Asks how much of price the merchant balance can cover. On success it stores the details,
     * rebuilds rows and emits idle. On failure it emits the error state and leaves the rows as
     * they were before the call.
     */
    private fun getExtraPaymentDetails() {
        triggerActionWithLoading(dispatcher) {
            val params = CashAdvanceParam.CommonParam(
                merchantId = merchantServices.getMerchantId(),
                requestBody = requestBodyUtils.getAmountRequestBody(price)
            )
            // The loading state from triggerActionWithLoading lasts until idle or failure is
            // emitted, which keeps PayNowEvent ignored while the details load.
            getExtraPaymentDetailsUseCase(params).collect {
                when (it) {
                    is Failure -> emitState(initialState().copy(baseState = initialState().baseState.failure(it.error)))
                    is Success -> {
                        val details = it.data

                        // The data is cast to BalancePaymentDetailsModel, and rebuildRows then
                        // reads the new usingBalance flag and breakdown from here.
                        balancePaymentDetails = details as BalancePaymentDetailsModel

                        rebuildRows()
                        // The details are in: the request is over, so the pay button is enabled again.
                        emitState(idleState())
                    }
                }
            }
        }
    }

    /**
     * Repays the full price from the balance with no payment sheet. useBalance is sent as false
     * when no details are loaded.
     */
    private fun makeExtraPayment() {
        triggerActionWithLoading(dispatcher) {
            val params = CashAdvanceParam.CommonParam(
                merchantId = merchantServices.getMerchantId(),
                requestBody = requestBodyUtils.getRequestBodyFromDataClass(
                    ExtraPaymentRequestModel(
                        useBalance = balancePaymentDetails?.usingBalance.orFalse(),
                        amount = price,
                        null
                    )
                )
            )

            // A successful payment goes through refreshMerchantBalance, which always closes the
            // sheet. A failure emits its own error, and the sheet stays open for another try.
            when (val response = cashAdvanceV2Repository.payExtraForAdvance(params)) {
                is Failure -> {
                    emitState(initialState().copy(baseState = initialState().baseState.failure(response.error)))
                }
                is Success -> {
                    // Updates the home announcement balance where allowed, then emits
                    // HandlePaymentSuccess("").
                    refreshMerchantBalance()
                }
            }
        }
    }

    /** The sheet's names for its buttons (the button callback's ids 0 to 2) and the edited address. */
    fun onAction(event: UiEvent) = handleEvent(event)
    fun onPayWithBalanceClicked() = handleEvent(UseBalanceEvent)
    fun onPayClicked() = handleEvent(PayNowEvent)
    /**
     * Pay later and dismiss both send ContinueEvent, which handleEvent turns into an ErrorEvent
     * state.
     */
    fun onPayLaterClicked() = handleEvent(ContinueEvent)
    fun onDismissClicked() = handleEvent(ContinueEvent)
    fun handleUpdatedAddress(bundle: android.os.Bundle) {
        // A non-null result is handled as an UpdateAddress event. A null result leaves the address
        // and rows unchanged.
        io.intercom.android.sdk.ui.preview.ui.a_2.l(bundle)?.let { handleEvent(UpdateAddress(it)) }
    }

    fun onEvent(event: UiEvent) = handleEvent(event)

    /**
     * The single entry point for UI events. onAction and onEvent forward to it unchanged, and the
     * row click handlers built in rebuildRows call it directly.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            // Emits ErrorEvent as the state's data with a default BaseState.
            ContinueEvent -> {
                emitState(
                    initialState().copy(data = ErrorEvent)
                )
            }

            is UpdateAddress -> {
                // The new address is stored first. ChangeAddressEvent and later rebuildRows calls
                // then show it even for items that ignore it in purchaseModel.
                address = event.address
                // Only the subtitle changes. The price rows are not rebuilt because the address
                // does not affect the price.
                shippingRow.value = shippingRow.value?.copy(itemSubtitle = address.getDisplayAddress())
                // Each kind stores the address where its request body expects it. A reader or
                // terminal uses deliveryAddress.
                purchaseModel = when (purchaseItem) {
                    // For a reward card the address goes inside the card holder, mapped to the
                    // ordering model. The card holder must be present, so a CARD_HOLDER argument
                    // is needed before any address update.
                    MerchantPurchaseItem.PhysicalRewardCard -> {
                        purchaseModel.copy(
                            cardHolder = purchaseModel.cardHolder!!.copy(
                                address = address.mapToOrderingAddressModel()
                            )
                        )
                    }

                    MerchantPurchaseItem.FreeCardReader, MerchantPurchaseItem.NotFreeCardReader -> {
                        purchaseModel.copy(
                            deliveryAddress = address
                        )
                    }
                    MerchantPurchaseItem.BusinessTerminal -> {
                        purchaseModel.copy(
                            deliveryAddress = address
                        )
                    }
                    // A cash advance has no delivery, so its model is left as it is.
                    MerchantPurchaseItem.CashAdvance -> {
                        purchaseModel
                    }
                }
            }

            is ArgumentsReceived -> {
                // The launch arguments must arrive before paying. Until they do, purchaseItem is
                // the reward card and price is the card cost read in init.
                val bundle = event.bundle
                // On API 33 and above the typed getSerializable is used. Older versions use the
                // untyped getter with a safe cast. A missing key or a value of another type falls
                // back to PhysicalRewardCard.
                purchaseItem =
                    (if (bundle.containsKey("MERCHANT_PURCHASE_ITEM")) {
                        // Build.VERSION_CODES.TIRAMISU is API 33, the level that added the typed
                        // Bundle getters. The same split is repeated for each argument below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getSerializable("MERCHANT_PURCHASE_ITEM", MerchantPurchaseItem::class.java)
                        } else {
                            bundle.getSerializable("MERCHANT_PURCHASE_ITEM") as? MerchantPurchaseItem
                        }
                    } else null)
                        ?: MerchantPurchaseItem.PhysicalRewardCard
                // Left null when SELECTED_ITEM is missing or does not cast to HardwareDomainModel.
                selectedHardware = if (bundle.containsKey("SELECTED_ITEM")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("SELECTED_ITEM", HardwareDomainModel::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("SELECTED_ITEM") as? HardwareDomainModel
                    }
                } else null
                // Each branch sets price, then copies it into purchaseModel as totalPrice before
                // rebuilding rows. The order matters because the rows and the intent body both
                // read those fields.
                when (purchaseItem) {
                    MerchantPurchaseItem.FreeCardReader -> {
                        // A fixed price of 695 units in the merchant's currency. The free reader's
                        // own row instead shows a price built with only the currency code.
                        price =
                            PriceDomainModel(currencyCode = merchantServices.getCurrencyCode(), units = 695)
                        purchaseModel = purchaseModel.copy(
                            deliveryAddress = address,
                            purchaseItems = listOf(MerchantPurchaseModel.MerchantPurchaseItemModel(purchaseItem.value, 1)),
                            totalPrice = price,
                            id = "MIN_SPEND_25k"
                        )
                        rebuildRows()
                    }

                    // The price covers the device plus every accessory. For example, a hardware
                    // total of 5000 units and accessories of 1000 and 500 gives 6500, with the
                    // currency and other fields copied from hardwareCost.
                    MerchantPurchaseItem.NotFreeCardReader -> {
                        selectedHardware?.let {
                            val hardwareTotal = it.getTotalPriceUnits()
                            val accessoryTotal = it.accessories.sumOf { accessory -> accessory.getAccessoryPriceUnits() }
                            price = it.hardwareCost.copy(units = hardwareTotal + accessoryTotal)
                        }
                        purchaseModel = purchaseModel.copy(
                            deliveryAddress = address,
                            purchaseItems = listOf(MerchantPurchaseModel.MerchantPurchaseItemModel(purchaseItem.value, 1)),
                            totalPrice = price
                        )
                        analyticsService.trackScreen(CardReaderOrder)
                        rebuildRows()
                    }

                    // The price is the hardware total without accessories. Both tracking calls run
                    // even when no hardware was passed, in which case price keeps its earlier
                    // value.
                    MerchantPurchaseItem.BusinessTerminal -> {
                        selectedHardware?.let {
                            price = it.hardwareCost.copy(units = it.getTotalPriceUnits())
                        }
                        purchaseModel = purchaseModel.copy(
                            deliveryAddress = address,
                            purchaseItems = listOf(MerchantPurchaseModel.MerchantPurchaseItemModel(purchaseItem.value, 1)),
                            totalPrice = price
                        )
                        analyticsService.trackScreen(BusinessTerminalOrderEvent)
                        analyticsService.trackEvent(BusinessTerminalOrderingStarted)
                        rebuildRows()
                    }

                    MerchantPurchaseItem.PhysicalRewardCard -> {
                        price = merchantServices.getMerchantConfig().cardIssuing.physicalCardCost
                        // The bundle id and the card holder are taken from the arguments.
                        // cardHolder is null when CARD_HOLDER is absent, and no deliveryAddress is
                        // set for this item.
                        purchaseModel = purchaseModel.copy(
                            bundleId = bundle.getString("bundle_id"),
                            purchaseItems = listOf(MerchantPurchaseModel.MerchantPurchaseItemModel(purchaseItem.value, 1)),
                            cardHolder = if (bundle.containsKey("CARD_HOLDER")) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    bundle.getParcelable("CARD_HOLDER", OrderCardBodyModel.OrderCardHolder::class.java)
                                } else {
                                    bundle.getParcelable<Parcelable>("CARD_HOLDER") as? OrderCardBodyModel.OrderCardHolder
                                }
                            } else null,
                            totalPrice = price
                        )
                        analyticsService.trackEvent(PhysicalCardPaySheetEvent)
                        rebuildRows()
                    }
                    // No rows are built yet; they are built once the balance details arrive. The
                    // title is replaced with a fixed English string.
                    MerchantPurchaseItem.CashAdvance -> {
                        titleState.value = "Make payment"
                        // transaction_amount must be present and be a PriceDomainModel; otherwise
                        // the !! throws a NullPointerException.
                        price = (if (bundle.containsKey("transaction_amount")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getParcelable("transaction_amount", PriceDomainModel::class.java)
                            } else {
                                bundle.getParcelable<Parcelable>("transaction_amount") as? PriceDomainModel
                            }
                        } else null)!!
                        // Runs with loading on, so the pay button stays inert until the details
                        // arrive.
                        getExtraPaymentDetails()
                    }
                }
            }

            // Sends the stored address so the edit screen opens pre-filled. The edited result
            // comes back through handleUpdatedAddress.
            ChangeAddressEvent -> {
                emitState(
                    initialState().copy(data = ShowEditAddress(address))
                )
            }

            // Sent by the balance row's click and turns the balance off. rebuildRows then shows
            // the full price and, for a cash advance, sets usingBalanceState true so the balance
            // can be picked again.
            DeliveryPaymentIntentSecond -> {
                balancePaymentDetails = balancePaymentDetails?.copy(usingBalance = false)
                rebuildRows()
            }
            // A tap is ignored while a request runs. Otherwise there are two paths: a fully
            // covered cash advance is paid from the balance, and anything else opens the payment
            // sheet.
            PayNowEvent -> {

                // Stops double submission while the details load, a repayment runs, or the
                // follow-up chain after a payment runs.
                if (currentState.baseState.loading) return

                // For a reader, terminal or card, an unset toggle stops here, emits
                // BalanceNotRequiredEvent, and opens no sheet.
                if (!usingBalanceToggle.value && purchaseItem != MerchantPurchaseItem.CashAdvance) {
                    emitState(
                        initialState().copy(data = BalanceNotRequiredEvent)
                    )
                    return
                }

                // A cash advance fully covered by the balance is paid without the payment sheet
                if (purchaseItem == MerchantPurchaseItem.CashAdvance &&
                    balancePaymentDetails?.usingBalance == true &&
                    (balancePaymentDetails?.usingBalanceBreakdown?.remaining?.units ?: 0) <= 0
                ) {
                    makeExtraPayment()
                } else {
                    // units is passed as the amount for the payment sheet: the remaining amount
                    // while the balance pays a part, as the button says, else the full price. A
                    // business terminal is charged as a subscription, and every other item as a
                    // one-time payment.
                    val priceToUse = (balancePaymentDetails?.takeIf { it.usingBalance == true }?.usingBalanceBreakdown?.remaining ?: price).units
                    // For example, a cash advance of 1000 units with a balance breakdown whose
                    // remaining is 300 charges 300. With the balance off, or for any other item,
                    // all 1000 units (price.units) are charged.
                    postagePaymentService.presentPaymentSheet(
                        cost = priceToUse.toLong(),
                        postagePaymentType = if (purchaseItem == MerchantPurchaseItem.BusinessTerminal) PostagePaymentType.Subscription else PostagePaymentType.OneTime
                    )
                }
            }

            // Turns the balance on and rebuilds the rows. Nothing changes if the details have not
            // loaded.
            UseBalanceEvent -> {
                balancePaymentDetails = balancePaymentDetails?.copy(usingBalance = true)
                rebuildRows()
            }
        }
    }

    /**
     * Rebuilds the button text, the address row and the summary rows from purchaseItem, price,
     * selectedHardware and balancePaymentDetails. It is called after each of these changes.
     */
    fun rebuildRows() {
        // This is false when no details are loaded, so every item but a cash advance reaches the
        // last branch below.
        val notUsingBalance = balancePaymentDetails?.usingBalance == false
        ctaText
            .value = if (
            notUsingBalance) {
            // The CTA placeholder is paired with the formatted full price. A partly covered
            // balance uses the remaining amount instead, and any other case, including a balance
            // that covers everything, shows the complete-purchase title.
            localisationService
                .postagePayCTA
                .replaceAllPairs(CTA to price.asUIText())
        } else if (balancePaymentDetails?.usingBalanceBreakdown?.isPart == true) {
            localisationService
                .postagePayCTA
                .replaceAllPairs(CTA to (balancePaymentDetails?.usingBalanceBreakdown?.remaining?.asUIText() ?: ""))
        } else localisationService
            .voucherCompletePurchaseTitle

        // Every delivered item gets a fresh address row whose click opens the address editor. The
        // cash-advance branch clears the row instead.
        if (purchaseItem != MerchantPurchaseItem.CashAdvance) {
            shippingRow.value = StandardItemData(
                itemSubtitle = address.getDisplayAddress(),
                uiRowType = UIRowType.First,
                itemTitle = localisationService.postageShippingInfo,
                uiRowOptions = listOf(UIRowOption.MultiLineSubtitle, UIRowOption.IsActionable, UIRowOption.ShowSubtitle, UIRowOption.BoldTitle),
                onClick = {
                    handleEvent(ChangeAddressEvent)
                }
            )
        }

        // Item rows use the plain end-subtitle options, and the total row adds bold title and bold
        // amount.
        val standardOptions = listOf(UIRowOption.ShowEndSubtitle, UIRowOption.SmallWrappedText)
        val totalOptions =
            listOf(UIRowOption.BoldTitle, UIRowOption.ShowEndSubtitle, UIRowOption.BoldEndSubtitle, UIRowOption.SmallWrappedText)

        // The list is cleared and restarted with the header, so repeated calls never duplicate
        // rows.
        rows.clear()
        rows.add(HeaderItemModel(
            uiRowType = UIRowType.Header,
            itemTitle = localisationService.postageShippingOverviewTitle,
            imageVector = Icons.Outlined.Info,
        ))

        // Reader and terminal rows need selectedHardware. Without it, only the header is shown.
        when (purchaseItem) {
            MerchantPurchaseItem.FreeCardReader -> {
                // The reader line is built with only the currency code, while the postage and
                // total rows both show the fixed price.
                val freePrice = PriceDomainModel(currencyCode = merchantServices.getCurrencyCode())

                rows.addAll(
                    listOf(
                        StandardItemData(subtitleEnd = freePrice.asUIText(), itemTitle = localisationService.lineCardReader, uiRowOptions = standardOptions, uiRowType = UIRowType.Between),
                        StandardItemData(subtitleEnd = price.asUIText(), uiRowOptions = standardOptions, uiRowType = UIRowType.Between, itemTitle = localisationService.linePnP),
                        StandardItemData(subtitleEnd = price.asUIText(), uiRowOptions = totalOptions, uiRowType = UIRowType.Last, itemTitle = localisationService.lineTotal)
                    )
                )
            }
            MerchantPurchaseItem.NotFreeCardReader -> {
                // Rows run device, first accessory, postage, VAT if any, then total. Only the
                // first accessory gets a line of its own, but the total row shows the full price
                // that includes every accessory.
                selectedHardware?.let { hardware ->
                    val totalPrice = price
                    rows.add(
                        StandardItemData(itemTitle = localisationService.lineCardReader, subtitleEnd = hardware.hardwareCost.asUIText(), uiRowOptions = standardOptions, uiRowType = UIRowType.Between)
                    )
                    val firstAttachment = hardware.accessories.firstOrNull()
                    // The VAT total is the device VAT plus the first accessory's VAT in the
                    // hardware's currency. For example, 800 and 200 give 1000, and no row is added
                    // when the total is zero or below.
                    val vatAmount = hardware.hardwareCost.copy(units = hardware.vatCost.units + (firstAttachment?.vatCost?.units ?: 0))
                    firstAttachment?.let {
                        rows.add(
                            StandardItemData(itemTitle = localisationService.lineReaderBumper, subtitleEnd = firstAttachment.hardwareCost.asUIText(), uiRowOptions = standardOptions, uiRowType = UIRowType.Between)
                        )
                    }

                    rows.add(
                        StandardItemData(itemTitle = localisationService.linePnP, subtitleEnd = hardware.postageCost.asUIText(), uiRowOptions = standardOptions, uiRowType = UIRowType.Between)
                    )

                    if (vatAmount.units > 0) {
                        rows.add(
                            StandardItemData(itemTitle = localisationService.lineVAT, subtitleEnd = vatAmount.asUIText(), uiRowOptions = standardOptions, uiRowType = UIRowType.Between)
                        )
                    }
                    rows.add(
                        StandardItemData(itemTitle = localisationService.lineTotal, subtitleEnd = totalPrice.asUIText(), uiRowOptions = totalOptions, uiRowType = UIRowType.Last)
                    )
                }
            }
            MerchantPurchaseItem.PhysicalRewardCard -> {
                rows.addAll(
                    listOf(
                        StandardItemData(
                            itemTitle = localisationService.postagePhysicalCardTitle,
                            uiRowOptions = standardOptions,
                            uiRowType = UIRowType.Between,
                            subtitleEnd = price.asUIText()
                        ),
                        StandardItemData(
                            itemTitle = localisationService.postagePaymentTotal,
                            uiRowOptions = totalOptions,
                            uiRowType = UIRowType.Last,
                            subtitleEnd = price.asUIText()
                        )
                    )
                )
            }
            MerchantPurchaseItem.BusinessTerminal -> {
                // The plan line shows the hardware cost, followed by postage and the total price.
                selectedHardware?.let { hardware ->
                    rows.addAll(
                        listOf(
                            StandardItemData(
                                itemTitle = localisationService.linePaymentPlan,
                                uiRowOptions = standardOptions,
                                uiRowType = UIRowType.Between,
                                subtitleEnd = hardware.hardwareCost.asUIText()
                            ),
                            StandardItemData(
                                itemTitle = localisationService.linePnP,
                                uiRowOptions = standardOptions,
                                uiRowType = UIRowType.Between,
                                subtitleEnd = hardware.postageCost.asUIText()
                            ),
                            StandardItemData(
                                itemTitle = localisationService.postagePaymentTotal,
                                uiRowOptions = totalOptions,
                                uiRowType = UIRowType.Last,
                                subtitleEnd = price.asUIText()
                            )
                        )
                    )
                }
            }
            // For a cash advance this branch also drives the balance bar and ends the loading that
            // getExtraPaymentDetails started.
            MerchantPurchaseItem.CashAdvance -> {
                shippingRow.value = null
                // True only when the balance could be used but is switched off. That is the same
                // flag exposed as showBottomBar.
                usingBalanceState.value = balancePaymentDetails?.usingBalanceBreakdown != null && balancePaymentDetails?.usingBalance == false

                // With the balance on, the rows show the payment, the total, a balance line whose
                // cancel icon switches it off, and the remaining amount. Without a breakdown, only
                // the header is shown.
                if (balancePaymentDetails?.usingBalance == true) {
                    balancePaymentDetails = balancePaymentDetails?.copy(usingBalance = true)
                    // The balance row's click dispatches DeliveryPaymentIntentSecond, which calls
                    // this method again with usingBalance false.
                    balancePaymentDetails?.usingBalanceBreakdown?.let {
                        rows.addAll(
                            listOf(
                                StandardItemData(
                                    itemTitle = localisationService.lineCashAdvancePayment,
                                    uiRowOptions = standardOptions,
                                    uiRowType = UIRowType.Between,
                                    subtitleEnd = price.asUIText()
                                ),
                                StandardItemData(
                                    itemTitle = localisationService.postagePaymentTotal,
                                    uiRowOptions = totalOptions,
                                    uiRowType = UIRowType.Between,
                                    subtitleEnd = price.asUIText()
                                ),
                                StandardItemData(
                                    itemTitle = localisationService.voucherYourBalanceTitle,
                                    uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowEndSubtitle, UIRowOption.SmallWrappedText),
                                    uiRowType = UIRowType.Between,
                                    subtitleEnd = it.balance.asUIText(),
                                    imageVector = Icons.Outlined.Cancel,
                                    onClick = {
                                        handleEvent(DeliveryPaymentIntentSecond)
                                    }
                                ),
                                StandardItemData(
                                    itemTitle = localisationService.lineRemaining,
                                    uiRowOptions = totalOptions,
                                    uiRowType = UIRowType.Last,
                                    subtitleEnd = it.remaining.asUIText()
                                )
                            )
                        )
                    }
                } else {
                    // With the balance off, only the payment and total rows follow the header,
                    // both showing the full price.
                    rows.addAll(
                        listOf(
                            StandardItemData(
                                itemTitle = localisationService.lineCashAdvancePayment,
                                uiRowOptions = standardOptions,
                                uiRowType = UIRowType.Between,
                                subtitleEnd = price.asUIText()
                            ),
                            StandardItemData(
                                itemTitle = localisationService.postagePaymentTotal,
                                uiRowOptions = totalOptions,
                                uiRowType = UIRowType.Last,
                                subtitleEnd = price.asUIText()
                            )
                        )
                    )
                }

                // Emitting the default state here also clears any earlier data event, such as
                // ShowEditAddress, for a cash advance.
                emitState(initialState())
            }
        }
    }

    companion object {
        /**
         * The placeholder inside the localised pay text that rebuildRows fills with an amount.
         */
        private const val CTA = "{{value}}"
    }
}
