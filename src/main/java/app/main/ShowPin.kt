package app.main

/**
 * Held as a String, so any leading zeros are kept.
 */
data class ShowPin(val pinCode: String) : app.main.MainAction() {
    /** The main screen's state handler reads pinCode under this name. */
    val item: String get() = pinCode
}
