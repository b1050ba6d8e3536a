/*
 * Bundles a ComposeUiHelpers action, a DialogNavigation and a BaseState into one BaseViewModel2.
 */
package app.dialog.result

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ComposeUiHelpers

data class PreviousProviderState(
    val action: ComposeUiHelpers,
    val navigation: DialogNavigation,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Only baseState is exposed as the state.
     */
    override fun getState(): BaseState = baseState
}
