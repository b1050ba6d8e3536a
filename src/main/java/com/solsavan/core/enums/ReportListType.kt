package com.solsavan.core.enums

/**
 * Which list a report covers.
 */
enum class ReportListType {
    Transactions,
    Sales,
}
