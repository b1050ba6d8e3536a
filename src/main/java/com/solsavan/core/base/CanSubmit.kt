package com.solsavan.core.base

/** A form may be submitted while its screen is not loading. */
fun BaseViewModel2.canSubmit(): Boolean = !isLoading()
