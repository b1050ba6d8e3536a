/*
 * Data class bundling a navigation target, a navigation value and a base state; getState and
 * loadingState both return that same base state.
 */
package app.tags

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import app.di.dispatchers.NavigationTarget
import org.slf4j.helpers.g_2

data class TagsListStateAction(
    val action: NavigationTarget,
    val navigation: g_2,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState

    /** The list screen's name for the base state. */
    val loadingState: BaseState get() = baseState

    /**
     * Replaces the generated toString so its label reads TagsListState, not the class name.
     */
    override fun toString(): String =
        "TagsListState(action=$action, navigation=$navigation, baseState=$baseState)"
}
