package androidx.compose.ui.platform

/** Hides the soft keyboard (the controller's short name). */
fun SoftwareKeyboardController.a() = hide()

/** Shows the soft keyboard (the controller's short name). */
fun SoftwareKeyboardController.b() = show()
