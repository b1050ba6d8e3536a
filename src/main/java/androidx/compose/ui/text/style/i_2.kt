package androidx.compose.ui.text.style

/** The app's own class in this package: the text decorations composed code reads (c underline, d line-through). */
object i_2 {
    @JvmField
    val c: TextDecoration = TextDecoration.Underline

    @JvmField
    val d: TextDecoration = TextDecoration.LineThrough
}
