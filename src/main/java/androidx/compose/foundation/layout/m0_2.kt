package androidx.compose.foundation.layout

/** The app's name for the measure policy a row or column lays its children out by. */
typealias m0_2 = androidx.compose.ui.layout.MeasurePolicy
