package androidx.compose.ui.layout

/** How the app's images are scaled into their bounds. */
object i_2 {
    @JvmField
    val a: ContentScale = ContentScale.Crop

    @JvmField
    val b: ContentScale = ContentScale.Fit

    @JvmField
    val c: ContentScale = ContentScale.Inside

    @JvmField
    val d: ContentScale = ContentScale.FillBounds

    @JvmField
    val f: ContentScale = ContentScale.None
}
