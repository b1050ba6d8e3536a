package Z8

/** The app's merged name for the logger of the served facebook-core. */
typealias f_2 = com.facebook.internal.Logger
