/*
 * Library screen state bundling default values, a navigation action and a base state; getState and
 * loadingState both return that same base state.
 */
package app.imagelibrary

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import actions.ActionBase

data class ImageLibraryState(
    val action: DefaultValues,
    val navigation: ActionBase,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState

    /** The library screen's name for the base state. */
    val loadingState: BaseState get() = baseState
}
