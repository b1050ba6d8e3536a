package com.solsavan.lopaymerchant.services.terminals

import app.error.ErrorSource
import app.error.NoError
import com.solsavan.core.base.BaseResult
import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.CardReaderDisconnectedState
import com.solsavan.core.base.ConnectingSerial
import com.solsavan.core.base.InProgress
import com.solsavan.core.base.NotConnected

/** The reader's connection statuses, as the service's connection flow reports them (Tap to Pay). */
object TerminalConnectionStatus {
    val CONNECTED: BaseResult = CardReaderConnectedState
    /** The phone's own reader is being discovered and connected (its serial is empty). */
    val DISCOVERING: BaseResult = ConnectingSerial("")
    /** The phone's own reader is reconnecting. */
    val CONNECTING: BaseResult = InProgress("")
    val DISCONNECTING: BaseResult = CardReaderDisconnectedState
    val NOT_CONNECTED: BaseResult = NotConnected
}

/** The reader errors, as the service's error flow reports them once turned into a screen error. */
object ReaderConnectionError {
    val NONE: ErrorSource = NoError
}
