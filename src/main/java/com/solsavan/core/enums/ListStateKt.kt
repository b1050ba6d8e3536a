package com.solsavan.core.enums

/**
 * True for both the first load and loading further pages.
 */
val ListState.isLoadingOrPaginating
    get() = this == ListState.Loading || this == ListState.Paginating

/** The same, as the list screens call it. */
@JvmName("isLoadingOrPaginatingState")
fun isLoadingOrPaginating(state: ListState) = state.isLoadingOrPaginating
