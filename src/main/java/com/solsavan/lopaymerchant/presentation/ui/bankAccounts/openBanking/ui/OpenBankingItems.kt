/*
 * Adds rows to the open banking list: the chosen country, the chosen bank, and a provider search
 * followed by the matching providers. The country and bank rows report taps as events through the
 * onClick passed in. The provider list reads from and calls into the fragment's view model
 * directly. The fixed keys "country" and "bank" keep those rows' identity when the list around
 * them changes.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.internal.item
import app.ui.actions.LambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda
import theme.AppSpacing
import app.account.OpenCountryPickerEvent
import app.openbanking.OpenBankingProviderSelected
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UseCaseKt
import com.domain.domain.model.bankAccounts.OpenBankingProviderModel
import com.domain.domain.model.config.CountryDomainModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.StandardListItem

/** The chosen country's row; a tap asks for the country picker. */
fun LazyListScope.fullCountryDisplayList(countrySelectionDetail: CountryDomainModel?, onClick: (UseCaseKt) -> Unit) {
    // With no country, the row still shows and can still be tapped, but it has a blank title and
    // no flag.
    item(key = "country") {
        StandardListItem(
            data = StandardItemData(
                itemTitle = countrySelectionDetail?.name.orEmpty(),
                uiRowType = UIRowType.Single,
                imageText = countrySelectionDetail?.flag,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable),
                onClick = { onClick(OpenCountryPickerEvent) }
            )
        )
    }
}

/** The chosen bank's row, once one is picked; a tap selects it again. */
fun LazyListScope.fullBankDisplayList(bankSelectionDetail: OpenBankingProviderModel?, onClick: (UseCaseKt) -> Unit) {
    // Without a chosen bank, no row is added at all.
    if (bankSelectionDetail == null) return
    item(key = "bank") {
        // A tap sends the same provider again as OpenBankingProviderSelected.
        StandardListItem(
            data = StandardItemData(
                itemTitle = bankSelectionDetail.name,
                uiRowType = UIRowType.Single,
                imageUrl = bankSelectionDetail.logo,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable),
                onClick = { onClick(OpenBankingProviderSelected(bankSelectionDetail)) }
            )
        )
    }
}

/** The providers' search field (item lambda 5), then the providers it leaves; a tap picks one (LambdaDispatcher 6). */
fun LazyListScope.providerList(fragment: OpenBankingFragment, spacing: AppSpacing) {
    item(content = a_2(true, 1906461208, AccountTypeListItemLambda(5, fragment, spacing)))
    // filteredProviders is a snapshot list, so each filterProviders run recomposes these rows.
    // Provider names are the keys, and Compose needs them to be unique within the list.
    items(fragment.viewModel.filteredProviders, key = { it.name }) { provider ->
        StandardListItem(
            data = StandardItemData(
                itemTitle = provider.name,
                uiRowType = UIRowType.Single,
                imageUrl = provider.logo,
                uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable),
                onClick = { LambdaDispatcher(6, fragment.viewModel, provider)() }
            )
        )
    }
}
