/*
 * Backs the charge options sheet. When a transaction arrives, it stores the amount, description,
 * cart flag and tax options, then fills an observable row list with the payment methods that the
 * merchant config, team permissions and reader connection allow. Row clicks and sheet events lead
 * into onOptionSelected. Most payment branches there check basic account setup first, and the
 * reader branches also check Bluetooth and fine location permissions. The branch then records the
 * choice for smart selection and emits a one-shot action, a navigation state or a background
 * payment preparation. The stored transaction fields and presentTippingOptions are shared state
 * read by buildPaymentBundle and createPayment, so they hold only defaults until
 * TransactionReceived has been handled.
 */
package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel

import android.Manifest
import android.os.Build
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CreditCard
import androidx.compose.material.icons.rounded.Payments
import androidx.compose.material.icons.rounded.QrCode
import androidx.compose.material.icons.rounded.Share
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import app.analytics.ml.FragmentResultBus
import app.analytics.events.CartTenderSelectEvent
import app.analytics.events.OptionEvent
import app.analytics.events.ParamName
import app.analytics.events.PaymentDeviceSelected
import app.analytics.events.PaymentLinksSelected
import app.analytics.events.PaymentTerminalSelectedEvent
import app.error.NoError
import app.login.ActionBase
import app.payment.state.AccountSetupNavigation
import app.payment.state.ChargeOptionsState
import app.payment.state.DismissScreen
import app.payment.state.NoAction
import app.payment.state.NoNavigation
import app.payment.state.PaymentOptionSelected
import app.payment.state.ReaderSetupNavigation
import app.payment.state.ReturnFromSettingsEvent
import app.payment.state.ShowCashPayment
import app.payment.state.ShowLinkCreation
import app.payment.state.ShowPermissionDialog
import app.payment.state.ShowReaderPayment
import app.payment.state.ShowTermsDialog
import app.payment.state.ShowTermsEvent
import app.payment.state.TapToPayRequested
import app.payment.state.TransactionReceived
import app.payment.state.UpdateTippingRequested
import app.theme.ColorPalette
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.solsavan.core.base.InProgress
import com.solsavan.core.base.UIRowOption.InvertColours
import com.solsavan.core.base.UIRowOption.IsActionable
import com.solsavan.core.base.UIRowOption.ShowImage
import com.solsavan.core.base.UIRowOption.ShowSubtitle
import com.solsavan.core.base.UIRowOption.SmallWrappedText
import com.solsavan.core.base.UIRowOption.TopPadding
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.Capability
import com.solsavan.core.enums.PaymentType
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.core.utils.extensions.hasPermission
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.state.ChargeOption
import com.solsavan.lopaymerchant.services.BluetoothPermissionChecker
import com.solsavan.lopaymerchant.services.LocationService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.SmartSelectionStore
import com.solsavan.lopaymerchant.services.TapToPayAvailability
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent.INSTANCE as AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.SmartSelectionParams
import com.domain.data.params.StickerParams
import com.domain.data.params.TippingParams
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.merchant.hasDoneBasicSetup
import com.domain.domain.useCase.PrepareDevicePaymentUseCase
import com.domain.domain.useCase.PrepareStickerPaymentUseCase
import com.domain.domain.useCase.UpdateTapToPayTippingUseCase
import com.domain.mapper.config.containsCapability
import com.domain.mapper.config.hasAcceptedTerms
import com.domain.mapper.config.isCashPaymentAllowed
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchData
import com.stripe.stripeterminal.external.models.DeviceType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlin.NoWhenBranchMatchedException
import org.slf4j.helpers.g_2

/**
 * Hilt injects the dependencies. The tap-to-pay service is read only once, at construction, for
 * tapToPayAvailable, and is not kept as a property.
 */
