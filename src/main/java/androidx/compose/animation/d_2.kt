package androidx.compose.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** The app's short names for AnimatedContent's builders: o pairs enter and exit, l a size transform. */
object d_2 {
    @JvmStatic
    fun o(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    /** A size transform that does not clip; [defaults] 2 keeps the default size animation. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun l(defaults: Int): SizeTransform = SizeTransform(clip = false)

    /**
     * AnimatedVisibility in a column, for callers that hand in their composer (the charge screen's
     * form); a null modifier, transition or label stands at AnimatedVisibility's own.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun f(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A remembered composable lambda is a Function2 first, so Kotlin's arity cast refuses it.
        val scoped: @Composable AnimatedVisibilityScope.() -> Unit =
            if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0) } }
            else content as @Composable AnimatedVisibilityScope.() -> Unit
        val body: @Composable () -> Unit = {
            with(scope) {
                AnimatedVisibility(
                    visible, modifier ?: Modifier, enter ?: (fadeIn() + expandVertically()),
                    exit ?: (fadeOut() + shrinkVertically()), label ?: "AnimatedVisibility",
                    scoped,
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
