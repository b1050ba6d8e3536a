/*
 * Holds one printer connection and runs open, print and close as coroutines on a scope owned by
 * the session, each switching to the IO dispatcher. Opening goes through PrinterSession.open,
 * which gets a RawPort from the shared PortRegistry and can try other interfaces recorded for the
 * device. It then detects model and emulation, checks the model against PrinterModelSpecs, wraps
 * the raw port in a PrinterPort and picks a printer control by emulation. Printing needs opened
 * and printerControl, which a successful open sets and a close clears again. Opens on one session
 * are serialized by a Mutex created on first use.
 */
package com.starmicronics.stario10

import logging.NavigationAction

import android.content.Context
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterModelSpecs
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PrinterPortFactory
import com.starmicronics.stario10.printercontrol.AbstractPrinterControl
import com.starmicronics.stario10.printercontrol.PortPrinterControl
import com.starmicronics.stario10.printercontrol.PrinterControl
import com.starmicronics.stario10.printerport.PrinterPort
import com.starmicronics.stario10.printerspec.PrinterEmulationDetector
import com.starmicronics.stario10.printerspec.UsbPrinterDetector
import com.starmicronics.stario10.rawport.BluetoothPort as BluetoothRawPort
import com.starmicronics.stario10.rawport.LanPort as LanRawPort
import com.starmicronics.stario10.rawport.RawPort
import com.starmicronics.stario10.rawport.UsbPort as UsbDeviceRawPort
import com.starmicronics.stario10.rawport.UsbRawPort
import com.starmicronics.stario10.util.ElapsedTimer
import com.starmicronics.stario10.starxpandcommand.StarXpandCommandParser
import app.device.info.ModelDetectionInformation
import detectors.ModelDetector
import app.info.InfoRecord
import io.sentry.config.b
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale

class PrinterSession {
    val connectionSettings: PortSettings
    val context: Context
    /**
     * A supervisor job keeps one failed async call from cancelling the scope or the other calls
     * launched from it.
     */
    private val job: CompletableJob
    private val scope: CoroutineScope

    /**
     * Set only near the end of a successful open and cleared on close; PrintCommandCoroutine
     * refuses to print while it is null.
     */
    var printerControl: AbstractPrinterControl? = null
        private set

    /**
     * OpenPrinterCoroutine checks this before and after taking the connection lock, so an open
     * after a successful one returns at once.
     */
    var opened : Boolean = false
        internal set

    /**
     * May arrive through the internal constructor. detectInfo reuses its model and emulation when
     * both are known and not estimated, and open stores the detected result here.
     */
    var information: PrinterInformation? = null
        private set

    /**
     * Open budget in milliseconds, here 10 000. Lock waiting, interface fallback, detection and
     * the first status request all draw on it.
     */
    val openTimeout: Int = 10 * 1000
    val getStatusTimeout: Int = 5 * 1000
    val printTimeout: Int = 30 * 1000

    /**
     * Wraps the raw port once detection succeeds; close reads its rawPort to close it and
     * unregister it.
     */
    internal var printerPort: PrinterPort?
    private var connectionLock: Mutex?

    /**
     * @param connectionSettings Communication destination
     */
    constructor(connectionSettings: PortSettings, context: Context) {
        this.connectionSettings = connectionSettings
        this.context = context
        this.job = SupervisorJob()
        scope = CoroutineScope(Dispatchers.Default + job)
        printerPort = null
        connectionLock = null
    }

    internal constructor(information: PrinterInformation?, connectionSettings: PortSettings, context: Context) : this(connectionSettings, context) {
        this.information = information
    }