@HiltViewModel
class ChargeOptionsViewModel @Inject constructor(
    tapToPayService: TapToPayAvailability,
    val teamsService: MemberPermissionsService,
    val profileService: ProfileService,
    val terminalService: TerminalServiceV2,
    val locationService: LocationService,
    val bluetoothService: BluetoothPermissionChecker,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val salesCartService: SalesCartService,
    val localisationService: LocalisationService,
    val smartSelectionService: SmartSelectionStore,
    val prepareDevicePaymentUseCase: PrepareDevicePaymentUseCase,
    val updateTapToPayTippingUseCase: UpdateTapToPayTippingUseCase,
    val prepareStickerPaymentUseCase: PrepareStickerPaymentUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<ChargeOptionsState, ActionBase>() {

    /**
     * Set from the TransactionReceived bundle and 0 until then. It goes unchanged into every
     * payment bundle and into createPayment.
     */
    var transactionAmount: Int = 0
    /**
     * True for a sale from the cart. It hides the Links row, makes createPayment send the cart id,
     * and makes recordSmartSelection log a cart tender event.
     */
    var isPosPayment: Boolean = false
    var transactionDescription: String = ""
    /**
     * Tax options are appended on each TransactionReceived, and the same list is handed to payment
     * bundles and to the create payment body.
     */
    val selectedTaxOptions = arrayListOf<TaxDomainModel>()

    /**
     * Read once when the view model is built, so the row layout below uses the value from
     * construction time.
     */
    val tapToPayAvailable = tapToPayService.isTapToPayAvailable()

    /**
     * Starts from the terminal service. The tipping switch changes it, and a failed tipping update
     * sets it back to its previous value.
     */
    var presentTippingOptions = terminalService.isTippingEnabled()

    /**
     * Compose observes this list. Rows are only appended, in the order the TransactionReceived
     * branch picks.
     */
    val rows = SnapshotStateList<com.solsavan.core.base.UiItem>()

    /**
     * Base for the navigation states built with emitClearingState, so those states drop any
     * earlier action.
     */
    fun defaultState() = ChargeOptionsState(NoAction, NoNavigation, BaseState())

    override fun initialState() = defaultState()

    override fun loadingState() = defaultState().copy(baseState = defaultState().baseState.loading())

    override fun idleState() = defaultState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Puts a one-shot action in the state and resets navigation to NoNavigation, so an earlier
     * navigation isn't emitted again alongside the action.
     */
    fun emitEffect(action : FragmentResultBus) {
        emitState(currentState.copy(action = action, navigation = NoNavigation))
    }

    /**
     * Packs the current transaction fields and tipping flag into the arguments for the next
     * payment screen. The type is null for payment links and Cash or Terminal otherwise. Values
     * are read at call time, so a tipping switch change made before the click is included.
     */
    fun buildPaymentBundle(type: PaymentType?) =
        bundleOf(
            "merchant_name" to merchantServices.getCurrentMerchant().name,
            "PRESENT_TIPPING_OPTIONS" to presentTippingOptions,
            "transaction_description" to transactionDescription,
            "SELECTED_TAX_OPTIONS" to selectedTaxOptions,
            "transaction_amount" to transactionAmount,
            "is_pos_payment" to isPosPayment,
            "payment_type" to type
        )

    //Starts connecting the phone as the reader and opens the reader payment while the connection is in progress.
    fun startTapToPayConnection() {
        terminalService.connectTapToPay("")
        val bundle = buildPaymentBundle(PaymentType.Terminal)
        // Adds CONNECTION_IN_PROGRESS on top of the usual bundle keys; this is the only place in
        // this class that sets it.
        bundle.putBoolean("CONNECTION_IN_PROGRESS", true)
        emitEffect(ShowReaderPayment(bundle, isPosPayment))
    }

    companion object {
        /** The terminal state collector's name for it: a disconnected reader switches to tap to pay. */
        @JvmStatic
        fun showConnectionInProgress(viewModel: ChargeOptionsViewModel) = viewModel.startTapToPayConnection()
    }

    /** The name the sheet's callbacks send events by. */
    fun onEvent(event: ActionBase) = handleEvent(event)

    /**
     * Handles the sheet's events. The branches are independent, except TapToPayRequested, which
     * re-enters as a PaymentOptionSelected for tap to pay.
     */
    fun handleEvent(event: ActionBase) {
        when (event) {
            TapToPayRequested -> handleEvent(PaymentOptionSelected(ChargeOption.TapToPay))
            is PaymentOptionSelected -> onOptionSelected(option = event.chargeOption)

            ReturnFromSettingsEvent -> {
                profileService.restartLockTimer()
                emitEffect(DismissScreen)
            }

            is TransactionReceived -> {
                // The lock timer is cancelled while the sheet is set up for a transaction;
                // ReturnFromSettingsEvent restarts it.
                profileService.cancelLockTimer()
                selectedTaxOptions.addAll(
                    event.bundle.let{ bundle ->
                        if (bundle.containsKey("SELECTED_TAX_OPTIONS")) {
                            // On API levels above 32 (S_V2) the BundleArguments helper reads the
                            // list, and older levels use the untyped getParcelableArrayList.
                            // Either way, entries that aren't TaxDomainModel are dropped, and a
                            // missing key or a null list adds nothing.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) BundleArguments.getSelectedTaxOptions(bundle)?.filterIsInstance<TaxDomainModel>() ?:
                            listOf()
                            else
                                bundle.getParcelableArrayList<Parcelable>("SELECTED_TAX_OPTIONS")?.filterIsInstance<TaxDomainModel>() ?:
                                listOf()
                        } else{
                            listOf()
                        }
                    }
                )

                // Missing keys fall back to false, 0 and an empty description.
                isPosPayment = event.bundle.getBoolean("is_pos_payment", false)
                transactionAmount = event.bundle.getInt("transaction_amount",0)
                transactionDescription = event.bundle.getString("transaction_description","")

                // Read once, so the reader subtitle and the layout choice below use the same
                // connection snapshot.
                val isTerminalConnected = terminalService.isTerminalConnected()

                // The device row is always added first and is the only row with the First row
                // type.
                rows.add(
                    StandardItemData(
                        imageVector = Icons.Rounded.QrCode,
                        uiRowType = UIRowType.First,
                        itemTag = "QRCode",
                        uiRowOptions = listOf(ShowImage, IsActionable, ShowSubtitle, InvertColours, SmallWrappedText),
                        contentDescription = "QRCode",
                        imageColor = ColorPalette.tertiary,
                        itemTitle = localisationService.paymentUseDeviceTitle,
                        itemSubtitle = localisationService.paymentUseDeviceLongSubtitle,
                        titleAlpha = 1f,
                        onClick = { onOptionSelected(ChargeOption.Device) }
                    )
                )

                //Links stay hidden while the merchant still has to accept the payment link terms.
                val paymentLinkTermsAccepted = merchantServices.getMerchantConfig().hasAcceptedTerms("paymentLinks") || !merchantServices.getMerchantConfig().containsCapability(Capability.ShowPaymentLinkTerms)

                // The Links row needs all three: the Links member permission, a payment that isn't
                // from the cart, and accepted or not required terms.
                if(teamsService.permissions.contains(MemberPermissions.Links) && !isPosPayment && paymentLinkTermsAccepted) {
                    rows.add(
                        StandardItemData(
                            imageVector = Icons.Rounded.Share,
                            uiRowType = UIRowType.Between,
                            itemTag = "Links",
                            uiRowOptions = listOf(ShowImage, IsActionable, ShowSubtitle, InvertColours, SmallWrappedText),
                            contentDescription = "Links",
                            imageColor = ColorPalette.lightPrimary,
                            itemTitle = localisationService.paymentRequestTitle,
                            itemSubtitle = localisationService.paymentRequestLongSubtitle,
                            titleAlpha = 1f,
                            onClick = { onOptionSelected(ChargeOption.Links) }
                        )
                    )
                }

                val cashAllowed = merchantServices.getMerchantConfig().isCashPaymentAllowed()

                // When tap to pay is available, Cash is Between because the grouped tap-to-pay row
                // (Last) follows it. Otherwise Cash closes the group as Last, and the reader
                // appears as its own Single card.
                if(cashAllowed) {
                    rows.add(
                        StandardItemData(
                            imageVector = Icons.Rounded.Payments,
                            uiRowType = if (tapToPayAvailable) UIRowType.Between else UIRowType.Last,
                            itemTag = "Cash",
                            uiRowOptions = listOf(ShowImage, IsActionable, ShowSubtitle, InvertColours, SmallWrappedText),
                            contentDescription = "Cash",
                            titleColor = Color.Black,
                            imageColor = ColorPalette.tertiaryContainer,
                            itemTitle = localisationService.paymentCashTitle,
                            itemSubtitle = localisationService.paymentCashLongSubtitle,
                            titleAlpha = 1f,
                            onClick = { onOptionSelected(ChargeOption.Cash) }
                        )
                    )
                }

                // Grouped tap-to-pay row. It closes the upper group whenever the phone is not the
                // connected reader.
                val tapToPay = StandardItemData(
                    imageVector = g_2.w(),
                    uiRowType = UIRowType.Last,
                    itemTag = "TapToPay",
                    uiRowOptions = listOf(ShowImage, IsActionable, ShowSubtitle, InvertColours, SmallWrappedText),
                    contentDescription = "TapToPay",
                    imageColor = ColorPalette.lightPrimary,
                    itemTitle = localisationService.paymentTapToPayTitle,
                    itemSubtitle = localisationService.paymentTapToPaySubtitle,
                    titleAlpha = 1f,
                    // The tap-to-pay terms are shown first until accepted (ChargeOptionsViewModelAction 3).
                    onClick = ChargeOptionsViewModelAction(this@ChargeOptionsViewModel, 3) as () -> Unit,
                    subtitleHighlights = listOf(
                        Highlight(
                            text = localisationService.paymentTapToPayHighlight,
                            data = localisationService.paymentTapToPayHighlight
                        )
                    )
                )

                // Stand-alone, highlighted variant with white text and a top gap, used only when
                // the phone is already the connected reader.
                val tapToPaySingle = tapToPay.copy(
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(ShowImage, IsActionable, ShowSubtitle, InvertColours, SmallWrappedText, TopPadding),
                    backgroundColor = ColorPalette.lightPrimary,
                    drawableBg = ColorPalette.lightSecondary,
                    imageVectorTint = Color.White,
                    subtitleColor = Color.White,
                    subtitleHighlights = listOf(
                        Highlight(
                            text = localisationService.paymentTapToPayHighlight,
                            data = localisationService.paymentTapToPayHighlight,
                            color = Color.White
                        )
                    ),
                    ctaIconColor = Color.White
                )


                // The subtitle says connected only for a physical reader; a connection that is the
                // phone itself shows the not-connected text.
                val reader = StandardItemData(
                    imageVector = Icons.Rounded.CreditCard,
                    uiRowType = UIRowType.Last,
                    itemTag = "Terminal",
                    uiRowOptions = listOf(ShowImage, IsActionable, ShowSubtitle, InvertColours, SmallWrappedText),
                    contentDescription = "Terminal",
                    imageColor = ColorPalette.lightPrimaryContainer,
                    itemTitle = localisationService.paymentReaderTitle,
                    itemSubtitle = if(isTerminalConnected && !terminalService.isConnectedToPhone()) localisationService.paymentReaderConnected else localisationService.paymentReaderNotConnected,
                    titleAlpha = 1f,
                    onClick = { onOptionSelected(ChargeOption.Terminal) }
                )

                // Stand-alone reader card, used whenever the phone is not the active reader,
                // including when tap to pay is unavailable.
                val readerSingle = reader.copy(
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(ShowImage, IsActionable, ShowSubtitle, InvertColours, SmallWrappedText, TopPadding),
                    backgroundColor = ColorPalette.lightPrimaryContainer,
                    drawableBg = ColorPalette.lightSecondary,
                    imageVectorTint = Color.White,
                    titleAlpha = 1f,
                    subtitleColor = Color.White,
                    ctaIconColor = Color.White
                )


                // The switch appears only when the merchant config enables tipping and either the
                // phone is the reader or the connected reader's device type is STRIPE_M2.
                // Otherwise tipping is null and no switch row is added.
                val tipping = when {
                    merchantServices.getMerchantConfig().isTippingEnabled && (terminalService.isConnectedToPhone() || terminalService.getConnectedReader()?.deviceType == DeviceType.STRIPE_M2) ->
                        SwitchData(
                            uiRowOptions = listOf(TopPadding, IsActionable, ShowSubtitle, InvertColours, SmallWrappedText),
                            itemTitle = localisationService.paymentTippingTitle,
                            uiRowType = UIRowType.Single,
                            itemSubtitle = localisationService.paymentTippingBody,
                            isChecked = presentTippingOptions,
                            onCheck = {
                                presentTippingOptions = it as Boolean
                                handleEvent(UpdateTippingRequested)
                            },
                        )
                    else -> null
                }


                when {
                    //Tap to pay isn't available on this phone, so only the reader is offered.
                    !tapToPayAvailable -> rows.add(readerSingle)
                    // The phone is the reader: the grouped reader row closes the upper group, the
                    // tipping switch follows, and tap to pay gets its own card.
                    terminalService.isConnectedToPhone() -> {
                        rows.add(reader)
                        if (tipping != null) {
                            rows.add(tipping)
                        }
                        rows.add(tapToPaySingle)
                    }
                    // Nothing is connected: tap to pay closes the upper group, the reader stands
                    // alone, and no tipping switch is added.
                    !isTerminalConnected -> {
                        rows.add(tapToPay)
                        rows.add(readerSingle)
                    }

                    else -> {
                        // A physical reader is connected. Because isConnectedToPhone was false
                        // above, tipping is non-null here only for an M2, and it sits between tap
                        // to pay and the reader card.
                        rows.add(tapToPay)
                        if (tipping != null) {
                            rows.add(tipping)
                        }
                        rows.add(readerSingle)
                    }
                }

            }
            ShowTermsEvent -> emitEffect(ShowTermsDialog(teamsService.isAdmin()))
            UpdateTippingRequested -> {
                // Runs on a scope built from the injected dispatcher. The switch has already
                // updated presentTippingOptions, so the request follows the new value: Update when
                // on, Disable when off.
                CoroutineScope(dispatcher).launch {
                    val paramsBody = if(presentTippingOptions)
                        TippingParams.Update(ConfigParams.MerchantIdParam(merchantServices.getMerchantId()))
                    else
                        TippingParams.Disable(ConfigParams.MerchantIdParam(merchantServices.getMerchantId()))
                    // On Success the service stores the flag as read when the callback runs.
                    // Results other than Success and Failure are ignored.
                    updateTapToPayTippingUseCase(paramsBody, IoExecution) {
                        when (it) {
                            is Success -> terminalService.setTippingStatus(presentTippingOptions, true)
                            is Failure -> {
                                // On failure, tipping is set back to its previous value, in
                                // the service and in the local flag.
                                val previous = paramsBody is TippingParams.Disable
                                // Example: switching tipping off sends Disable, so on failure
                                // previous is true, and both the service and the local flag go
                                // back to on. The error is placed in the base state first.
                                emitClearingState(currentState.copy(baseState = BaseState(it.error, false, true)))
                                terminalService.setTippingStatus(previous, true)
                                presentTippingOptions = previous
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Cash opens at once. The other paying branches first check basic setup, the Terminal and
     * TapToPay branches also check permissions, and each branch that goes on records the choice
     * for smart selection.
     */
    fun onOptionSelected(option: ChargeOption) {
        when (option) {
            ChargeOption.Cash -> {//Cash Payment
                recordSmartSelection(option = SmartSelectionOptions.Cash)
                // Cash needs neither account setup nor permissions.
                emitEffect(ShowCashPayment(buildPaymentBundle(PaymentType.Cash)))
            }

            ChargeOption.Links -> {//Payment Links
                if(!ensureBasicSetup())
                    return

                analyticsService.trackMixpanelEvent(PaymentLinksSelected)
                recordSmartSelection(option = SmartSelectionOptions.Links)
                // Links get a null payment type in the bundle.
                emitEffect(ShowLinkCreation(buildPaymentBundle(null)))
            }

            ChargeOption.Device -> {//Payment Device
                if(!ensureBasicSetup())
                    return

                analyticsService.trackMixpanelEvent(PaymentDeviceSelected)
                recordSmartSelection(option = SmartSelectionOptions.Device)

                // Marks the QRCode row enabled, then asks for a device payment to be prepared. The
                // result goes to ChargeOptionsStateCollector with 1, while createPayment uses the
                // same class with 0.
                triggerActionWithoutLoading(dispatcher) {
                    rows.setItemEnabled("QRCode", true)
                    val requestData = StickerParams.PrepareDevice(merchantServices.getMerchantId())
                    prepareDevicePaymentUseCase(requestData, IoExecution, ChargeOptionsStateCollector(this@ChargeOptionsViewModel, 1))
                }
            }

            ChargeOption.TapToPay -> {
                if(!ensureBasicSetup())
                    return

                // ensurePermissions returns true when something is missing, the opposite sense to
                // ensureBasicSetup, so true here means stop.
                if(ensurePermissions())
                    return

                analyticsService.trackMixpanelEvent(PaymentTerminalSelectedEvent)
                recordSmartSelection(option = SmartSelectionOptions.Phone)

                // The phone is already the reader, so the reader payment opens directly without
                // reconnecting.
                if(terminalService.isConnectedToPhone()) {
                    emitEffect(ShowReaderPayment(buildPaymentBundle(PaymentType.Terminal), isPosPayment))
                } else {
                    triggerActionWithoutLoading(dispatcher) {
                        // Checked again inside the coroutine, because the connection may have
                        // changed since the click.
                        if(!terminalService.isTerminalConnected()) {
                            startTapToPayConnection()
                            return@triggerActionWithoutLoading
                        }

                        // The phone became the reader in the meantime. Running the option again
                        // repeats the checks and reaches the direct branch above.
                        if(terminalService.isConnectedToPhone()) {
                            if(terminalService.isTerminalConnected()) {
                                onOptionSelected(ChargeOption.TapToPay)
                            }
                            return@triggerActionWithoutLoading
                        }

                        //A reader is connected, so it is disconnected before switching to tap to pay.
                        rows.setItemEnabled("TapToPay", true)
                        // A physical reader is connected, so it is disconnected before tap to pay
                        // starts.
                        terminalService.disconnectReader("switched_to_ttp", false)
                        // Suspends until the status flow emits while no terminal is connected, so
                        // the tap-to-pay connection starts only after the reader has gone.
                        terminalService.connectionStatusFlow.first {
                            !terminalService.isTerminalConnected()
                        }
                        startTapToPayConnection()
                    }
                }
            }

            // The QR code row sends Device; QRCode itself opens nothing here.
            ChargeOption.QRCode -> Unit

            ChargeOption.Terminal -> {
                if(!ensureBasicSetup())
                    return

                if(ensurePermissions())
                    return

                //If reader is not connected and its connection status is not in-progress then show setup screens.
                if(!terminalService.isTerminalConnected() && terminalService.connectionStatusFlow.value !is InProgress) {
                    emitClearingState(defaultState().copy(navigation = ReaderSetupNavigation))
                    return
                }

                // Reached when a terminal is connected or a connection is in progress; with
                // InProgress and no connection yet, the reader payment still opens.
                if(!terminalService.isConnectedToPhone()) {
                    analyticsService.trackMixpanelEvent(PaymentTerminalSelectedEvent)
                    recordSmartSelection(option = SmartSelectionOptions.Readers)
                    emitEffect(ShowReaderPayment(buildPaymentBundle(PaymentType.Terminal), isPosPayment))
                } else {
                    //Show the reader setup screens when the phone is used as the reader
                    emitClearingState(defaultState().copy(navigation = ReaderSetupNavigation))
                }
            }
        }
    }

    /**
     * Builds the create-payment body from the stored transaction fields, sending the cart id only
     * for a cart payment and an empty id otherwise. It then asks for the sticker with the given id
     * to be prepared, and the result reaches ChargeOptionsStateCollector with 0.
     */
    fun createPayment(stickerId: String) {
        triggerActionWithoutLoading(dispatcher) {
            val createPaymentBody = requestBodyUtils.getCreatePaymentBody(
                transactionAmount,
                merchantServices.getCurrency(),
                transactionDescription,
                if (isPosPayment) salesCartService.getCartId() else "",
                true,
                selectedTaxOptions
            )
            val sticker = StickerParams.PrepareSticker(merchantServices.getMerchantId(), stickerId, createPaymentBody)
            prepareStickerPaymentUseCase(sticker, IoExecution, ChargeOptionsStateCollector(this@ChargeOptionsViewModel, 0))
        }
    }

    //region Navigation Helpers
    //Returns true if the merchants basic accounts have been setup to accept payments
    fun ensureBasicSetup() : Boolean {
        val merchant = merchantServices.getCurrentMerchant()
        // When basic setup is missing, logs an account setup start event tagged charge_options,
        // replaces the state with AccountSetupNavigation, and returns false so the caller stops.
        if(!merchant.hasDoneBasicSetup()) {
            analyticsService.track(
                "start",
                AccountSetupEvent,
                params = listOf(ParamName("viewed_from") to "charge_options")
            )
            emitClearingState(defaultState().copy(navigation = AccountSetupNavigation))
            return false
        }
        return true
    }

    //Returns true if the operation should be canceled as permissions are missing.
    fun ensurePermissions() : Boolean {
        // Bluetooth is checked before fine location, so at most one dialog shows per call, and the
        // location dialog can appear only once Bluetooth is granted.
        if(!bluetoothService.hasBluetoothPermissions()) {
            emitEffect(ShowPermissionDialog(localisationService.dashCardReaders, localisationService.bluetoothPermissionBody))
            return true
        }

        if(!locationService.context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            emitEffect(ShowPermissionDialog(localisationService.dashCardReaders, localisationService.locationPermissionBody))
            return true
        }

        return false
    }

    /**
     * Counts consecutive picks of the same option in the shared smart selection store, and logs a
     * cart tender event for cart payments.
     */
    fun recordSmartSelection(option: SmartSelectionOptions) {
        val param = SmartSelectionParams.SelectedOptionParam(option)
        val selectedOption = param.smartSelectionOption

        //An option becomes the smart selection once it has been picked often enough in a row.
        if (selectedOption == smartSelectionService.previousOption) {
            // Example with threshold 2: the first pick sets the count to 1, and the next identical
            // pick raises it to 2, which reaches the threshold. The option is then stored as the
            // smart option and saved to preferences, and further identical picks store it again.
            if (++smartSelectionService.successionCount >= smartSelectionService.successionThreshold) {
                smartSelectionService.smartOption = selectedOption
                smartSelectionService.preferences.setLastSmartOption(selectedOption.name)
            }
        } else {
            val config = smartSelectionService.configuration
            //Thresholds by the option's position in SmartSelectionOptions.
            smartSelectionService.successionThreshold = when (selectedOption.ordinal) {
                // Ordinals 1 and 7 use 0 and ordinal 0 uses 2; the rest come from configuration.
                // Even a threshold of 0 doesn't promote on a first pick, since this branch only
                // resets the count; the next identical pick does.
                1, 7 -> 0
                2 -> config.successionThreshold.phone
                3 -> config.successionThreshold.links
                4 -> config.successionThreshold.device
                5 -> config.successionThreshold.readers
                6 -> config.successionThreshold.stickers
                0 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
            smartSelectionService.successionCount = 1
        }
        smartSelectionService.previousOption = selectedOption

        // For cart payments the event carries the lower-cased option name, so Cash becomes cash.
        if(isPosPayment)
            analyticsService.trackMixpanelEvent(
                CartTenderSelectEvent,
                Pair(OptionEvent, option.name.lowercase())
            )
    }
    //endregion
}
