package device

/**
 * Flags about the device the app runs on. isTestEnvironment is off unless a test run sets it; with
 * it on, the shop keeps animation targets on any API level and charges straight to the payment
 * screen.
 */
object DeviceFlags {
    var isTestEnvironment = false
}
