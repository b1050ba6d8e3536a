package androidx.compose.animation

/** The app's short names for AnimatedContent's builders: o pairs enter and exit, l a size transform. */
object d_2 {
    @JvmStatic
    fun o(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    /** A size transform that does not clip; [defaults] 2 keeps the default size animation. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun l(defaults: Int): SizeTransform = SizeTransform(clip = false)
}
