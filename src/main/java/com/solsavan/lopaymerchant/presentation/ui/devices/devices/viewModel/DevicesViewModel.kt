/*
 * Backs the devices screen. It keeps Compose state lists of stored readers (devices),
 * business-terminal and option rows (rows) and terminal-order rows (secondaryDevices), and turns
 * UI events into actions or navigation emitted as DevicesState. On creation it fetches business
 * terminals and starts collectors on the connection-status and firmware-update flows, which update
 * or rebuild the devices list as values arrive. The fetch result feeds buildRows, which for admins
 * chains fetchReaderOrders; its result feeds buildOrderRows and another loadDevices. The flags
 * navigatePending, showLoader, selectedSerial and pendingAction are shared between event handlers
 * and the status collector. Every emitted state starts from createInitialState, so each emission
 * carries at most one action or navigation.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel

import app.action.NavigationAction
import app.action.ScreenAction
import app.analytics.events.FreeReaderPromo
import app.analytics.events.OpenedFromEvent
import app.analytics.events.ParamName
import app.device.ConnectCheck
import app.device.ConnectedAction
import app.device.ConnectedRetry
import app.device.CheckNavigation
import app.device.DevicesState
import app.device.DisconnectReaderClicked
import app.device.DismissLoader
import app.device.LoadDevices
import app.device.NavigateToReadersList
import app.action.NoAction.INSTANCE as NoAction
import app.action.NoNavigation.INSTANCE as NoNavigation
import app.device.NoOpEvent
import app.device.OpenFreeReaderPromo
import app.device.OpenPrinterBottomSheet.INSTANCE as OpenPrinterBottomSheet
import app.device.OpenReaderPromoBottomSheet.INSTANCE as OpenReaderPromoBottomSheet
import app.device.PrinterClicked
import app.device.RefreshBusinessTerminals
import app.device.RefreshReaderOrders
import app.device.RetryOnConnect
import app.device.ShowDisconnectDialog.INSTANCE as ShowDisconnectDialog
import app.device.ShowOtherMethods.INSTANCE as ShowOtherMethods
import app.device.ShowReaderGuide.INSTANCE as ShowReaderGuide
import app.device.ShowTTPConnectedError.INSTANCE as ShowTTPConnectedError
import app.device.ShowTapToPayDisconnect.INSTANCE as ShowTapToPayDisconnect
import app.device.ShowTroubleShootingArticle
import app.device.StartFirmwareUpdate
import app.device.StoredDeviceClicked
import app.device.SwitchReader
import app.device.ToOnboarding.INSTANCE as ToOnboarding
import failure.AlertFailure as ErrorInfo
import app.error.NoError
import events.UiEvent
import app.report.DateUtils
import app.shop.target.FirmwareUpdateIdle
import app.shop.target.UpdateProgress
import app.terminal.terminalDescriptor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.InProgress
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.isWpcOrStrm
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.TapToPayAvailability
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent.INSTANCE as AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalCallback
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.dto.terminals.BusinessTerminalItemModel
import com.domain.data.dto.terminals.BusinessTerminalListModel
import com.solsavan.core.base.DispatcherProvider
import com.domain.data.local.LocalisationService
import com.domain.data.params.TerminalParams
import com.domain.domain.model.DeviceAction
import com.domain.domain.model.DeviceDomainModel
import com.domain.domain.model.DeviceStatus
import com.domain.domain.model.StoredDeviceType
import com.domain.domain.model.merchant.hasDoneBasicSetup
import com.domain.domain.useCase.GetTerminalOrdersUseCase
import com.domain.domain.useCase.ListBusinessTerminalUseCase
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.stripe.stripeterminal.external.models.DeviceType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.actions.LambdaDispatcher
import com.domain.domain.model.terminals.TerminalOrderDomainModel

/**
 * Handles device management including Stripe readers, Wisepad, S700, and TTP.
 * Manages device connections, firmware updates, and navigation.
 */