    companion object {
        @JvmStatic
        internal fun lockOf(session: PrinterSession): Mutex {
            // Synchronizing on the session makes concurrent first callers get the same Mutex
            // instead of each creating its own.
            synchronized(session) {
                var mutex = session.connectionLock
                if (mutex == null) {
                    mutex = Mutex()
                }
                session.connectionLock = mutex
                return mutex
            }
        }

        /**
         * Opens the raw port, detects the printer and sets up the printer control
         */
        @JvmStatic
        internal fun open(session: PrinterSession, openTimeout: Int) {
            // One stopwatch spans the whole open, and each later step receives openTimeout minus
            // the elapsed time. For example, after 3 200 ms spent opening, detection gets 6 800
            // ms.
            val stopwatch = ElapsedTimer().apply { start() }
            val sessionSettings = session.connectionSettings
            var portNullable: RawPort? = null
            val acceptIdentifier = sessionSettings.autoSwitchInterface

            if (acceptIdentifier) {
                val restMillis = openTimeout - stopwatch.elapsedMillis.toInt()
                var records: InfoRecord? = session.information?.reserved
                // The stored record is used as is only when all four identifiers are present.
                // Otherwise it is passed to b.a, and if that yields nothing a new record is built
                // from the configured interface.
                if (records?.identifier == null || records.lanIdentifier == null || records.bluetoothIdentifier == null || records.usbIdentifier == null) {
                    records = session.information?.let { b.a(it.reserved, session.context) }
                    if (records == null) {
                        records = InfoRecord()
                        // A fresh record gets an identifier only for the configured interface; the
                        // other two stay null and are skipped in the loop below. Any other
                        // interface type ends the open with IllegalStateException.
                        when (sessionSettings.interfaceType) {
                            InterfaceType.Lan -> {
                                records.lanIdentifier = sessionSettings.identifier
                            }
                            InterfaceType.Bluetooth -> {
                                records.bluetoothIdentifier = sessionSettings.identifier
                            }
                            InterfaceType.Usb -> {
                                records.usbIdentifier = sessionSettings.identifier
                            }
                            else -> {
                                throw IllegalStateException()
                            }
                        }
                        records.identifier = sessionSettings.identifier
                        records.lanIdentifier = records.lanIdentifier?.normalizeMac()
                        records.bluetoothIdentifier = records.bluetoothIdentifier?.normalizeMac()
                        records = b.a(records, session.context)
                    }
                }

                if (records != null) {
                    val timer = ElapsedTimer().apply { start() }
                    var attempt = 0
                    // Tries the configured interface, then the other known ones, with a growing timeout per attempt
                    while (true) {
                        // The timeout for each try grows by one second per round: 2 000 ms, then 3
                        // 000 ms, then 4 000 ms, and so on.
                        val millisInfo = attempt * 1000 + 2000
                        try {
                            // Clamped to what is left of restMillis. With restMillis 10 000, 8 500
                            // ms elapsed and millisInfo 3 000, this try gets 1 500 ms.
                            val localTimeout: Int = if (timer.elapsedMillis + millisInfo < restMillis) millisInfo
                            else restMillis - timer.elapsedMillis.toInt()
                            // Each round tries the configured interface first. Failures are
                            // swallowed so the loop can move on to the other interfaces.
                            portNullable = PortRegistry.portManager.openPort(
                                sessionSettings.interfaceType,
                                sessionSettings.identifier,
                                localTimeout,
                                session.context
                            )
                        } catch (e: Exception) {

                        }
                        if (portNullable != null) {
                            break
                        }
                        // A budget check follows every try, so the loop ends as soon as restMillis
                        // is used up, even in the middle of a round.
                        if (restMillis < timer.elapsedMillis) {
                            break
                        }
                        /**
                         * usb Port
                         */
                        try {
                            val macForUsb = records.usbIdentifier

                            // Skipped when USB is the configured interface, which was already
                            // tried above, or when no USB identifier is recorded. Bluetooth and
                            // LAN below follow the same pattern.
                            if (sessionSettings.interfaceType != InterfaceType.Usb && macForUsb != null) {
                                val localTimeout: Int = if (timer.elapsedMillis + millisInfo < restMillis) millisInfo
                                else restMillis - timer.elapsedMillis.toInt()

                                portNullable = PortRegistry.portManager.openPort(
                                    InterfaceType.Usb,
                                    macForUsb,
                                    localTimeout,
                                    session.context
                                )
                            }
                        }
                        catch (e: Exception) {

                        }
                        if (portNullable != null) {
                            break
                        }
                        if (restMillis < timer.elapsedMillis) {
                            break
                        }
                        try {
                            /**
                             * blue Port
                             */
                            val macForBlueTooth = records.bluetoothIdentifier

                            if (sessionSettings.interfaceType != InterfaceType.Bluetooth && macForBlueTooth != null) {

                                val localTimeout: Int = if (timer.elapsedMillis + millisInfo < restMillis) millisInfo
                                else restMillis - timer.elapsedMillis.toInt()

                                portNullable = PortRegistry.portManager.openPort(
                                    InterfaceType.Bluetooth,
                                    macForBlueTooth,
                                    localTimeout,
                                    session.context
                                )
                            }
                        }
                        catch (e: Exception) {

                        }
                        if (portNullable != null) {
                            break
                        }
                        if (restMillis < timer.elapsedMillis) {
                            break
                        }


                        /**
                         * lan Port
                         */
                        try {
                            val lanMac = records.lanIdentifier

                            if (sessionSettings.interfaceType != InterfaceType.Lan && lanMac != null) {
                                val localTimeout: Int = if (timer.elapsedMillis + millisInfo < restMillis) millisInfo
                                else restMillis - timer.elapsedMillis.toInt()
                                portNullable = PortRegistry.portManager.openPort(
                                    InterfaceType.Lan,
                                    lanMac,
                                    localTimeout,
                                    session.context
                                )
                            }
                        }
                        catch (e: Exception) {

                        }
                        if (portNullable != null) {
                            break
                        }
                        if (restMillis < timer.elapsedMillis) {
                            break
                        }

                        // Reached only when every candidate in this round failed and time remains.
                        // The next round retries them all with a timeout one second longer.
                        attempt++
                    }

                    // Running out of time in fallback mode raises a communication error instead of
                    // falling through to the plain open below.
                    if (portNullable == null) {
                        val exception =  StarIO10CommunicationException("Open failed.")
                        NavigationAction.of(session).log(CommunicationErrorMessage(exception))
                        throw exception
                    }
                }

            }

            // Reached when interface switching is off or no record was obtained. The configured
            // interface is then opened with whatever remains of openTimeout.
            if (portNullable == null) {
                portNullable = PortRegistry.portManager.openPort(
                    sessionSettings.interfaceType,
                    sessionSettings.identifier,
                    openTimeout - stopwatch.elapsedMillis.toInt(),
                    session.context
                )
            }

            try {
                val restMillis = stopwatch.elapsedMillis
                val detectorTimeout: Int = openTimeout - restMillis.toInt()
                // Detection may be skipped when the session already holds a known, non-estimated
                // model and emulation.
                val information = session.detectInfo(portNullable, detectorTimeout, session.context)
                NavigationAction.of(session).log(InfoMessage(information))

                // A model missing from the spec table, or marked unavailable, is refused before
                // any printer control is built.
                val spec = PrinterModelSpecs.specTable()[information.model]
                if (spec == null || !spec.available) {
                    val exception = StarIO10UnsupportedModelException("Not supported model.")
                    NavigationAction.of(session).log(UnsupportedModelErrorLog(exception))
                    throw exception
                }

                // From here on printerPort holds the raw port. Any failure in this block closes
                // the port, unregisters it and clears printerPort before rethrowing.
                val printerPort = PrinterPortFactory.create(portNullable, information.emulation, information.model)
                session.printerPort = printerPort
                // The status request gets only the time left in the open budget.
                printerPort.requestStatus(openTimeout - stopwatch.elapsedMillis.toInt())

                // Only models with a drawer, and only with interface switching on, read a record
                // back through b.b. The record is tagged with the configured identifier, passed to
                // b.f and kept in information.reserved, which the next open reads at its first
                // step.
                if ((PrinterModelSpecs.specTable()[information.model]?.hasDrawer ?: false) && sessionSettings.autoSwitchInterface) {
                    val records = b.b(printerPort,
                        openTimeout - stopwatch.elapsedMillis.toInt()
                    )
                    records.identifier = sessionSettings.identifier
                    b.f(records, session.context)
                    information.reserved = records
                }
                // Saved so later opens reuse the detected model and emulation instead of detecting
                // again, unless the detected info is marked estimated.
                session.information = information

                // StarDot, StarLine, StarPRNT and StarGraphic use PrinterControl. EscPos and
                // EscPosMobile both use PortPrinterControl and differ only in the last argument, 0
                // or 1.
                session.printerControl = when (printerPort.emulation) {
                    StarPrinterEmulation.StarDot,
                    StarPrinterEmulation.StarLine,
                    StarPrinterEmulation.StarPRNT,
                    StarPrinterEmulation.StarGraphic -> PrinterControl(
                        printerPort, PrinterModelSpecs.supportsImpactCard(information.model),
                        PrinterModelSpecs.supportsPrntCard(information.model))

                    StarPrinterEmulation.EscPos -> PortPrinterControl(
                        printerPort, PrinterModelSpecs.supportsImpactCard(information.model),
                        PrinterModelSpecs.supportsPrntCard(information.model), 0)

                    StarPrinterEmulation.EscPosMobile -> PortPrinterControl(
                        printerPort, PrinterModelSpecs.supportsImpactCard(information.model),
                        PrinterModelSpecs.supportsPrntCard(information.model), 1)

                    else -> throw IllegalStateException("Undefined emulation.")
                }

                // Set last, so opened becomes true only after every step above has succeeded.
                session.opened = true

            } catch (e: Exception) {
                // The raw port is closed and removed from the registry, so the next openPort call
                // creates a new entry instead of finding this one.
                portNullable.close()
                PortRegistry.openPorts.remove(portNullable)
                session.printerPort = null
                throw e
            }
        }

        private fun String.normalizeMac(): String {
            // When a_2.j returns false for this pattern the string is returned unchanged.
            // Otherwise colons and hyphens are removed and letters are uppercased, so
            // 00:11:22:aa:bb:cc becomes 001122AABBCC.
            if (!a_2.j("^([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}$", this)) {
                return this
            }
            return this.replace(":", "").replace("-", "").uppercase(Locale.ROOT)
        }
    }

