package com.solsavan.core.base

/**
 * # Base ViewModel
 */
abstract class BaseViewModel2 {

    /**
     * ## State
     */
    abstract val state: BaseState


}

/**
 * Reads the state's loading flag on every call, so it always reflects the current state.
 */
fun BaseViewModel2.isLoading(): Boolean {
    return state.loading
}
