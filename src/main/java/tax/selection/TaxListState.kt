package tax.selection

import app.dispatch.InitCallback
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import actions.ActionBase

/**
 * State of the tax list
 *
 * @param action : [ActionBase]
 * @param navigation : [InitCallback]
 * @param baseState : [BaseState]
 */
data class TaxListState(
    val action: ActionBase,
    val navigation: InitCallback,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * BaseViewState callers reach baseState through this override.
     */
    override fun getState(): BaseState = baseState
}