@HiltViewModel
class DevicesViewModel @Inject constructor(
    private val userService: DeviceDataStore,
    private val teamsService: MemberPermissionsService,
    private val dateTimeUtils: DateUtils,
    val supportService: IntercomSupportService,
    private val terminalService: TerminalServiceV2,
    private val tapToPayService: TapToPayAvailability,
    private val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    private val getTerminalOrdersUseCase: GetTerminalOrdersUseCase,
    private val listBusinessTerminalUseCase: ListBusinessTerminalUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<DevicesState, UiEvent>() {

    // Mutable state holders
    val devices = mutableStateListOf<DeviceDomainModel>()
    /**
     * Filled only by buildOrderRows: a header followed by one row per terminal order, or nothing
     * at all when there are no orders.
     */
    val secondaryDevices = mutableStateListOf<UiItem>()
    /**
     * Cleared and rebuilt by buildRows after each business-terminal fetch: an optional
     * connected-terminals section, then the reader options, the other-connections row and the
     * admin-only accessory rows.
     */
    val rows = mutableStateListOf<UiItem>()
    /**
     * Reset to null in buildRows when at least one business terminal is returned, and in
     * loadDevices when any stored serial passes isWpcOrStrm.
     */
    val loadingError = mutableStateOf<Any?>(null)
    /**
     * Set to true when a firmware cancel is requested. The firmware collector sets it back to
     * false on any emission that is not UpdateProgress.
     */
    val firmwareCancelling = mutableStateOf(false)
    /** Whether a request is in flight: set as the loading and idle states are made. */
    val isLoading = mutableStateOf(false)

    // Flags
    private var navigatePending: Boolean = false
    /**
     * Together with navigatePending above, decides where CheckNavigation and a disconnect lead.
     * With navigatePending true the reader guide opens; otherwise the readers list opens and
     * receives showLoader. DismissLoader clears both flags, and ShowOtherMethods clears
     * navigatePending and sets showLoader.
     */
    private var showLoader: Boolean = false
    /**
     * Serial of the reader the user asked to connect. updateDeviceStatus uses it to find the row
     * to change, and it is cleared on disconnect and on forgetting a connected reader.
     */
    private var selectedSerial: String? = null

    /**
     * Navigation held back after a user disconnect. The status collector emits it once a
     * non-in-progress status arrives and then clears it, so it fires at most once.
     */
    private var pendingAction: NavigationAction? = null

    /**
     * Returns a fresh state with NoAction, NoNavigation and a default BaseState, the same base
     * that every later emission copies from.
     */
    override fun initialState(): DevicesState {
        return createInitialState()
    }

    /**
     * The first fetch passes trackConnection false, so it only builds rows. Filling the devices
     * list is left to the two collectors and to later refreshes.
     */
    init {
        fetchConnectedBusinessTerminals(trackConnection = false)
        collectTerminalStatus()
        collectFirmwareProgress()
    }

    /**
     * Lists the merchant's business terminals inside a loading action and rebuilds rows from the
     * result. A result whose data is not a BusinessTerminalListModel gives an empty list, so only
     * the fixed rows appear. When trackConnection is true (RefreshBusinessTerminals) the devices
     * list is rebuilt too.
     */
    private fun fetchConnectedBusinessTerminals(trackConnection: Boolean) {
        triggerActionWithLoading(dispatcher) {
            val params = TerminalParams.MerchantIdParam(merchantId = merchantServices.merchantId)
            listBusinessTerminalUseCase(params, DispatcherProvider) { result ->
                // On the main thread: the devices list reads the rows while it lays out.
                withContext(Dispatchers.Main.immediate) { buildRows((result.data as? BusinessTerminalListModel)?.devices.orEmpty()); if (trackConnection) loadDevices() }
                // Emitted after the rows are built, clearing any action or navigation left from an
                // earlier emission.
                emitState(createInitialState())
            }
        }
    }

    /**
     * previousStatus starts at the flow's current value, so a replay of an in-progress value that
     * is already current is skipped. Example: Connecting, Connecting, Connected marks the row
     * Connecting once, ignores the second value, then rebuilds the list and flushes pendingAction.
     */
    private fun collectTerminalStatus() {
        var previousStatus = terminalService.connectionStatusFlow.value
        triggerActionWithoutLoading(dispatcher) {
            // Collected on the main thread: the devices list reads the entries while it lays out.
            withContext(Dispatchers.Main.immediate) { terminalService.connectionStatusFlow.collect { status ->
                // Repeated in-progress updates carry nothing new
                if (status is InProgress && previousStatus is InProgress) return@collect
                // Updated only for statuses that pass the duplicate check above.
                previousStatus = status
                if (status is InProgress) {
                    // Only the matching row is replaced rather than the whole list rebuilt, so the
                    // other rows keep their statuses.
                    updateDeviceStatus(DeviceStatus.Connecting)
                } else {
                    loadDevices()
                    // Emitted after loadDevices, so the list already reflects the new status when
                    // the pending navigation fires.
                    pendingAction?.let { emitState(createInitialState().copy(navigation = it)) }
                    pendingAction = null
                }
            } }
        }
    }

    /**
     * Rebuilds the devices list on every firmware-status emission, so the connected row's Updating
     * status and progress fraction follow each tick.
     */
    private fun collectFirmwareProgress() {
        triggerActionWithoutLoading(dispatcher) {
            withContext(Dispatchers.Main.immediate) { terminalService.firmwareUpdateStatusFlow.collect { updateData ->
                if (updateData !is UpdateProgress) {
                    // Any emission that is not progress, such as FirmwareUpdateIdle, ends the
                    // cancelling indicator.
                    firmwareCancelling.value = false
                }
                loadDevices()
            } }
        }
    }

    private fun fetchReaderOrders() {
        triggerActionWithLoading(dispatcher) {
            // The 500 ms pause comes before the params are built, so the connected serial and
            // tap-to-pay availability are read at the end of the pause.
            delay(500L)
            // The serial is empty when no reader is connected. fetchRemote is always true here.
            val params = TerminalParams.GetTerminalOrders(
                merchantId = merchantServices.merchantId,
                serialNumber = terminalService.getConnectedReader()?.serialNumber.orEmpty(),
                tapOnPhone = tapToPayService.isTapToPayAvailable(),
                fetchRemote = true
            )
            // When the orders call completes, the orders are listed and the device list is rebuilt.
            getTerminalOrdersUseCase(params, DispatcherProvider) { result ->
                withContext(Dispatchers.Main.immediate) { buildOrderRows((result.data as? List<*>).orEmpty().filterIsInstance<TerminalOrderDomainModel>()); loadDevices() }
                // Clears any action or navigation once the orders have been handled.
                emitState(createInitialState())
            }
        }
    }

    /**
     * Rebuilds devices from scratch: a tap-to-pay row first when available, then one row per
     * stored serial. Example: stored serials WPC1 and STRM9, with STRM9 connected at firmware
     * progress 40, give WPC1 as NotConnected at 0 and STRM9 as Updating at 0.4.
     */
    private fun loadDevices() {
        devices.clear()
        // Read once, so serials forgotten while iterating below do not change this pass.
        val usedDevices: List<String> = userService.deviceStorage.usedDevices

        // Get currently connected reader's serial
        val connectedSerial = terminalService.getConnectedReader()?.serialNumber.orEmpty()

        // Create TTP device if available
        if (tapToPayService.isTapToPayAvailable()) {
            // The tap-to-pay row is Connected only while the terminal service reports a phone
            // connection.
            val isConnected = terminalService.isConnectedToPhone()
            val status = if (isConnected) DeviceStatus.Connected else DeviceStatus.NotConnected

            // The tap-to-pay row uses an empty serial. Its status is captured at build time and
            // reported on click.
            devices.add(
                DeviceDomainModel(
                    serialNumber = "",
                    itemTitle = localisationService.tapToPayTitle,
                    itemSubtitle = localisationService.tapToPaySubtitle,
                    storedDeviceType = StoredDeviceType.TapToPay,
                    requiresUpdate = false,
                    deviceStatus = status,
                    onClick = { action ->
                        handleEvent(
                            StoredDeviceClicked(
                                serialNumber = "",
                                deviceStatus = status,
                                deviceAction = action
                            )
                        )
                    }
                )
            )
        }

        usedDevices.forEach { serial ->
            val type = when {
                // Type is chosen by substring, so a serial containing STRM anywhere counts as M2.
                // STRM is tested before WPC.
                serial.contains("STRM") -> StoredDeviceType.M2
                serial.contains("WPC") -> StoredDeviceType.Terminal
                else -> StoredDeviceType.TapToPay
            }

            // Serials matching neither substring are removed from storage and get no row.
            if (type == StoredDeviceType.TapToPay) {
                userService.deviceStorage.forgetDevice(serial)
                return@forEach
            }

            // The descriptor type uses prefixes instead. Example: WPC01 gives WISEPAD_3 and STRM9
            // gives STRIPE_M2.
            val deviceType = when {
                serial.startsWith("WPC") -> DeviceType.WISEPAD_3
                serial.startsWith("STRM") -> DeviceType.STRIPE_M2
                !serial.isWpcOrStrm() -> DeviceType.TAP_TO_PAY_DEVICE
                else -> DeviceType.UNKNOWN
            }
            val name = localisationService.terminalDescriptor(deviceType)

            // Only the serial equal to the connected reader's serial can be Connected or Updating.
            // An empty connected serial matches no stored serial here, since empty serials never
            // reach this point.
            val status = if (serial == connectedSerial) {
                when (terminalService.firmwareUpdateStatusFlow.value) {
                    is UpdateProgress -> DeviceStatus.Updating
                    else -> DeviceStatus.Connected
                }
            } else {
                DeviceStatus.NotConnected
            }

            // Progress is a fraction of UpdateProgress.progress over 100, so 40 gives 0.4f. Every
            // other status gets 0f.
            val progress = when (status) {
                DeviceStatus.Updating -> {
                    if (terminalService.firmwareUpdateStatusFlow.value is UpdateProgress) {
                        ((terminalService.firmwareUpdateStatusFlow.value as UpdateProgress).progress / 100f)
                    } else 0f
                }

                else -> 0f
            }

            // The onClick lambda captures this build's status, so a click reports the status as of
            // the last rebuild.
            devices.add(
                DeviceDomainModel(
                    serialNumber = serial,
                    itemTitle = name,
                    itemSubtitle = serial,
                    storedDeviceType = type,
                    requiresUpdate = false,
                    deviceStatus = status,
                    progress = progress,
                    onClick = { action ->
                        handleEvent(
                            StoredDeviceClicked(
                                serialNumber = serial,
                                deviceStatus = status,
                                deviceAction = action
                            )
                        )
                    }
                )
            )
        }
        // Any stored WPC or STRM serial clears the loading error, even one that is not connected.
        if (usedDevices.any { it.isWpcOrStrm() }) {
            loadingError.value = null
        }
    }

    /**
     * Single dispatcher for screen events. Several branches re-enter it with CheckNavigation, so
     * that decision tree stays in one place.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            LoadDevices -> loadDevices()
            is StoredDeviceClicked -> handleDeviceClicked(event)
            PrinterClicked -> updateNavigation(OpenPrinterBottomSheet)
            OpenFreeReaderPromo -> handleOpenFreeReader()
            DisconnectReaderClicked -> handleDisconnectReader()
            // Starts an update without the setup check that the per-row Update action goes
            // through.
            StartFirmwareUpdate -> terminalService.startFirmwareUpdate()
            NoOpEvent -> Unit
            // RetryOnConnect and ConnectedRetry behave the same: CheckNavigation when online, the
            // offline error otherwise. ConnectedAction (the S700 row) opens the terminal's connect sheet.
            RetryOnConnect -> if (isNetworkAvailable()) {
                handleEvent(CheckNavigation)
            } else {
                showOfflineError()
            }

            ConnectedAction -> if (isNetworkAvailable()) {
                // The connect-start event is tracked before the setup action is emitted.
                com.solsavan.core.utils.extensions.ComposeUiHelpers.trackMixpanelEvent(analyticsService, app.analytics.events.BusinessTerminalConnectStarted)
                updateNavigation(app.device.ShowBusinessTerminalSetup.INSTANCE)
            } else {
                showOfflineError()
            }

            ConnectedRetry -> if (isNetworkAvailable()) {
                handleEvent(CheckNavigation)
            } else {
                showOfflineError()
            }

            // Clearing both flags first means the following CheckNavigation opens the readers list
            // with the loader off, unless a connection is in progress.
            DismissLoader -> {
                showLoader = false
                navigatePending = false
                handleEvent(CheckNavigation)
            }

            // Decision tree: merchants without basic setup go to onboarding. With a terminal
            // connected, the disconnect prompt is shown, in its tap-to-pay variant when connected
            // to the phone. Otherwise the reader guide or the readers list opens, depending on
            // navigatePending.
            CheckNavigation -> {
                if (merchantServices.currentMerchant.hasDoneBasicSetup()) {
                    when {
                        terminalService.isTerminalConnected() -> {
                            if (terminalService.isConnectedToPhone()) {
                                updateNavigation(ShowTapToPayDisconnect)
                            } else {
                                updateNavigation(ShowDisconnectDialog)
                            }
                        }

                        else -> {
                            // While a connection is in progress nothing is emitted, so the tap
                            // does nothing until the status settles.
                            if (terminalService.connectionStatusFlow.value !is InProgress) {
                                if (navigatePending) {
                                    updateNavigation(ShowReaderGuide)
                                } else {
                                    // Sent through the navigation field, unlike updateNavigation,
                                    // which fills the action field.
                                    emitState(createInitialState().copy(navigation = NavigateToReadersList(showLoader)))
                                }
                            }
                        }
                    }
                } else {
                    showSetupScreen()
                }
            }

            // Unlike CheckNavigation, this skips the setup and connected checks and shows a
            // disconnect prompt straight away once online.
            ConnectCheck -> if (isNetworkAvailable()) {
                if (terminalService.isConnectedToPhone()) {
                    updateNavigation(ShowTapToPayDisconnect)
                } else {
                    updateNavigation(ShowDisconnectDialog)
                }
            } else {
                showOfflineError()
            }

            RefreshReaderOrders -> fetchReaderOrders()

            // trackConnection true also rebuilds devices after the rows.
            RefreshBusinessTerminals -> fetchConnectedBusinessTerminals(trackConnection = true)

            // Sets showLoader so the readers list opened by CheckNavigation shows the loader.
            ShowOtherMethods -> {
                navigatePending = false
                showLoader = true
                handleEvent(CheckNavigation)
            }

            // The row is marked NotConnected before the disconnect call, so the list changes
            // without waiting for the status flow. wiped is false here.
            SwitchReader -> {
                updateDeviceStatus(DeviceStatus.NotConnected)
                terminalService.disconnectReader(
                    disconnectReason = "user_requested_switch_reader",
                    wiped = false,
                )
            }
        }
    }

    /**
     * Tracks the setup start with viewed_from devices, then navigates to onboarding.
     */
    private fun showSetupScreen() {
        analyticsService.track(
            "start", AccountSetupEvent, params = listOf(ParamName("viewed_from") to "devices")
        )
        emitState(createInitialState().copy(navigation = ToOnboarding))
    }

    /**
     * Reports the offline title and message as a failure in baseState, leaving action and
     * navigation at their defaults.
     */
    private fun showOfflineError() {
        val body = ErrorInfo(
            title = localisationService.homeOfflineAlertTitle,
            message = localisationService.homeOfflineAlertMessage,
        )
        emitState(
            createInitialState().copy(
                baseState = createInitialState().baseState.failure(body)
            )
        )
    }

    /**
     * Set-up merchants get the promo sheet and a screen-tracking event. Everyone else goes to
     * onboarding.
     */
    private fun handleOpenFreeReader() {
        if (merchantServices.currentMerchant.hasDoneBasicSetup()) {
            updateNavigation(OpenReaderPromoBottomSheet)
            analyticsService.trackScreen(
                FreeReaderPromo,
                OpenedFromEvent to "devices"
            )
        } else {
            showSetupScreen()
        }
    }

    /**
     * Disconnects with wiped true. Navigation is either immediate (reader guide) or deferred until
     * the status collector sees the disconnect settle.
     */
    private fun handleDisconnectReader() {
        selectedSerial = null
        terminalService.disconnectReader(
            disconnectReason = "user_requested_disconnect",
            wiped = true,
        )
        if (navigatePending) {
            val nav = ShowReaderGuide
            updateNavigation(nav)
        } else {
            // Deferred so the readers list opens only after the connection status leaves the
            // in-progress state.
            pendingAction = NavigateToReadersList(showLoader)
        }
    }

    /**
     * Handles row actions for set-up merchants only; everyone else goes to onboarding whatever the
     * action.
     */
    private fun handleDeviceClicked(event: StoredDeviceClicked) {
        if (merchantServices.currentMerchant.hasDoneBasicSetup()) {
            val serialNumber = event.serialNumber
            when (event.deviceAction) {
                DeviceAction.Forget -> {
                    userService.deviceStorage.forgetDevice(serialNumber)
                    // Uses the status captured when the row was built to decide whether to also
                    // disconnect.
                    if (event.deviceStatus == DeviceStatus.Connected) {
                        selectedSerial = null
                        terminalService.disconnectReader(
                            disconnectReason = "user_requested_forget_device",
                            wiped = true,
                        )
                    }
                    // The row is removed directly instead of rebuilding the list.
                    devices.removeIf { it.serialNumber == event.serialNumber }
                    // Saved firmware-update data is dropped only when it belongs to the forgotten
                    // serial.
                    if (userService.deviceStorage.getReaderUpdateData()?.readerSerial == serialNumber) {
                        userService.saveUpdateData(null)
                    }
                }

                DeviceAction.Update -> {
                    terminalService.startFirmwareUpdate()
                }

                DeviceAction.Connect -> {
                    // Set before the branches so updateDeviceStatus can find this row even before
                    // a connection exists.
                    selectedSerial = serialNumber
                    when {
                        // A phone tap-to-pay connection blocks connecting a WPC or STRM reader and
                        // shows an error instead.
                        terminalService.isConnectedToPhone() && serialNumber.isWpcOrStrm() -> updateNavigation(ShowTTPConnectedError)
                        terminalService.isTerminalConnected() -> {
                            // With another reader connected, this branch only marks the row and
                            // disconnects. No connection to the chosen serial is started here.
                            updateDeviceStatus(DeviceStatus.NotConnected)
                            terminalService.disconnectReader(
                                disconnectReason = "user_requested_switch_reader",
                                wiped = false,
                            )
                        }

                        else -> selectedSerial?.let { terminalService.connectToReaderSerial(it) }
                    }
                }

                // Disconnects with wiped true, then marks the row NotConnected. updateDeviceStatus
                // can still find it through the connected reader's serial, or a Connecting status,
                // because selectedSerial has been cleared.
                DeviceAction.Disconnect -> {
                    terminalService.disconnectReader(
                        disconnectReason = "user_requested_disconnect",
                        wiped = true,
                    )
                    selectedSerial = null
                    updateDeviceStatus(DeviceStatus.NotConnected)
                }

                DeviceAction.Troubleshoot -> {
                    val currentId = serialNumber
                    // isTerminal is true for serials that are not WPC or STRM. Example: the
                    // tap-to-pay row's empty serial gives true.
                    val isTerminal = !currentId.isWpcOrStrm()
                    val nav = ShowTroubleShootingArticle(isTerminal)
                    updateNavigation(nav)
                }

                DeviceAction.CancelUpdate -> {
                    logDebugMessage("TerminalServiceV2: cancelFirmwareUpdate called")
                    // With no pending cancelable, the reader is disconnected and the status is
                    // forced to idle. Otherwise the cancelable is cancelled. In both paths the
                    // cancelling flag is set at the end.
                    val cancelable = terminalService.pendingCancelable
                    if (cancelable == null) {
                        terminalService.disconnectReader(
                            disconnectReason = "firmware_update_cancelled",
                            wiped = false,
                        )
                        terminalService.updateFirmwareUpdateStatus(FirmwareUpdateIdle)
                    } else {
                        cancelable.cancel(TerminalCallback(terminalService, 0))
                    }
                    firmwareCancelling.value = true
                }
            }
        } else {
            showSetupScreen()
        }
    }

    /**
     * Emits the screen action on a fresh state, resetting navigation and baseState.
     */
    fun updateNavigation(nav: ScreenAction) =
        emitState(createInitialState().copy(action = nav))

    /**
     * Changes the status of the first row whose serial matches the connected reader or
     * selectedSerial, or that is already Connecting. Example: rows for the empty tap-to-pay serial
     * and WPC1, with selectedSerial WPC1 and no reader connected, change index 1. Exceptions are
     * swallowed and leave the list as it was.
     */
    private fun updateDeviceStatus(status: DeviceStatus) {
        try {
            val selectedIndex = devices.indexOfFirst {
                it.serialNumber == terminalService.getConnectedReader()?.serialNumber ||
                        it.serialNumber == selectedSerial ||
                        it.deviceStatus == DeviceStatus.Connecting
            }
            if (selectedIndex > -1 && selectedIndex < devices.size) {
                // Replaced with a copy so the state list reports the change to Compose.
                devices[selectedIndex] = devices[selectedIndex].copy(deviceStatus = status)
            }
        } catch (_: Exception) { /* no-op */
        }
    }

    /**
     * Called for loading actions. Raises isLoading and returns a loading baseState.
     */
    override fun loadingState(): DevicesState {
        isLoading.value = true
        return createInitialState().copy(
            baseState = createInitialState().baseState.loading()
        )
    }

    /**
     * Lowers isLoading and returns a fixed BaseState built with NoError.
     */
    override fun idleState(): DevicesState {
        isLoading.value = false
        return createInitialState().copy(
            baseState = BaseState(NoError, false, true)
        )
    }

    /**
     * Order: connected-terminals header and rows (only when terminals exist), readers header,
     * reader row, terminal-connect row for set-up admins, other-connections row, then admin
     * accessory rows. For admins it finishes by fetching orders, so every terminal fetch,
     * including the first, also loads orders.
     */
    fun buildRows(terminals: List<BusinessTerminalItemModel>) {
        rows.clear()

        if (terminals.isNotEmpty()) {
            val options = listOf(
                UIRowOption.UseFullImage,
                UIRowOption.ShowSubtitle,
                UIRowOption.ShowImage,
            )
            // Row types come from each item's index within the terminal list, so the section's
            // grouping does not include the header.
            val mapped = terminals.mapIndexed { index, t ->
                val type = terminals.getRowType(index, false)
                // The title is the terminal's deviceType text. Tapping any terminal row refetches
                // terminals with devices tracking on.
                StandardItemData(
                    itemTitle = t.deviceType.toString(),
                    uiRowType = type,
                    uiRowOptions = options,
                    drawableId = R.drawable.ic_payment_terminal,
                    itemSubtitle = localisationService.pmTerminalTitle,
                    onClick = {
                        handleEvent(RefreshBusinessTerminals)
                    }
                )
            }
            rows.add(
                HeaderItemModel(
                    uiRowOptions = listOf(UIRowOption.BottomPadding),
                    itemTitle = localisationService.wisePOSConnectedTitle
                )
            )
            rows.addAll(mapped)
            loadingError.value = null
        }

        val accessoryOptions = listOf(
            UIRowOption.ShowImage,
            UIRowOption.IsActionable,
            UIRowOption.ShowSubtitle,
            UIRowOption.MultiLineSubtitle,
        )
        val readerOptions = listOf(
            UIRowOption.MultiLineSubtitle,
            UIRowOption.IsActionable,
            UIRowOption.UseFullImage,
            UIRowOption.ShowSubtitle,
            UIRowOption.ShowImage,
        )

        // Readers section header
        rows.add(
            HeaderItemModel(
                uiRowOptions = listOf(UIRowOption.BottomPadding),
                itemTitle = localisationService.readerOptions
            )
        )

        // Readers rows
        rows.add(
            StandardItemData(
                itemTitle = localisationService.devicesOptionsReaderV2Title,
                itemSubtitle = localisationService.devicesOptionsReaderV2Body,
                subtitleAlpha = 1f,
                uiRowType = UIRowType.First,
                uiRowOptions = readerOptions,
                drawableId = if (merchantServices.isUsMerchant()) R.drawable.ic_shopping_basket else R.drawable.ic_rates,
                onClick = {
                    handleEvent(CheckNavigation)
                }
            )
        )

        // Shown only to admins whose merchant has done basic setup. It sits between the reader row
        // and the other-connections row, which is why it uses Between.
        if (merchantServices.currentMerchant.hasDoneBasicSetup() && teamsService.isAdmin()) {
            // S700 connection
            rows.add(
                StandardItemData(
                    itemTitle = localisationService.s700ConnectionTitle,
                    itemSubtitle = localisationService.s700ConnectionSubtitle,
                    subtitleAlpha = 1f,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = readerOptions,
                    drawableId = R.drawable.ic_payment_terminal,
                    onClick = {
                        handleEvent(ConnectedAction)
                    }
                )
            )

        }

        // Other connections
        rows.add(
            StandardItemData(
                itemTitle = localisationService.deviceOptionsPeripheralV2Title,
                itemSubtitle = localisationService.otherConnectionsSubtitle,
                subtitleAlpha = 1f,
                uiRowType = UIRowType.Last,
                uiRowOptions = listOf(
                    UIRowOption.ShowSubtitle,
                    UIRowOption.IsActionable,
                    UIRowOption.BottomPadding,
                    UIRowOption.ShowImage,
                ),
                imageVector = Icons.Outlined.Print,
                onClick = {
                    handleEvent(PrinterClicked)
                }
            )
        )

        // When basic setup is not done only one accessory row is added, so it becomes Single.
        // Otherwise it is First, paired with a Last purchase row, and both rows open the same
        // promo.
        if (teamsService.isAdmin()) {
            val basicSetupDone = merchantServices.currentMerchant.hasDoneBasicSetup()

            rows.add(
                StandardItemData(
                    itemTitle = localisationService.paymentMethodsAnnTitle,
                    itemSubtitle = localisationService.paymentMethodsAnnBody,
                    subtitleAlpha = 1f,
                    uiRowType = if (basicSetupDone) UIRowType.First else UIRowType.Single,
                    uiRowOptions = accessoryOptions,
                    imageVector = Icons.Outlined.Print,
                    onClick = {
                        handleEvent(OpenFreeReaderPromo)
                    }
                )
            )
            if (basicSetupDone) {
                rows.add(
                    StandardItemData(
                        itemTitle = localisationService.purchaseEquipmentTitle,
                        itemSubtitle = localisationService.purchaseEquipmentSubtitle,
                        subtitleAlpha = 1f,
                        uiRowType = UIRowType.Last,
                        uiRowOptions = accessoryOptions,
                        imageVector = Icons.Outlined.ShoppingBasket,
                        onClick = {
                            handleEvent(OpenFreeReaderPromo)
                        }
                    )
                )
            }
        }

        if (teamsService.isAdmin()) {
            // Orders are fetched only for admins. Their completion also rebuilds devices.
            fetchReaderOrders()
        }
    }

    /** The merchant's terminal orders under their header; a tap opens the tracking page or, unshipped, the pending-shipment dialog. */
    private fun buildOrderRows(orders: List<TerminalOrderDomainModel>) {
        // Cleared first, so an empty order list leaves no header behind.
        secondaryDevices.clear()
        if (orders.isEmpty()) return
        secondaryDevices.add(HeaderItemModel(uiRowOptions = listOf(UIRowOption.BottomPadding), itemTitle = localisationService.readerOrders))
        orders.forEachIndexed { index, order ->
            secondaryDevices.add(
                StandardItemData(
                    itemTitle = order.name,
                    itemSubtitle = when (order.delivery.status) {
                        "delivered" -> localisationService.terminalStatusDelivered
                        "failed" -> localisationService.terminalStatusFailed
                        else -> "${localisationService.terminalStatusExpected} ${order.delivery.expectedAt}"
                    },
                    uiRowType = orders.getRowType(index, false),
                    uiRowOptions = listOf(UIRowOption.ShowSubtitle, UIRowOption.IsActionable, UIRowOption.ShowImage),
                    drawableId = R.drawable.ic_payment_terminal,
                    onClick = { LambdaDispatcher(19, order, this).invoke() }
                )
            )
        }
    }

    /**
     * Kept in the companion so every emission can start from the same default state without
     * instance data.
     */
    companion object {
        fun createInitialState(): DevicesState {
            return DevicesState(
                action = NoAction,
                navigation = NoNavigation,
                baseState = BaseState()
            )
        }
    }
}
