package app.animation.model

/** A value an animation keyframe starts or ends at. */
open class FrameValue