    /**
     * Detects model and emulation of the printer unless they are already known
     */
    private fun detectInfo(port: RawPort, timeout: Int, context: Context): PrinterInformation {
        // The start time lets the detector receive only what is left of timeout after it has been
        // chosen.
        val startMillis = System.currentTimeMillis()
        // When the session already has an information object, that object is updated in place and
        // returned.
        val informationObject = this.information ?: PrinterInformation()
        val hasEstimatedModelInfo = informationObject.information?.isEstimated ?: false

        // Detection runs only when the model or emulation is unknown or the stored info is
        // estimated. Otherwise the object is returned untouched.
        if (informationObject.model == StarPrinterModel.Unknown ||
            informationObject.emulation == StarPrinterEmulation.Unknown ||
            hasEstimatedModelInfo) {
            // LAN and Bluetooth ports use PrinterEmulationDetector, and both USB port types use
            // UsbPrinterDetector. Any other port type raises IllegalArgumentException.
            val detector: ModelDetector = when (port) {
                is LanRawPort -> PrinterEmulationDetector(port)
                is BluetoothRawPort -> PrinterEmulationDetector(port)
                is UsbRawPort -> UsbPrinterDetector(port, context)
                is UsbDeviceRawPort -> UsbPrinterDetector(port, context)
                else -> throw IllegalArgumentException()
            }
            val restOfTimeout = timeout - (if (startMillis >= 0L) System.currentTimeMillis() - startMillis else 0L).toInt()
            if (!detector.portState().isOpened) {
                throw IllegalStateException("Port is not opened.")
            }
            detector.detect(restOfTimeout)

            val detectedInfo = detector.detectedInfo as ModelDetectionInformation
            // If detection leaves either the model or the emulation unknown, the printer counts as
            // unsupported.
            if (detectedInfo.model == StarPrinterModel.Unknown || (detector.emulation as StarPrinterEmulation) == StarPrinterEmulation.Unknown) {
                val unsupportedException = StarIO10UnsupportedModelException("Not supported model.")
                NavigationAction.of(this).log(UnsupportedModelErrorMessage(unsupportedException))
                throw unsupportedException
            }

                informationObject.information = detectedInfo
                informationObject.model = detectedInfo.model
                informationObject.emulation = detector.emulation as StarPrinterEmulation
        }

        return informationObject
    }

