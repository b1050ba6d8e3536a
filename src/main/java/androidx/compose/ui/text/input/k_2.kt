package androidx.compose.ui.text.input

/** The IME action's name, as the composed rows print it. */
object k_2 {
    @JvmStatic
    fun b(imeAction: ImeAction): String = imeAction.toString()
}
