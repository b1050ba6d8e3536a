package androidx.compose.ui.text

/** The annotated-text builder as the composed code calls it: push a style, append, pop, build. */
class d_2 {
    val builder = AnnotatedString.Builder()

    /** Pushes [style]; returns the index that [e] pops back to. */
    fun g(style: SpanStyle): Int = builder.pushStyle(style)

    fun c(text: String) = builder.append(text)

    fun e(index: Int) = builder.pop(index)

    fun h(): AnnotatedString = builder.toAnnotatedString()
}
