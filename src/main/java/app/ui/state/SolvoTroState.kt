/*
 * Bundles a NavigationAction, a z_2 value and a BaseState into one immutable value.
 */
package app.ui.state

import app.navigation.NavigationAction
import androidx.work.z_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class SolvoTroState(
    val action: NavigationAction,
    val navigation: z_2,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Returns the stored baseState as is; nothing is derived here.
     */
    override fun getState(): BaseState = baseState
}
