package androidx.compose.ui.layout

/** The app's name for how a layout measures and places its children. */
typealias K_2 = MeasurePolicy
