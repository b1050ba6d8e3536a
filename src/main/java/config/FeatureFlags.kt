package config

/** Features switched on in this build. Choosing the reader from the charge button is off. */
object FeatureFlags {
    const val smartReaderSelection: Boolean = false
}
