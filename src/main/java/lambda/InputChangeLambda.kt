package lambda

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.velvelix.state.UpdateExpiry
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ActivateCardBottomSheet

/**
 * The value-change handler of a formatted input row; [index] picks the screen (6: the card expiry
 * of the activate card sheet). [previous] mirrors the last accepted value, [current] holds the
 * field's value, [owner] is the screen.
 */
@Suppress("UNCHECKED_CAST")
class InputChangeLambda(val previous: Any?, val index: Int, val current: Any?, val owner: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val previousState = previous as MutableState<Any?>
        val currentState = current as MutableState<Any?>
        val typed = p1 as TextFieldValue
        val previousLength = (previousState.value as TextFieldValue).text.length
        // The expiry reads MM/YY: a slash follows the month's two digits, deleting the slash takes
        // the month's last digit with it, and a sixth character is not taken.
        val value = when {
            previousLength == 3 && typed.text.length == 2 -> TextFieldValue(typed.text.take(1), TextRange(1))
            previousLength < 2 && typed.text.length == 2 -> TextFieldValue(typed.text + "/", TextRange(3))
            typed.text.length > 5 -> currentState.value as TextFieldValue
            else -> typed
        }
        currentState.value = value
        previousState.value = value
        (owner as ActivateCardBottomSheet).viewModel.handleEvent(UpdateExpiry(value.text))
    }
}
