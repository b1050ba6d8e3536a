package androidx.constraintlayout.compose

/** The app's own class in this package: the chain style the layouts' chains use. */
object f_2 {
    @JvmField
    val c: ChainStyle = ChainStyle.Packed
}
