package androidx.compose.ui.text.style

/** The app's text-alignment codes: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
object h_2 {
    @JvmStatic
    operator fun invoke(v: Int): TextAlign = a(v)

    @JvmStatic
    fun a(v: Int): TextAlign = when (v) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    /** Whether [align] is the alignment of code [v]. */
    @JvmStatic
    fun b(align: TextAlign, v: Int): Boolean = align == a(v)
}
