package terminalerrors

import app.result2.AppError

/** The reader can't be reached: neither Bluetooth permission was granted. */
object BluetoothPermissionDenied : AppError
