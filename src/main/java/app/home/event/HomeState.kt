/*
 * Holds the home screen's pending action, navigation value and base state together.
 */
package app.home.event

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.utils.extensions.ComposeUiHelpers

data class HomeState(
    val action: ComposeLayouts,
    val navigation: ComposeUiHelpers,
    val baseState: BaseState
): BaseViewModel2() {
    /**
     * Returns the stored baseState as is; use copy to change it.
     */
    override fun getState(): BaseState = baseState
}
