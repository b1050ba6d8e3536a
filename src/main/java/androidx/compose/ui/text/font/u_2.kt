package androidx.compose.ui.text.font

/** The font weights the app's styles use. */
object u_2 {
    @JvmField
    val f: FontWeight = FontWeight.W600

    @JvmField
    val l: FontWeight = FontWeight.Light

    @JvmField
    val m: FontWeight = FontWeight.Normal

    @JvmField
    val n: FontWeight = FontWeight.Medium

    @JvmField
    val o: FontWeight = FontWeight.SemiBold

    @JvmField
    val p: FontWeight = FontWeight.Bold

    @JvmField
    val q: FontWeight = FontWeight.ExtraBold
}
