package com.solsavan.core.enums

/**
 * Load state of a paged list.
 */
enum class ListState {
    Idle,
    Loading,
    Paginating,
    Success,
    Empty,
    Error,
    PaginationExhaust,
}
