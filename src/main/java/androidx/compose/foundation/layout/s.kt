package androidx.compose.foundation.layout

/** The app's name for the measure policy a column lays its children out by. */
typealias s = androidx.compose.ui.layout.MeasurePolicy
