/*
 * Immutable state that combines an action, a navigation value and a base state, and subclasses
 * BaseViewModel2.
 */
package app.statement

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class StatementDescState(
    val desCActionEvent: StatementDescAction,
    val statementDescNavigation: StatementDescNavigation,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Hands back the stored baseState unchanged, so equal states report equal base state.
     */
    override fun getState() = baseState
}
