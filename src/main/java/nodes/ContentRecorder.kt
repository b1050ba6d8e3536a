package nodes

/** One link of a chain of named nodes. */
class ContentRecorder {
    @JvmField
    var name: Any? = null

    @JvmField
    var next: Any? = null
}
