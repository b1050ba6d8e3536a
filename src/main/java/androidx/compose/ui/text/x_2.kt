package androidx.compose.ui.text

/** The app's name for a platform text style (font padding on or off). */
typealias x_2 = PlatformTextStyle
