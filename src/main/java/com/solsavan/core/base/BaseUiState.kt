package com.solsavan.core.base

/**
 * Base of the screen states that carry their BaseState as a property (reports list, missed
 * transactions); getState() hands that property back.
 */
abstract class BaseUiState : BaseViewModel2() {
    abstract val baseState: BaseState

    override fun getState(): BaseState = baseState
}
