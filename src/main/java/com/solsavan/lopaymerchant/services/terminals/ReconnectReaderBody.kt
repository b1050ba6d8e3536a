package com.solsavan.lopaymerchant.services.terminals

internal fun TerminalService.reconnectReaderBody() {
    // remember the reader's serial unless connected to the phone
    val serial = if (!isConnectedToPhone()) {
        getConnectedReader()?.serialNumber.orEmpty()
    } else {
        ""
    }
    // Empty when connected to the phone or when no reader is connected.
    serialNumber = serial

    disconnectReader(
        disconnectReason = "reconnect_reader",
        wiped = false
    )
}
