package app.core

import com.starmicronics.stario10.util.TimerState
import java.util.TimerTask

/**
 * Kind 1: a search's time limit. When the timer fires it marks the search's state as ended, which
 * the search loop polls.
 */
class ScanTimerTask(private val state: TimerState, val kind: Int) : TimerTask() {
    override fun run() {
        state.running = true
    }
}
