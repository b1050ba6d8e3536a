/*
 * Drives the Stripe Terminal SDK. It sets up the process-wide Terminal, discovers readers over
 * Bluetooth, USB, Tap to Pay or Handoff, connects and disconnects them, and publishes readers,
 * errors, connection status and firmware status through MutableStateFlows. initTerminal checks
 * location permission, location services and network, then auto-connects a remembered serial
 * through connectToReaderSerial, startDiscovery and discoverReaders. validateAndConnectReader may
 * attach the reader to the merchant before connectToReader builds a connection configuration from
 * discoveryMethod. The fields discoveryMethod, reader, serialNumber, discoverTask and retryCount
 * are shared by these steps and by the callback objects, which receive this instance; errors reach
 * collectors through setErrorValue.
 */
package com.solsavan.lopaymerchant.services.terminals

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.location.LocationManager
import android.os.Build

import androidx.datastore.preferences.protobuf.d0_2

import com.solsavan.core.base.BaseResult
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.ClearingStatus
import com.solsavan.core.base.ConnectingSerial
import com.solsavan.core.base.NotConnected
import com.solsavan.core.network.monitor.NetworkMonitor
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.isWpcOrStrm
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.isTapToPayReader
import com.solsavan.lopaymerchant.services.AppErrorType
import com.solsavan.lopaymerchant.services.BluetoothPermissionChecker
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.ErrorService
import com.solsavan.lopaymerchant.services.LocationService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.analytics.BroadcastService
import com.domain.data.local.LocalisationService
import com.domain.domain.model.DeviceUpdateData
import com.domain.domain.model.merchant.hasDoneBasicSetup
import com.domain.data.params.TerminalParams
import com.domain.domain.useCase.AttachTerminalToMerchantUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.GetTerminalTokenUseCase
import com.domain.mapper.config.hasAcceptedTerms
import com.domain.utils.RequestBodyUtils
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel

import app.report.DateUtils

import app.analytics.events.BlankMerchantLocation
import app.analytics.events.BluetoothNotEnabledEvent
import app.analytics.events.ConnectToReaderSerial
import app.analytics.events.DiscoveryBlockedDueToConnectionState
import app.analytics.events.InitialiseTerminalServiceEvent
import app.analytics.events.ParamName
import app.analytics.events.ReaderAlreadyConnected
import app.analytics.events.ReaderBatteryEvent
import app.analytics.events.ReaderConnectionStarted
import app.analytics.events.ReaderConnectionStartedWithoutDiscoverMethod
import app.analytics.events.ReaderDisconnectWithoutReader
import app.analytics.events.ReaderDisconnected
import app.analytics.events.ReaderDiscoveryStarted
import app.analytics.events.ReasonEvent
import app.analytics.events.SelectedReaderMissing
import app.analytics.events.TerminalServiceInitialised
import app.analytics.events.TimeStartedEvent
import app.result2.AppError
import errors.BluetoothDisabled
import app.result2.CustomError
import app.result2.ErrorNone
import app.result2.LocationPermissionDenied
import app.result2.PermissionRequired
import errors.TapToPayUnsupportedError
import app.shop.target.FirmwareUpdateIdle
import app.shop.target.UpdateResult

