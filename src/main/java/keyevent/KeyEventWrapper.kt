/*
 * Wraps a KeyEvent and gives it a labelled toString form.
 */
package keyevent

import android.view.KeyEvent

@JvmInline
value class KeyEventWrapper(val keyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$keyEvent)"
}
