package androidx.compose.ui.layout

/** Where a tapped item sits on screen, handed on with the tap (the app's name for LayoutCoordinates). */
typealias r_2 = LayoutCoordinates
