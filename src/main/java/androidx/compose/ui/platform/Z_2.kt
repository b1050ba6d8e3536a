package androidx.compose.ui.platform

/** The soft keyboard's controller by the short names the app calls: [a] hides it, [b] shows it. */
interface Z_2 : SoftwareKeyboardController {
    fun a() = hide()

    fun b() = show()
}
