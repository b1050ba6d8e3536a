package com.starmicronics.stario10

/**
 * The detail a [StarIO10Exception] carries beside its message.
 */
enum class StarIO10ErrorCode {
    None,
    DeviceHasError,
    PrinterHoldingPaper,
    PrintingTimeout,
    BluetoothUnavailable,
    NetworkUnavailable,
    UsbUnavailable
}
