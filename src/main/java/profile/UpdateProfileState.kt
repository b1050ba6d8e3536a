/*
 * Groups a BundleBuilder action, ScreenAction navigation and base state into one state.
 */
package profile

import app.navigation.ScreenAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import keyevent.BundleBuilder

data class UpdateProfileState(
    val action: BundleBuilder,
    val navigation: ScreenAction,
    val baseState: BaseState,
): BaseViewModel2() {
    /**
     * Returns baseState as is.
     */
    override fun getState() = baseState
}
