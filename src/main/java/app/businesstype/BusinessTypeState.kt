/*
 * Holds the business type screen's navigation target and base state, and getState returns that
 * base state.
 */
package app.businesstype

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import app.di.dispatchers.NavigationTarget

data class BusinessTypeState(
    val navigation: NavigationTarget,
    val baseState: BaseState
): BaseViewModel2() {
    override fun getState() = baseState
}
