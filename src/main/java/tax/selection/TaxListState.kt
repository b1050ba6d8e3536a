package tax.selection

import app.dispatch.InitCallback
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewState
import action.ActionBase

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
    private val baseState: BaseState
) : BaseViewState() {
    /**
     * baseState is private, so BaseViewState callers reach it only through this override.
     */
    override fun getState(): BaseState = baseState
}
