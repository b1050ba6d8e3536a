/*
 * Serves two roles chosen by constructor. The no-argument form keeps a FIFO of runnables and runs
 * them inline on the main thread when it can. The four-argument form adds window insets to view
 * padding and then hands off to another insets listener. The queue field holds the deque in the
 * first role and the chained listener in the second, and the three flags gate queuing in one role
 * and pick padded sides in the other.
 */
package app.support

import android.view.View
import androidx.core.view.J0_2
import app.insets.InsetsPadding
import app.listeners.InsetsHandler
import app.task.TaskRunnable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import java.util.ArrayDeque

class QueuedInsetsDispatcher : InsetsListener {
    var enabled: Boolean
    /**
     * Typed Any? because it holds either an ArrayDeque of runnables or a chained InsetsHandler,
     * depending on the constructor.
     */
    val queue: Any?
    var paused: Boolean = false
    var draining: Boolean = false

    constructor() {
        enabled = true
        queue = ArrayDeque<Runnable>()
    }

    constructor(enabled: Boolean, paused: Boolean, draining: Boolean, listener: InsetsHandler?) {
        this.enabled = enabled
        this.paused = paused
        this.draining = draining
        this.queue = listener
    }

    fun dispatch(coroutineContext: CoroutineContext, runnable: Runnable) {
        val mainCoroutineDispatcher = Dispatchers.Main.immediate
        // Runs inline only when Main.immediate needs no dispatch for this context and the
        // dispatcher is enabled and not paused; otherwise the work is posted to the main
        // dispatcher wrapped in TaskRunnable(23, this, runnable).
        if (!coroutineContext.let { mainCoroutineDispatcher.isDispatchNeeded(it) } && !(paused) && (enabled)) {
            check((queue as ArrayDeque<Runnable>).offer(runnable)) { "cannot enqueue any more runnables" }
            drainQueue()
        } else {
            mainCoroutineDispatcher.dispatch(
                coroutineContext,
                TaskRunnable(23, this, runnable)
            )
        }
    }

    fun drainQueue() {
        // A runnable that dispatches inline enqueues and calls drainQueue again, which returns
        // here. The outer loop then runs the new item after those already queued, keeping FIFO
        // order.
        if (draining) return

        draining = true

        try {
            val deque = queue as ArrayDeque<Runnable>
            // Queued tasks only run while the dispatcher is enabled and not paused
            while (deque.isNotEmpty() && !(paused) && (enabled)) {
                deque.poll()?.run()
            }
        } finally {
            // Reset in finally so a throwing runnable does not block later drains; items behind it
            // stay queued.
            draining = false
        }
    }

    override fun onApplyWindowInsets(v: View, insets: J0_2, padding: InsetsPadding): J0_2 {
        if (enabled) {
            padding.bottom += insets.a()
        }

        // Example: in RTL with paused and draining both set, b() = 10 and c() = 20 add 10 to end
        // and 20 to start; in LTR the sides swap.
        val occupiesEndSuspendingSpace = LayoutDirections.isRtl(v)
        if (paused) {
            if (occupiesEndSuspendingSpace) {
                padding.end += insets.b()
            } else {
                padding.start += insets.b()
            }
        }
        if (draining) {
            if (occupiesEndSuspendingSpace) {
                padding.start += insets.c()
            } else {
                padding.end += insets.c()
            }
        }

        v.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)

        // Let a further listener process the window insets
        return (queue as InsetsListener?)?.let { it.onApplyWindowInsets(v, insets, padding) } ?: insets
    }
}
