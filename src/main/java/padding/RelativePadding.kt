package padding

/** A view's padding with start/end instead of left/right. */
class RelativePadding(@JvmField var start: Int = 0, @JvmField var top: Int = 0, @JvmField var end: Int = 0, @JvmField var bottom: Int = 0)
