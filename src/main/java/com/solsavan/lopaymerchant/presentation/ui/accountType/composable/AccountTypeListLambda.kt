/*
 * Fills a lazy list for the account-type screen from the view model's items. When there is at
 * least one item, it emits a header, then one row per item, then two trailing content blocks, in
 * that order. The footer call runs in every case, including an empty list. It passes true only
 * when the ui state is loading and showLoadingFooter is set.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.item
import androidx.compose.runtime.internal.items
import com.solsavan.core.base.UseCaseKt
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOptionalFooter
import com.domain.data.local.LocalisationService
import state.AccountTypeUiState
import designsystem.AppColorScheme
import app.theme.CustomTypography
import app.theme.Spacing

class AccountTypeListLambda(
    val viewModel: AccountTypeViewModel,
    val uiState: AccountTypeUiState,
    val showLoadingFooter: Boolean,
    val typography: CustomTypography,
    val localisationService: LocalisationService,
    val colorScheme: AppColorScheme,
    val context: Context,
    val spacing: Spacing
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // The list is read once per invocation, so the emptiness check, the row count and the row
        // content all see the same cards.
        val cards = viewModel.items
        if (!cards.isEmpty()) {
            lazyListScope.item(content = androidx.compose.runtime.internal.a_2(true, 336142575, AccountTypeListItemLambda(0, typography, localisationService)))

            // With a null key, rows are identified by position, and both contentType and
            // itemContent are built over the same cards list.
            lazyListScope.items(
                count = cards.size,
                key = null,
                contentType = AccountTypeSelectionUIItemsDefault3(AccountTypeSelectionUIItemsDefault1.INSTANCE, cards),
                itemContent = androidx.compose.runtime.internal.a_2(true, -632812321, AccountTypeSelectionUIItemsDefault4(cards))
            )

            lazyListScope.item(content = androidx.compose.runtime.internal.a_2(true, -1433322344, AccountTypeContentLambda(0, localisationService, colorScheme, context, spacing)))

            lazyListScope.item(content = androidx.compose.runtime.internal.a_2(true, 1676569783, AccountTypeScreenContent(localisationService, 0, colorScheme, context)))
        }

        addOptionalFooter(lazyListScope, UseCaseKt.isLoading(uiState) && showLoadingFooter)
    }
}
