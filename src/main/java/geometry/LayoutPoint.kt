package geometry

/** A rectangle by its edges. */
class LayoutPoint(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
