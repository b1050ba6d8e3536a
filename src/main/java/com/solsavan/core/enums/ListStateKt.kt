package com.solsavan.core.enums

/**
 * True for both the first load and loading further pages.
 */
val ListState.isLoadingOrPaginating
    get() = this == ListState.Loading || this == ListState.Paginating
