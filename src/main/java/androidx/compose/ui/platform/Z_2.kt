package androidx.compose.ui.platform

/** The soft keyboard's controller under the app's short name; the runtime hands its own controller, so this names that type. */
typealias Z_2 = SoftwareKeyboardController

/** Hides the soft keyboard (the controller's short name). */
fun SoftwareKeyboardController.a() = hide()

/** Shows the soft keyboard (the controller's short name). */
fun SoftwareKeyboardController.b() = show()
