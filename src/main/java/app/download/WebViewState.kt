/*
 * Wraps a BaseState and hands it back through the overridden getState.
 */
package app.download

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class WebViewState(val baseState: BaseState) : BaseViewModel2() {
    override fun getState() = baseState
}
