/*
 * UiEvent that wraps one Android Bundle as its only value.
 */
package app.taxes.presentation

import android.os.Bundle
import events.UiEvent

data class ParseArgs(val bundle: Bundle) : UiEvent() {
}
