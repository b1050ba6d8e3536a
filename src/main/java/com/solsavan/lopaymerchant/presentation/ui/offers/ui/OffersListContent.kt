package com.solsavan.lopaymerchant.presentation.ui.offers.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.DataRow
import com.sybevex.core.ui.composables.home.CTAHeaderItemData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.headerItem
import app.presentation.rewards.PullRefreshIntent

/**
 * One header row of the offers list: [kind] 0 is the vouchers header with its "see more" button,
 * 1 the one-time offers section header, any other value the more offers section header.
 */
class OffersListContent(
    private val kind: Int,
    private val fragment: OffersFragment
) : (Any?, Any?, Any?) -> Any? {

    /** The item as a composable lambda runs it: the item scope, the composer and the changed bits. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content: @Composable () -> Unit = { (p1 as LazyItemScope).invoke() }
        return (content as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
    }
    /**
     * This is declared as a LazyItemScope extension operator, so callers run it inside item { }
     * through with(...).
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        when (kind) {
            0 -> DataRow(
                Modifier.fillMaxWidth(),
                CTAHeaderItemData(
                    uiRowOptions = listOf(UIRowOption.TopPadding),
                    itemTitle = fragment.localisationService.vouchersTitle,
                    ctaTitle = fragment.localisationService.rewardsSeeMore,
                ) {
                    // The button sends PullRefreshIntent, and what that does is decided by the
                    // view model.
                    fragment.viewModel.onIntent(PullRefreshIntent)
                }
            )

            else -> {
                headerItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = HeaderItemModel(
                        uiRowType = UIRowType.Header,
                        itemTitle = when (kind) {
                            // Every kind other than 1 reaches this branch, so 2 and any unexpected
                            // value get the more offers title.
                            1 -> fragment.localisationService.rewardsOffersSectionsOneTime
                            else -> fragment.localisationService.rewardsOffersSectionsMore
                        }
                    )
                )
            }
        }
    }
}

/** The offers list's header row of this kind, drawn in the list item. */
@Composable
fun LazyItemScope.OffersListContent(fragment: OffersFragment, kind: Int) =
    with(OffersListContent(kind, fragment)) { invoke() }
