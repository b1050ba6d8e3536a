package com.solsavan.core.base

/**
 * # Base ViewModel
 */
abstract class BaseViewModel2 {

    /**
     * ## State
     */
    abstract fun getState(): BaseState


}

/**
 * Reads the state's loading flag on every call, so it always reflects the current state.
 */
fun BaseViewModel2.isLoading(): Boolean {
    return getState().loading
}
