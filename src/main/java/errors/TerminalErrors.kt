package errors

import app.result2.AppError

// The card reader errors TerminalServiceV2 reports through its connection state flow.

object BluetoothDisabled : AppError
object TapToPayUnsupportedError : AppError
object BluetoothScanTimedOutError : AppError
object ReaderNotConnectedError : AppError
object ReconnectFailed : AppError
object InsertCardRequired : AppError
object BatteryLow : AppError
object BatteryCritical : AppError
object UpdateBatteryLow : AppError
