package storage.sqlite

/** An animation's frame range, which its keyframes measure their progress against. */
class Composition(@JvmField val startFrame: Float, @JvmField val endFrame: Float)
