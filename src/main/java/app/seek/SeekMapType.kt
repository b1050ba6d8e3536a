package app.seek

/** How a list of keyframes is sought through: a single keyframe that never changes, or a run of keyframes. */
sealed interface SeekMapType

/** [count] keyframes, the first of which holds for all time. */
class StaticSeekMap(val keyframes: List<Any?>, val count: Int) : SeekMapType

class KeyframeSeekMap(val keyframes: List<Any?>) : SeekMapType
