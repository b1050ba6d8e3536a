package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** The app's focus modifiers. */
object a_2 {
    /** Attaches [requester] to [modifier]. */
    @JvmStatic
    fun f(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    /** Calls [onChanged] whenever the focus state of [modifier] changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(modifier: Modifier, onChanged: Function1<*, *>): Modifier =
        modifier.onFocusChanged { (onChanged as (FocusState) -> Any?)(it) }
}
