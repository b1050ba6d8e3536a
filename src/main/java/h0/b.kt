package h0

/** The screen density as the composed code casts LocalDensity's value to it. */
typealias b = androidx.compose.ui.unit.Density
