package com.solsavan.core.base

// The card reader's connection results, as the terminal service reports them.

/** A reader is connected. */
object CardReaderConnectedState : BaseResult()

/** No reader is connected. */
object CardReaderDisconnectedState : BaseResult()

/** Connecting to or talking with the reader failed. */
object CardReaderErrorState : BaseResult()

/** No connection attempt is under way; the reader's status is cleared. */
object ClearingStatus : BaseResult()

/** No connection attempt is under way and no reader is connected. */
object IdleState : BaseResult()

/** A connection attempt ended without a reader. */
object NotConnected : BaseResult()

/** Connecting to the reader with this serial (empty for Tap to Pay). */
data class ConnectingSerial(val serialNumber: String) : BaseResult()

/** Bluetooth discovery found no reader in time. */
object ScanTimedOutState : BaseResult()

/** A reader update ended and its offer was cleared. */
object UpdateCleared : BaseResult()