import java.util.Calendar

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Creates a new instance of the class. */
class TerminalServiceV2(
    val context: Context,
    val userService: DeviceDataStore,
    val errorService: ErrorService,
    val dateTimeUtils: DateUtils,
    val networkMonitor: NetworkMonitor,
    val supportService: IntercomSupportService,
    val locationService: LocationService,
    val bluetoothService: BluetoothPermissionChecker,
    val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val getMerchantUseCase: GetMerchantUseCase,
    val localisationService: LocalisationService,
    val getTerminalTokenUseCase: GetTerminalTokenUseCase,
    val attachTerminalToMerchantUseCase: AttachTerminalToMerchantUseCase,
    val dispatcher: CoroutineDispatcher
) {

  /**
   * Null until initTerminal stores the SDK instance. Every SDK call goes through ?., so calls made
   * before then do nothing or read null.
   */
  var terminal: Terminal? = null

  /**
   * Cleared to an empty list each time discoverReaders gets past its checks. discoveredReadersFlow
   * is this same object, so both names always show identical values.
   */
  val discoveredReaders = MutableStateFlow<List<Reader>>(listOf())
  /** Contains a list of discovered readers from the terminal. */
  val discoveredReadersFlow = discoveredReaders

  /**
   * Starts at ErrorNone and is written by setErrorValue. Because it is a StateFlow, emitting an
   * error equal to the current value reaches no collector again.
   */
  val connectionStateFlowSource = MutableStateFlow<AppError>(ErrorNone)
  /** Emits an error value if the connection fails. */
  val connectionStateFlow = connectionStateFlowSource

  /**
   * Written synchronously by updateFirmwareUpdateStatus, starting from FirmwareUpdateIdle.
   */
  val firmwareUpdateStatus = MutableStateFlow<UpdateResult>(FirmwareUpdateIdle)
  /** Emits the firmware update status. */
  val firmwareUpdateStatusFlow = firmwareUpdateStatus

  /**
   * Starts as ClearingStatus. Both update methods write it from coroutines, and
   * connectionStatusFlow is the same object.
   */
  val connectionStatus = MutableStateFlow<BaseResult>(ClearingStatus)
  val connectionStatusFlow = connectionStatus

  /**
   * Holds the Cancelable returned by terminal.discoverReaders. startDiscovery cancels it while
   * isCompleted is false, and connectToReader cancels it when the Tap to Pay terms are not
   * accepted.
   */
  var discoverTask: Cancelable? = null
  var pendingCancelable: Cancelable? = null

  /**
   * Chooses both the discovery configuration in discoverReaders and the connection configuration
   * in connectToReader. startDiscovery keeps the old value when given null, and
   * connectToReaderSerial overwrites it from the serial.
   */
  var discoveryMethod: DiscoveryMethod? = null

  /**
   * Preferred over the stored terminal serial when initTerminal auto-connects, and cleared by a
   * wiped disconnect.
   */
  var serialNumber: String? = null
  /**
   * Last reader given to validateAndConnectReader. connectToReader and reconnectReader do nothing
   * without it.
   */
  var reader: Reader? = null
  /**
   * Counts Bluetooth-disabled retries in discoverReaders. It is reset to 0 only once a call passes
   * every check before discovery is configured.
   */
  var retryCount: Int = 0

  /**
   * Epoch milliseconds set by startDiscovery. connectToReader subtracts it from the current time
   * for the time_taken analytics value.
   */
  var discoveryStartTime: Long = 0

  //region Callbacks
  val initTerminalCallback = TerminalStatusLogger()

  /**
   * Passed to terminal.discoverReaders together with discoveryCallback. It is a separate instance
   * from tapToPayListener.
   */
  val discoveryListener = ReaderEventListener(this)

  val discoveryCallback = TerminalCallback(this, 2)

  /**
   * Shared completion callback for every terminal.connectReader call in connectToReader, whatever
   * the method.
   */
  val connectionCallback = TerminalReaderCallback(this)

  /**
   * Completion callback for terminal.disconnectReader.
   */
  val disconnectCallback = TerminalCallback(this, 1)

  /**
   * Reader listener used by both the Bluetooth and the USB connection configurations.
   */
  val readerListener = ReaderListener(this)

  /**
   * Given only to the Tap to Pay connection configuration.
   */
  val tapToPayListener = ReaderEventListener(this)
  //endregion

  /** Starts reader discovery, cancelling any ongoing discovery first. */
  fun startDiscovery(method: DiscoveryMethod? = null) {
      AppHelpers.logDebugMessage("TerminalServiceV2: startDiscovery called with method: $method")
      // Stamped on every call, even when a running discovery is cancelled first, so time_taken is
      // measured from the latest request.
      discoveryStartTime = Calendar.getInstance().timeInMillis
      // A null method keeps the previous discoveryMethod. This lets connectToReaderSerial set the
      // method first and then call with no argument.
      if (method != null) {
          discoveryMethod = method
      }

      // A completed task is not cancelled; discoverReaders runs straight away instead.
      if (discoverTask != null && !discoverTask!!.isCompleted) {
          AppHelpers.logDebugMessage("TerminalServiceV2: Cancelling ongoing discovery")
          // The callback restarts discovery once the cancellation completes
          discoverTask?.cancel(DiscoveryCallback(this, method))
      } else {
          discoverReaders()
      }
  }


  /**
   * Stores the reader, then decides whether it must be attached to the merchant first. With no
   * merchant Stripe location (a lookup that throws counts as blank) and no location id on the
   * reader, it attaches in a coroutine and connects only if the attach did not yield a Failure.
   * Otherwise it connects at once unless the terminal is already CONNECTED or CONNECTING. A null
   * terminal has a null status, so it takes the connect path.
   */
  fun validateAndConnectReader(reader: Reader) {
    this.reader = reader
    AppHelpers.logDebugMessage("TerminalServiceV2: validateAndConnectReader reader: $reader")
    val location = try { merchantServices.getCurrentMerchant().terminals.stripeLocation } catch (e: Exception) { "" }
    if (location.isBlank() && (reader.location?.id ?: "").isEmpty()) {
      analyticsService.trackEvent(BlankMerchantLocation, d0_2.v("version", "v2"))
      AppHelpers.logDebugMessage("TerminalServiceV2: refreshMerchantAndConnect called")
      // Runs on the injected dispatcher so the attach request does not block the caller. The
      // reader used here is the parameter, not the field.
      CoroutineScope(dispatcher).launch {
        val localAttachReq = TerminalParams.AttachTerminal(
            requestBodyUtils.attachTerminalBody(merchantServices.getMerchantId(), reader.serialNumber, isConnectedToPhone()))
        var localAttachInfo: ResultResponse<*>? = null
        // The callback stores the response, and the when below reads whatever was stored once
        // invoke returns. A Failure ends the attempt; any other value, null included, goes on to
        // connect.
        attachTerminalToMerchantUseCase.invoke(localAttachReq, DispatcherProvider.io) { localAttachInfo = it }

        when (localAttachInfo) {
          is Failure<*> -> {
            // Publishes NotConnected and a connect.failed event with its reason before leaving the
            // coroutine, so observers stop waiting on this attempt.
            updateClearingConnectionStatus(NotConnected)
            analyticsService.track("connect.failed", BroadcastService,
              params = listOf(ReasonEvent to "attach_the_terminal"))
            return@launch
          }

          else -> {}
        }

        connectToReader()
      }
    } else if (terminal?.connectionStatus != ConnectionStatus.CONNECTED && terminal?.connectionStatus != ConnectionStatus.CONNECTING) {
      connectToReader()
    }
  }

  /** Attempts to connect to a reader using the [terminal] instance. */
  fun connectToReader() {
    // Without a selected reader there is nothing to pass to connectReader, so the attempt is only
    // recorded in analytics.
    if (reader == null) {
      AppHelpers.logDebugMessage("TerminalServiceV2: connectToReader called without a selected reader")
      analyticsService.trackEvent(SelectedReaderMissing, d0_2.v("version", "v2"))
      return
    }

    // An existing connection is asked to disconnect first. That result arrives through
    // disconnectCallback, and this method carries on without waiting for it.
    if (terminal?.connectedReader != null) {
      AppHelpers.logDebugMessage("TerminalServiceV2: terminal is already connected. Disconnecting before attempting to connect.")
      analyticsService.trackEvent(ReaderAlreadyConnected.INSTANCE, d0_2.v("version", "v2"), ParamName("device") to terminal!!.connectedReader!!.id.toString())
      disconnectReader("connect_reader", false)
    }
    // Merchants without basic setup stop here, after any disconnect above has already been
    // requested, and no status is published.
    if (!merchantServices.getCurrentMerchant().hasDoneBasicSetup()) {
        return
    }

    AppHelpers.logDebugMessage("TerminalServiceV2: starting connection process")
    if (discoveryMethod != null) {
        analyticsService.trackEvent(ReaderConnectionStarted, d0_2.v("version", "v2"), ParamName("connection_type") to discoveryMethod!!.name)
    } else {
        analyticsService.trackEvent(ReaderConnectionStartedWithoutDiscoverMethod, d0_2.v("version", "v2"))
    }

    // A lookup that throws gives an empty location, which is then passed to whichever connection
    // configuration is built.
    val currentLocation = try { merchantServices.getCurrentMerchant().terminals.stripeLocation } catch (e: Exception) { "" }
    AppHelpers.logDebugMessage("TerminalServiceV2: connectToReader called with: $currentLocation | $discoveryMethod")
    // Connect to the reader
    when (discoveryMethod) {
        DiscoveryMethod.TapToPay -> {
            val connectionConfig = ConnectionConfiguration.TapToPayConnectionConfiguration(currentLocation, tapToPayReaderListener = tapToPayListener)
            // Tap to Pay needs the merchant's tapToPay terms to be accepted. Otherwise the attempt
            // is reported as NotConnected with the time elapsed since discoveryStartTime, and
            // discovery is cancelled with a callback that does nothing.
            if (!merchantServices.getMerchantConfig().hasAcceptedTerms("tapToPay")) {
                updateClearingConnectionStatus(NotConnected)
                analyticsService.track("connect.failed", BroadcastService, params = listOf(
                    ReasonEvent to "terms_not_accepted",
                    ParamName("time_taken") to (Calendar.getInstance().timeInMillis - discoveryStartTime).centsToDouble()))
                discoverTask?.cancel(NoOpTerminalCallback())
            } else {
                terminal?.connectReader(reader!!, connectionConfig, connectionCallback)
                // Tap to Pay support is recorded as soon as the connect request is issued, not
                // when the connection succeeds.
                userService.deviceStorage.setTapToPaySupport(true)
            }
        }

        // Bluetooth and USB share readerListener and connectionCallback; only the configuration
        // class differs.
        DiscoveryMethod.Bluetooth -> {
            val connectionConfig = ConnectionConfiguration.BluetoothConnectionConfiguration(currentLocation, true, readerListener)
            terminal?.connectReader(reader!!, connectionConfig, connectionCallback)
        }
        DiscoveryMethod.USB -> {
            val connectionConfig = ConnectionConfiguration.UsbConnectionConfiguration(currentLocation, usbReaderListener = readerListener)
            terminal?.connectReader(reader!!, connectionConfig, connectionCallback)
        }
        else -> {}
    }

    // Runs after every branch, including the unknown-method branch. A Tap to Pay reader publishes
    // an empty serial and any other reader publishes its own serial number.
    updateConnectionStatus(ConnectingSerial(if (this.reader!!.isTapToPayReader) "" else this.reader!!.serialNumber))
  }

  /**
   * Records the serial and picks the discovery method from it: serials for which isWpcOrStrm is
   * true use Bluetooth, and all others use Tap to Pay. Discovery starts only when the terminal is
   * not CONNECTED; if a reader is already connected, that is only logged to analytics.
   */
  fun connectToReaderSerial(serialNumber: String) {
    this.serialNumber = serialNumber
      this.discoveryMethod =
          if (serialNumber.isWpcOrStrm()) {
              DiscoveryMethod.Bluetooth
          } else {
              DiscoveryMethod.TapToPay
          }

      AppHelpers.logDebugMessage("TerminalServiceV2: connectToReaderSerial serial number: ${this.serialNumber} | $discoveryMethod")
    analyticsService.trackEvent(ConnectToReaderSerial, d0_2.v("version", "v2"), ParamName("serial_number") to "${this.serialNumber} | $discoveryMethod")

    // isTerminalConnected is false while CONNECTING, so a call made during a connection attempt
    // still reaches startDiscovery, and discoverReaders then stops on the non-NOT_CONNECTED state.
    if (!isTerminalConnected()) {
        startDiscovery()
    } else if (terminal?.connectedReader != null) {
        analyticsService.trackEvent(ReaderAlreadyConnected.INSTANCE, d0_2.v("version", "v2"), ParamName("device") to terminal!!.connectedReader!!.id.toString())
    }
  }

  /** Checks permissions, Bluetooth and terminal state, then discovers readers for the selected method. */
  fun discoverReaders() {
    // Check for Bluetooth permissions if discoveryMethod is Bluetooth
    if (discoveryMethod == DiscoveryMethod.Bluetooth) {
        // Missing Bluetooth permissions are reported through PermissionRequired, and discovery
        // does not start.
        if (!bluetoothService.hasBluetoothPermissions()) {
            AppHelpers.logDebugMessage("TerminalServiceV2: discoverReaders called with bluetooth enabled")
            // Android 12 (API 31) introduced separate Bluetooth runtime permissions, so the list
            // to check depends on the SDK level.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                bluetoothService.scanPermissions
            } else {
                bluetoothService.legacyPermissions
            }

            // Only the permissions not yet granted go into the error.
            val missingPermissions = permissions.filterNot { permission ->
                AppHelpers.hasPermission(bluetoothService.context, permission)
            }

            setErrorValue(
                PermissionRequired(missingPermissions, 1024),
                null,
                ""
            )
            return
        }

        // Also check if Bluetooth is enabled
        val bluetoothAdapter = bluetoothService.bluetoothAdapter
        // With Bluetooth off, the first call emits BluetoothDisabled and retries in a coroutine.
        // retryCount goes 0, 1, 2 across three calls, and the third call neither retries nor
        // emits. Each call tracks BluetoothNotEnabledEvent, so three events are logged. A retry
        // that finds Bluetooth on continues normally and resets the count.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            AppHelpers.logDebugMessage("TerminalServiceV2: discoverReaders called without bluetooth enabled")
            if (retryCount < 2) {
                if (retryCount == 0) {
                    setErrorValue(BluetoothDisabled, null, "")
                }

                CoroutineScope(dispatcher).launch {
                    // Incremented inside the coroutine before the recursive call, so the next
                    // check sees the new count.
                    retryCount++
                    discoverReaders()
                }
            }

            analyticsService.trackEvent(BluetoothNotEnabledEvent, d0_2.v("version", "v2"))
            return
        }
    }


    // Discovery before initialisation runs initTerminal instead. When initTerminal gets through
    // its checks, it ends with connectToReaderSerial, which can start discovery again.
    if (!Terminal.isInitialized()) {
        AppHelpers.logDebugMessage("TerminalServiceV2: discoverReaders called without an initialised terminal")
        // Manually initialize the terminal
        initTerminal()
        return
    }

    // Only NOT_CONNECTED allows discovery. A null terminal also stops here, because its status is
    // null.
    if (terminal?.connectionStatus != ConnectionStatus.NOT_CONNECTED) {
        analyticsService.trackEvent(DiscoveryBlockedDueToConnectionState, d0_2.v("version", "v2"), ParamName("connection_state") to terminal?.connectionStatus.toString())
        AppHelpers.logDebugMessage("TerminalServiceV2: discoverReaders called without a connected device")
        return
    }

    // Remove all readers from the list
    discoveredReaders.value = listOf()
    // Reaching this point counts as success for the Bluetooth retry logic, so a later outage gets
    // fresh retries.
    retryCount = 0

    // Bluetooth and USB pass a 30-second timeout, and the configurations that take a simulation
    // flag get false. Unknown or no method builds nothing, so no discovery starts.
    val config = when (discoveryMethod) {
        DiscoveryMethod.Bluetooth -> DiscoveryConfiguration.BluetoothDiscoveryConfiguration(30, false)
        DiscoveryMethod.USB -> DiscoveryConfiguration.UsbDiscoveryConfiguration(30, false)
        DiscoveryMethod.TapToPay -> DiscoveryConfiguration.TapToPayDiscoveryConfiguration(false)
        DiscoveryMethod.Handoff -> DiscoveryConfiguration.HandoffDiscoveryConfiguration()
        DiscoveryMethod.Unknown, null -> null
    }


    if (config != null) {
        // Only Tap to Pay is checked against the device; supports is null for other methods or a
        // null terminal. Only an explicit false blocks discovery, records Tap to Pay as
        // unsupported and emits TapToPayUnsupportedError.
        val supports = if (config is DiscoveryConfiguration.TapToPayDiscoveryConfiguration) {
            terminal?.supportsReadersOfType(
                DeviceType.TAP_TO_PAY_DEVICE,
                config
            )?.isSupported
        } else {
            null
        }
        if (supports == false) {
            userService.deviceStorage.setTapToPaySupport(false)
            setErrorValue(TapToPayUnsupportedError, null, "")
        } else {
            // With a null terminal this stores null, so the analytics call below is skipped.
            discoverTask = terminal?.discoverReaders(config, discoveryListener, discoveryCallback)
        }
    }

      AppHelpers.logDebugMessage("TerminalServiceV2: discoverReaders called with discoverTask: ${discoverTask} | Retry reset: $retryCount")
      // retry_count is always 0 here, because every path reaching this line passed the reset
      // above.
      if (discoverTask != null) {
          analyticsService.trackEvent(ReaderDiscoveryStarted, d0_2.v("version", "v2"), ParamName("discover_task") to discoverTask!!, ParamName("retry_count") to retryCount)
      }
  }


    /** Disconnects the reader using the [terminal] instance. */
    fun disconnectReader(disconnectReason: String, wiped: Boolean = false) {
        // A disconnect without a connected reader is only tracked with its reason, and nothing is
        // sent to the SDK.
        val currentReader = getConnectedReader()
        if (currentReader == null) {
            AppHelpers.logDebugMessage("TerminalServiceV2: disconnectReader called without a connected reader")
            analyticsService.trackEvent(
                ReaderDisconnectWithoutReader,
                d0_2.v("version", "v2"),
                d0_2.v("disconnect_reason", disconnectReason)
            )
            return
        }

        AppHelpers.logDebugMessage("TerminalServiceV2: disconnectReader called with a connected reader")
        analyticsService.trackEvent(
            ReaderDisconnected,
            d0_2.v("version", "v2"),
            d0_2.v("disconnect_reason", disconnectReason)
        )

        // The battery level is multiplied by 100 for battery_percentage, so 0.85 is tracked as
        // 85.0. The disconnect reason goes out as the stack parameter.
        terminal?.connectedReader?.batteryLevel?.let { batteryLevel ->
            analyticsService.trackEvent(
                ReaderBatteryEvent,
                d0_2.v("version", "v2"),
                ParamName("battery_percentage") to batteryLevel.toFloat() * 100,
                d0_2.v("stack", disconnectReason)
            )
        }

        // Clears the in-memory serial and overwrites the stored one, the two sources initTerminal
        // reads for auto-connect.
        if (wiped) {
            userService.deviceStorage.saveTerminalSerial("")
            serialNumber = null
        }

        terminal?.disconnectReader(disconnectCallback)
    }




  /** Installs an available firmware update. */
  fun startFirmwareUpdate() {
    AppHelpers.logDebugMessage("TerminalServiceV2: startFirmwareUpdate called")
    // Any exception from the SDK becomes a CustomError carrying its message text. A null message
    // becomes the text "null" through toString.
    try { terminal?.installAvailableUpdate() } catch (e: Exception) { setErrorValue(CustomError(e.message.toString()), null, "") }
  }

  /**
   * Attempts to reconnect a reader.
   */
  fun reconnectReader() {
    AppHelpers.logDebugMessage("TerminalServiceV2: reconnectReader called")
    // Reruns the attach-or-connect decision on the dispatcher with the last selected reader;
    // nothing happens if no reader was selected.
    CoroutineScope(dispatcher).launch { reader?.let { validateAndConnectReader(it) } }
  }

  fun isTerminalConnected(): Boolean {
      return try {
          // Only CONNECTED counts. CONNECTING, a null terminal, or an exception while reading the
          // status all give false.
          val isConnected = terminal?.connectionStatus == ConnectionStatus.CONNECTED
          AppHelpers.logDebugMessage("TerminalServiceV2: terminal is connected is: $isConnected")
          isConnected // Return the value of isConnected
      } catch (e: Exception) {
          false // Return false in case of an exception
      }
  }

  /** The sale confirmation offers the card reader while one is connected. */
  fun isTerminalEnabled(): Boolean = isTerminalConnected()

  /**
   * An exception while reading the SDK's connected reader turns into null, so callers treat it as
   * no reader.
   */
  fun getConnectedReader(): Reader? = try { terminal?.connectedReader } catch (e: Exception) { null }

  fun isConnectedToPhone(): Boolean {
    return try {
      val reader = getConnectedReader()
      // True only when a connected reader is flagged as Tap to Pay; no reader gives false.
      val result = if (reader != null) reader.isTapToPayReader else false
      AppHelpers.logDebugMessage("TerminalServiceV2: terminal is connectedToPhone is: $result")
      result // Return the result
    } catch (e: Exception) {
      false // Return false in case of an exception
    }
  }


  /** Payments go through Tap to Pay on this phone. */
  fun isTapToPay(): Boolean = isConnectedToPhone()

  /** Whether this phone is the reader, so the payment is ready to take on the device itself. */
  fun isReady(): Boolean = isConnectedToPhone()

  /** The connected reader is a simulated one. */
  fun isSimulated(): Boolean = getConnectedReader()?.isSimulated ?: false

  fun isConnectedToM2(): Boolean {
    return try {
      val reader = getConnectedReader()
      // True only when the connected reader's device type is STRIPE_M2.
      val result = if (reader != null) reader.deviceType == DeviceType.STRIPE_M2 else false
      AppHelpers.logDebugMessage("TerminalServiceV2: terminal is connectedToM2 is: $result")
      result // Return the result
    } catch (e: Exception) {
      false // Return false in case of an exception
    }
  }

  fun getReaderUpdateData(): DeviceUpdateData? = userService.deviceStorage.getReaderUpdateData()

  /** The connection checks above, under the names their other callers read. */
  val isTerminalConnected: Boolean
    /**
     * The JvmName stops this getter from clashing on the JVM with the function
     * isTerminalConnected(), which has the same signature. The same applies to the
     * isConnectedToPhone and connectedReader properties below.
     */
    @JvmName("isTerminalConnectedValue") get() = isTerminalConnected()

  val isConnectedToPhone: Boolean
    @JvmName("isConnectedToPhoneValue") get() = isConnectedToPhone()

  /**
   * Alias of isTerminalConnected, so it is also false while CONNECTING.
   */
  fun isConnected(): Boolean = isTerminalConnected()

  fun isReaderEnabled(): Boolean = isTerminalEnabled()

  /**
   * True only while a Tap to Pay reader is connected, not merely when the device supports Tap to
   * Pay.
   */
  fun isTapToPayAvailable(): Boolean = isTapToPay()

  val connectedReader: Reader?
    @JvmName("connectedReaderValue") get() = getConnectedReader()

  /** The cancelable of a firmware update awaiting the user's decision (see ReaderListener). */
  val firmwareUpdateCancelable: Cancelable?
    get() = pendingCancelable

  fun updateFirmwareStatus(status: UpdateResult) = updateFirmwareUpdateStatus(status)

  /**
   * wiped must be given explicitly here, unlike disconnectReader, where it defaults to false.
   */
  fun disconnect(disconnectReason: String, wiped: Boolean) = disconnectReader(disconnectReason, wiped)

  /** An empty serial connects the phone itself as the reader (see connectToReaderSerial). */
  fun connectTapToPay(serialNumber: String) = connectToReaderSerial(serialNumber)

  /**
   * Same as initTerminal, including its permission, location and network checks.
   */
  fun start() = initTerminal()

  /** Sets the terminal up again for the merchant just switched to. */
  fun getTerminals() = initTerminal()

  /** Stores the Tap to Pay or the reader tipping flag in the merchant config. */
  fun setTippingStatus(enabled: Boolean, isTapToPay: Boolean) {
    // Reads the config once and writes back a copy with one tipping flag changed. isTapToPay true
    // sets isTapToPayTippingEnabled; false sets isEnabled.
    val config = merchantServices.getMerchantConfig()
    val tipping = if (isTapToPay) config.tipping.copy(isTapToPayTippingEnabled = enabled) else config.tipping.copy(isEnabled = enabled)
    merchantServices.setMerchantConfig(config.copy(tipping = tipping), false)
  }

  /**
   * Each flag counts only with its matching reader. For example, isTapToPayTippingEnabled true
   * with an M2 connected gives false, while isEnabled true with an M2 gives true. Any other reader
   * type gives false.
   */
  fun isTippingEnabled(): Boolean {
    return (merchantServices.getMerchantConfig().tipping.isTapToPayTippingEnabled && isConnectedToPhone())
        || (merchantServices.getMerchantConfig().tipping.isEnabled && isConnectedToM2())
  }

  /**
   * Initializes the Terminal instance.
   */
  fun initTerminal() {
    AppHelpers.logDebugMessage("TerminalServiceV2: Terminal init requested")
    // Tracked on every call, including calls that stop at a check below and reruns after the
    // network returns.
    analyticsService.trackEvent(TerminalServiceInitialised, TimeStartedEvent to Calendar.getInstance().time, d0_2.v("version", "v2"))

    val hasFineLocationPermission = AppHelpers.hasPermission(locationService.context, Manifest.permission.ACCESS_FINE_LOCATION)
    if (!hasFineLocationPermission) {
        AppHelpers.logDebugMessage("TerminalServiceV2: Permissions required")
        // Without fine location the call stops with PermissionRequired, whose code differs from
        // Android 12 onwards.
        setErrorValue(PermissionRequired(listOf(Manifest.permission.ACCESS_FINE_LOCATION), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 5002 else 5001), null, "")
        return
    }

    val locationManager = locationService.locationManager
    // LocationManager.isLocationEnabled exists only from API 28, so older devices rely on the GPS
    // provider check alone. The call stops only when both report off.
    val isLocationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) locationManager.isLocationEnabled else false
    val isLocationProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    if (!isLocationEnabled && !isLocationProviderEnabled) {
        setErrorValue(LocationPermissionDenied, null, "")
        return
    }

    // Each offline call launches its own waiter. The waiter suspends until
    // networkMonitor.connected first emits true, then reruns the whole initTerminal, checks
    // included.
    if (!networkMonitor.isConnected()) {
        // Retry the initialisation once the network is back
        CoroutineScope(dispatcher).launch {
            networkMonitor.connected.first { it }
            initTerminal()
        }
        return
    }

    // Terminal is one instance per process. An existing instance is reused, and only the first
    // initialisation passes context, log level, TokenProvider and initTerminalCallback.
    terminal = if (Terminal.isInitialized()) {
        AppHelpers.logDebugMessage("TerminalServiceV2: Terminal already initialized")
        Terminal.getInstance()
    } else {
        AppHelpers.logDebugMessage("TerminalServiceV2: Initializing Instance...")
        Terminal.initTerminal(
            context,
            LogLevel.VERBOSE,
            TokenProvider(this),
            initTerminalCallback
        )
        Terminal.getInstance()
    }

    AppHelpers.logDebugMessage("TerminalServiceV2: initTerminal: Terminal instance: $terminal")
    analyticsService.trackEvent(InitialiseTerminalServiceEvent, d0_2.v("version", "v2"), ParamName("terminal_instance") to terminal.toString())

    // The in-memory serial wins over the stored one. connectToReaderSerial then picks the method
    // and starts discovery if the terminal is not connected.
    val serial = serialNumber ?: userService.deviceStorage.terminalSerial
    AppHelpers.logDebugMessage("TerminalServiceV2: Attempting auto-connection with serial $serial")
    connectToReaderSerial(serial ?: "")

    // Tap to Pay UX colours are applied after the auto-connect request, on every call that reaches
    // this point.
    terminal?.setTapToPayUxConfiguration(
        TapToPayUxConfiguration.Builder()
            .colors(
                TapToPayUxConfiguration.ColorScheme.Builder()
                    .primary(
                        TapToPayUxConfiguration.Color.Value(Color.parseColor("#FF007AFF")))
                    .success(
                        TapToPayUxConfiguration.Color.Value(
                            Color.parseColor("#FF03A8A9")))
                    .build())
            .build())
  }


  /** Publishes a connection status while clearing the current connection attempt. */
  fun updateClearingConnectionStatus(result: BaseResult) {
      // The body matches updateConnectionStatus. The emit runs in a new coroutine on the
      // dispatcher, so the value lands after this call returns, and a value equal to the current
      // one is not delivered again.
      CoroutineScope(dispatcher).launch { connectionStatus.emit(result) }
  }

  fun updateConnectionStatus(result: BaseResult) {
      CoroutineScope(dispatcher).launch { connectionStatus.emit(result) }
  }

  /** Sends a firmware update status. */
  fun updateFirmwareUpdateStatus(status: UpdateResult) {
    AppHelpers.logDebugMessage("TerminalServiceV2: updateFirmwareUpdateStatus called")
    // Assigned directly, unlike connection status and errors, so the new value is current as soon
    // as this returns.
    firmwareUpdateStatus.value = status
  }

  /**
   * Emits the error to connectionStateFlow. An error report is filed only when a TerminalException
   * is given: the code's name joined with stack, the message, and the code's ordinal. Every call
   * in this class passes null, so none of them files a report.
   */
  fun setErrorValue(error: AppError, e: TerminalException? = null, stack: String = "") {
      AppHelpers.logDebugMessage("TerminalServiceV2: setErrorValue called with error type: $error")

      CoroutineScope(dispatcher).launch { connectionStateFlowSource.emit(error) }
      if (e != null) {
          errorService.submitErrorReport(AppErrorType.StripeSDKError, "${e.errorCode.name}: $stack", e.errorMessage, e.errorCode.ordinal)
      }
  }
}
