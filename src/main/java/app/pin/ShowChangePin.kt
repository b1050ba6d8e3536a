package app.pin

import com.solsavan.core.utils.extensions.AppHelpers

/**
 * **Class Description:**
 * This class represents an event to show the change PIN screen for the card with the given [cardId].
 */
data class ShowChangePin(val cardId: String) : AppHelpers()
