package com.solsavan.core.base

/**
 * Where a row sits in its group: it sets the row's rounded corners and dividers.
 */
enum class UIRowType {
    First,
    Between,
    Last,
    Single,
    Header,
    None,
}
