package com.solsavan.core.base

/** Checks on a screen state, as the constraint-layout screens call them. */
object StateUtils {
    /** The state settled without a failure: nothing loading and no error. */
    @JvmStatic
    fun isSuccess(state: BaseViewModel2): Boolean = state.isIdle()
}
