package com.solsavan.core.base

/**
 * # Base ViewModel
 */
abstract class BaseViewModel2 {

    /**
     * ## State
     *
     * A subclass gives its state either as baseState or through getState(); each reads the other.
     */
    open val baseState: BaseState
        get() = getState()

    open fun getState(): BaseState = baseState


}

/**
 * Reads the state's loading flag on every call, so it always reflects the current state.
 */
fun BaseViewModel2.isLoading(): Boolean {
    return getState().loading
}
