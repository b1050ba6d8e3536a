package com.solsavan.core.base

/** A screen's buttons are enabled while its state is not loading. */
fun BaseViewModel2.isEnabled(): Boolean = !isLoading()
