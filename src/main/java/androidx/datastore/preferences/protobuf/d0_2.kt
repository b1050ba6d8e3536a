package androidx.datastore.preferences.protobuf

/**
 * The app's own merged helpers (not the datastore library's): only the members the built files call.
 */
object d0_2 {
    /** The text of a toString() result, checked to be present. */
    @JvmStatic
    fun o(value: String?): String = checkNotNull(value) { "toString(...)" }
}
