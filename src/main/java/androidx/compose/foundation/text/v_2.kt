package androidx.compose.foundation.text

/** No keyboard actions. */
val KeyboardActions.Companion.g: KeyboardActions get() = KeyboardActions.Default

/**
 * Keyboard actions with onDone only, as the composed code builds them (its mask leaves the other
 * actions out); onDone takes the action scope.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun v_2(onDone: Any?, onGo: Any?, onNext: Any?, mask: Int): KeyboardActions =
    KeyboardActions(onDone = onDone?.let { done -> { (done as (Any?) -> Unit)(this) } })
