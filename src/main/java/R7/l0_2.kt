package R7

/** The app's merged name for the internal utilities of the served facebook-core. */
typealias l0_2 = com.facebook.internal.Utility
