package com.solsavan.core.base

/**
 * Reads the state's loading flag on every call, so it always reflects the current state.
 */
fun BaseViewModel2.isLoading(): Boolean {
    return getState().loading
}

/** Neither loading nor failed. */
fun BaseViewModel2.isIdle(): Boolean = !getState().loading && getState().error == app.error.NoError

/** A state the screen may act on: nothing loading and no failure (the application form's submit reads it). */
fun BaseViewModel2.isValid(): Boolean = isIdle()

/** The loading flag, for the screens that read it as a property. */
@get:JvmName("isLoadingFlag")
val BaseViewModel2.isLoading: Boolean
    get() = getState().loading

/** The loading flag of [state], for the screens that call it with the state handed in. */
@JvmName("isLoadingOf")
fun isLoading(state: BaseViewModel2): Boolean = state.isLoading()
