package compose.pooling

import android.view.View
import androidx.compose.ui.platform.G0_2
import androidx.core.view.i0_2

object PoolingContainerUtils {

    /**
     * Disposes the composition held by every listener of each view yielded for [view],
     * starting with the most recently added listener.
     */
    @JvmStatic
    fun disposeAllCompositions(view: View) {
        for (poolingContainerView in i0_2.f(view)) {
            val listeners = poolingContainerView.getOrCreatePoolingContainerState().listeners
            // Walks the listeners from the last index down, so the most recently added one is
            // disposed first. Every listener must be a G0_2, or the cast throws
            // ClassCastException.
            for (index in listeners.lastIndex downTo 0) {
                (listeners[index] as G0_2).a.disposeComposition()
            }
        }
    }

    /**
     * Creates the state on first use and stores it under the tag. Later calls on the same view
     * return that same instance.
     */
    @JvmStatic
    fun View.getOrCreatePoolingContainerState(): PoolingContainerState {
        var state = getTag(poolingContainerListenerHolderTag) as PoolingContainerState?
        if (state == null) {
            state = PoolingContainerState()
            setTag(poolingContainerListenerHolderTag, state)
        }
        return state
    }

    @JvmField
    val poolingContainerListenerHolderTag = PoolingContainerIds.pooling_container_listener_holder_tag

    /**
     * To identify pooling container.
     */
    @JvmField
    val isPoolingContainerTag = PoolingContainerIds.is_pooling_container_tag
}
