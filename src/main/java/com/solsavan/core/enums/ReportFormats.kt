package com.solsavan.core.enums

/**
 * Report file formats; title is the option tag shown and matched.
 */
enum class ReportFormats(val title: String) {
    CSV("csv"),
    PDF("pdf"),
    EXCEL("excel"),
}
