package designsystem

/** The spacing local under the name the variant screens read. */
val LocalSpacing get() = theme.LocalSpacing
