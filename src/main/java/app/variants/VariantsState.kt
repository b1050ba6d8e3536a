/*
 * Screen state holding a NavigationAction, a z_2 value and the BaseState.
 */
package app.variants

import androidx.work.z_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import app.navigation.NavigationAction

data class VariantsState(
    val action: NavigationAction,
    val navigation: z_2,
    val baseState: BaseState
) : BaseViewModel2() {

    /**
     * Returns the constructor's baseState, so copy() with a new baseState changes what getState
     * reports.
     */
    override fun getState(): BaseState = baseState
}
