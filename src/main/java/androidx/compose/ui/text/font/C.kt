package androidx.compose.ui.text.font

/** The weights a list row picks between for its title and subtitles. */
object C {
    @JvmStatic
    fun e(): FontWeight = FontWeight.Light

    @JvmStatic
    fun f(): FontWeight = FontWeight.Medium

    @JvmStatic
    fun g(): FontWeight = FontWeight.Bold
}
