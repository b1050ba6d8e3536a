package com.solsavan.core.base

// The card reader's connection results, as the terminal service reports them.

/** A reader is connected. */
object CardReaderConnectedState : BaseResult()

/** No reader is connected. */
object CardReaderDisconnectedState : BaseResult()

/** Connecting to or talking with the reader failed. */
object CardReaderErrorState : BaseResult()
