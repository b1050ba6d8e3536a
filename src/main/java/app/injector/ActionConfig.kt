package app.injector

import androidx.activity.ComponentActivity

/**
 * A callback that a screen hands to its toolbar; [id] names the screen and the action.
 * Case 1: the block screen's toolbar back goes to the activity's back dispatcher, whose
 * BackPressCallback keeps the user on the screen.
 */
class ActionConfig(private val owner: Any, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            1 -> (owner as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
    }
}
