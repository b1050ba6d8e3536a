package coil.compose

/** The app's name for coil's model equality delegate (the key's comparison of models). */
typealias x_2 = EqualityDelegate

/** The app's name for coil's async image painter. */
typealias m = AsyncImagePainter
