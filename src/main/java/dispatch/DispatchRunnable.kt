package dispatch

import app.capture.TypedHolder

/** Hands [event] to the listener [holder] keeps as its second, on the thread that runs it. */
class DispatchRunnable(val kind: Int, val holder: TypedHolder<*>, val event: Any?) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (holder.second as (Any?) -> Unit).invoke(event)
    }
}
