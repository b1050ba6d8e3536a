package device

import app.report.DeviceInfo

/**
 * Flags about the device the app runs on. isTestEnvironment is off unless a test run sets it; with
 * it on, the shop keeps animation targets on any API level and charges straight to the payment
 * screen.
 */
object DeviceFlags {
    var isTestEnvironment = false

    /** A payment terminal (BBPOS) takes the card on the device itself. */
    val isTapToPayDevice: Boolean get() = DeviceInfo.isBbpos
}