    /**
     * Returns at once. The close runs on the session scope, and any failure surfaces when the
     * Deferred is awaited.
     */
    fun closeAsync(): Deferred<Unit> {
        NavigationAction.of(this).log(NoParamsMessage)
        return scope.async { ClosePrinterCoroutine(this@PrinterSession).invoke() }
    }

    fun openAsync(): Deferred<Unit> {
        NavigationAction.of(this).log(PrinterParamMessage(this))
        // Concurrent calls are safe to issue together, because OpenPrinterCoroutine serializes
        // them on the session lock and only the first one opens.
        return scope.async { OpenPrinterCoroutine(this@PrinterSession).invoke() }
    }

    fun printAsync(commands: String): Deferred<Unit> {
        NavigationAction.of(this).log(StringParamMessage(commands))
        // Nothing here checks that the session is open; PrintCommandCoroutine checks that when it
        // runs.
        return scope.async {
            PrintCommandCoroutine(this@PrinterSession, commands).invoke() }
    }

    /**
     * Lists the three timeouts, the connection settings and the current information.
     */
    override fun toString(): String {
        var info = ""

        info += "openTimeout : $openTimeout, "
        info += "getStatusTimeout : $getStatusTimeout, "
        info += "printTimeout : $printTimeout, "

        info += "connectionSettings : {${connectionSettings}}, "
        info += "information : {${information}}"

        return info
    }

