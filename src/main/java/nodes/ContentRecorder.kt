package nodes

/** One named node of a chain, linked to the next. */
class ContentRecorder(@JvmField val name: Any?, @JvmField val next: Any?)
