package app.theme

/** The theme's locals (theme package) under the names the app.theme callers import. */
val LocalDimens get() = theme.LocalDimens
val LocalShapes get() = theme.LocalShapes
val LocalTypography get() = theme.LocalTypography
