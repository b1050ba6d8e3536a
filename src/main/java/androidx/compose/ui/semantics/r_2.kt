package androidx.compose.ui.semantics

/** The app's own class in this package: the content description its semantics blocks set. */
object r_2 {
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}
