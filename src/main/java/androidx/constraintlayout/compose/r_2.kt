package androidx.constraintlayout.compose

/** The app's own class in this package: the sizes the constrain blocks set. */
object r_2 {
    /** Fills the space between the linked edges. */
    @JvmStatic
    fun a(): Dimension = Dimension.fillToConstraints

    /** Wraps the content. */
    @JvmStatic
    fun c(): Dimension = Dimension.wrapContent
}