    class ClosePrinterCoroutine(private val session: PrinterSession) {
        suspend operator fun invoke() = coroutineScope {
            withContext(Dispatchers.IO) {

                // Cleared first, so prints fail with "not opened" even if closing the port then
                // throws.
                session.printerControl = null
                session.opened = false

                try {
                    // Closing a session that never opened, or one already closed, returns without
                    // error.
                    if (session.printerPort == null) {
                        return@withContext
                    }

                    val portNullable = session.printerPort!!.rawPort

                    if (portNullable == null) {
                        return@withContext
                    }

                    portNullable.close()
                    // Unregistering means the next openPort call for this device creates a fresh
                    // entry.
                    PortRegistry.openPorts.remove(portNullable)
                    session.printerPort = null
                } catch (e: Exception) {
                    throw e
                }
            }
        }
    }

    class OpenPrinterCoroutine(private val session: PrinterSession) {
        suspend operator fun invoke() = coroutineScope {
            withContext(Dispatchers.IO) {
                // Fast path without the lock. The second check inside the lock stops a waiting
                // caller from opening again once another caller's open has finished.
                if (session.opened) {
                    return@withContext
                }
                val lock = lockOf(session)

                lock.withLock {
                    if (!session.opened) {
                        open(session, session.openTimeout)
                    }
                }
            }
        }
    }

    class PrintCommandCoroutine(private val session: PrinterSession, private val commands: String) {
        /** Prints [commands] as the command parser turns them into bytes for this printer. */
        private fun AbstractPrinterControl.printEx(commands: String, timeout: Int) = printData(timeout,
            StarXpandCommandParser(session.information?.emulation ?: StarPrinterEmulation.Unknown,
                session.information?.model ?: StarPrinterModel.Unknown).parse(commands))

        suspend operator fun invoke() {
            coroutineScope {
                withContext(Dispatchers.IO) {
                    // Both checks are needed: opened and printerControl are set separately during
                    // open, and both are cleared on close.
                    if (!session.opened) {
                        val exception = StarIO10Exception("The port is not opened.")
                        throw exception
                    }

                    if (session.printerControl == null) {
                        val exception = StarIO10Exception("FatalError. invalid printercontrol.")
                        throw exception
                    }
                    // Prints with printTimeout, which is 30 000 ms. The parser is built from the
                    // stored emulation and model, and falls back to Unknown when information is
                    // null.
                    session.printerControl!!.printEx(commands, session.printTimeout)
                }
            }
        }
    }

}
