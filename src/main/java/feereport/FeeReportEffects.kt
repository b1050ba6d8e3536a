package feereport

import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables

/** Where the fee report screen goes next. */
sealed class FeeReportNavigation : AccountTypeComposables() {
    data object NoNavigation : FeeReportNavigation()
    data object CloseScreen : FeeReportNavigation()
}

/** The fee report's action while no downloaded file waits to be opened. */
data object NoDownloadEffect : ComposeUiHelpers()
