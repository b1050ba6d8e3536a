/*
 * Receives reader reconnection and discovery events from the terminal SDK and forwards them to the
 * TerminalService it was built with. Reconnection events are recorded in analytics and mapped to
 * connection states: in progress first, then connected or disconnected, with an error value set at
 * the start and on failure. Discovery updates publish the reader list. When the service holds a
 * serial number to auto-connect, the listener picks a matching reader, stores it on the service
 * and asks the service to connect.
 */
package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.CardReaderDisconnectedState
import com.solsavan.core.base.InProgress
import com.solsavan.core.utils.extensions.isWpcOrStrm
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.isTapToPayReader
import app.analytics.events.TerminalReconnectionFailedEvent
import app.analytics.events.TerminalReconnectionStartedEvent
import app.analytics.events.TerminalReconnectionSuccess
import app.result2.CustomError
import errors.ReaderNotConnectedError
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader

class ReaderEventListener(val service: TerminalService) : DiscoveryListener,
    TapToPayReaderListener {
    /* start TapToPayReaderListener overrides */
    override fun onReaderReconnectStarted(
        reader: Reader,
        cancelReconnect: Cancelable,
        reason: DisconnectReason
    ) {
        logDebugMessage("TerminalServiceV2: TerminalReconnectionStarted")
        service.analyticsService.trackMixpanelEvent(TerminalReconnectionStartedEvent)
        // Tap to Pay readers report an empty string in the in-progress state instead of their
        // serial number.
        service.updateConnectionStatus(
            InProgress(if (reader.isTapToPayReader) "" else reader.serialNumber)
        )
        // Sets a custom error with the localized reconnection text, no exception and an empty
        // source tag, so the user is told a reconnection is underway.
        service.setErrorValue(
            CustomError(service.localisationService.attemptingReconnectionBody),
            null,
            ""
        )
    }

    override fun onReaderReconnectSucceeded(reader: Reader) {
        service.analyticsService.trackMixpanelEvent(TerminalReconnectionSuccess)
        service.updateConnectionStatus(CardReaderConnectedState)
    }

    override fun onReaderReconnectFailed(reader: Reader) {
        service.analyticsService.trackMixpanelEvent(TerminalReconnectionFailedEvent)
        service.updateConnectionStatus(CardReaderDisconnectedState)
        service.setErrorValue(ReaderNotConnectedError)
    }
    /* end  TapToPayReaderListener overrides */

    /* start DiscoveryListener overrides */
    override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
        logDebugMessage("TerminalServiceV2: DiscoveryListener's onUpdateDiscoveredReaders called with readers: $readers")
        // The list is published before the auto-connect check, so observers receive it even when
        // no serial number is pending.
        service.discoveredReaders.value = readers
        // Without a pending serial number, discovery only updates the list and nothing is
        // connected.
        val autoConnectSerial = service.serialNumber ?: return
        // A reader matches when its serial equals the pending one. With TapToPay discovery any
        // reader matches unless the pending serial satisfies isWpcOrStrm, and with Handoff
        // discovery any reader matches. find returns the first match in list order.
        val reader = readers.find {
            it.serialNumber == autoConnectSerial || (service.discoveryMethod == DiscoveryMethod.TapToPay
                    && !autoConnectSerial.isWpcOrStrm()
                    ) || service.discoveryMethod == DiscoveryMethod.Handoff
        }
        // A list with no match leaves service.reader unchanged and starts no connection.
        if (reader != null) {
            service.reader = reader
            service.connectToReader()
        }
    }
    /* end DiscoveryListener overrides */
}
