package androidx.compose.ui.platform

/** The app's name for the soft keyboard's controller. */
typealias B0_2 = SoftwareKeyboardController
