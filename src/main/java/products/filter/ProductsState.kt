/*
 * BaseViewModel2 state bundling an action, an InitCallback navigation and a BaseState; getState
 * returns the stored baseState unchanged.
 */
package products.filter

import app.action.ActionBase
import app.dispatch.InitCallback

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class ProductsState(
    val action: ActionBase,
    val navigation: InitCallback,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
