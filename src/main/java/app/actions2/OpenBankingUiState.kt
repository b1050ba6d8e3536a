package app.actions2

import actions.NavigationAction
import actions.ScreenAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.domain.domain.model.bankAccounts.OpenBankingProviderModel
import com.domain.domain.model.config.CountryDomainModel

/** State of the open banking screen: one-off screen and navigation actions, title, chosen country and bank. */
data class OpenBankingUiState(
    val screenAction: ScreenAction,
    val navigationAction: NavigationAction,
    val titleText: String,
    val favoriteCountry: CountryDomainModel?,
    val bankDetail: OpenBankingProviderModel?,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState

    /** The merchant-refresh handler's names for the navigation and screen actions. */
    fun copy(navigateBack: NavigationAction) = copy(navigationAction = navigateBack)
    fun copy(showVerification: ScreenAction) = copy(screenAction = showVerification)
}
