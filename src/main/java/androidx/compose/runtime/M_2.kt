package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/** The effects as composed code calls them by the app's short names. */
object M_2 {
    /** LaunchedEffect keyed on [key], run in [composer]. */
    @JvmStatic
    fun d(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) = inComposer(composer) { LaunchedEffect(key, block) }
}
