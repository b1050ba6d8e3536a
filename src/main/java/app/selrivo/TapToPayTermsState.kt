/*
 * Terms screen state pairing a g_2 action with the base state that getState returns.
 */
package app.selrivo

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import org.slf4j.helpers.g_2

data class TapToPayTermsState(val action: g_2, val baseState: BaseState): BaseViewModel2() {
    override fun getState() = baseState
}
