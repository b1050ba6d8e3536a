package com.solsavan.core.base

/** A screen's buttons are enabled while its state is not loading. */
fun BaseViewModel2.isEnabled(): Boolean = !isLoading()

/** [isEnabled], as the delivery payment sheet reads it. */
val BaseViewModel2.isEnableUiState: Boolean get() = isEnabled()
