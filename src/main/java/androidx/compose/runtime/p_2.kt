package androidx.compose.runtime

/** The app's merged helper under a shrunk name: [b] fails a read of an empty collection. */
object p_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw NoSuchElementException(message)
}
