package androidx.compose.foundation.layout

/** The scope a Column (and a dropdown menu) hands its content, as the composed code names it. */
typealias t_2 = ColumnScope
