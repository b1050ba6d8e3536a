package callbacks

/** A callback of kind [kind] for [target]. */
class CallbackTask(val target: Any, val kind: Int)
