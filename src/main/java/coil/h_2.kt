package coil

/** The app's name for coil's image loader. */
typealias h_2 = ImageLoader
