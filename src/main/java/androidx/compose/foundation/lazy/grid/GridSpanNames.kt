package androidx.compose.foundation.lazy.grid

/** A grid item's span, from its packed line span. */
fun c_2(packed: Long): GridItemSpan = GridItemSpan(packed.toInt())

/** Packs the span an item takes in the current line. */
object f_2 {
    @JvmStatic
    fun a(currentLineSpan: Int): Long = currentLineSpan.toLong()
}
