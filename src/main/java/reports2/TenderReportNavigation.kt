package reports2

import com.solsavan.core.utils.extensions.ComposeUiHelpers

/** Where the tender report screen goes next: nowhere, or back. */
sealed class TenderReportNavigation : ComposeUiHelpers() {
    data object Idle : TenderReportNavigation()
    data object Back : TenderReportNavigation()
}
