/*
 * Supplies the bodies of lazy-list items on the card screen, with case choosing which item is
 * drawn. Cases 0 and 1 draw a CardTypeView with the fragment's virtual-card label and localisation
 * service. Case 0 has one callback and case 1 has two. Any other case draws a recent-transactions
 * block with an empty list and a see-all action. Every callback is a YourCardAction bound to the
 * fragment and an index, remembered in the composer's slots so that it is rebuilt only when the
 * fragment check reports a change or the slot is empty. Spacing values from cardState set the
 * item's top offset.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import com.solsavan.core.utils.extensions.RecentTransactionsView
import com.domain.data.local.LocalisationService
import app.theme.Spacing

/**
 * An instance is passed wherever a lazy item content lambda taking a composer and change bits is
 * expected.
 */
class YourCardItemsContent :
    (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer?, Int) -> Unit {
    val case: Int
    val fragment: YourCardFragment
    val cardState: Spacing

    /**
     * This overload always sets case 2, so it selects the recent-transactions branch, because only
     * 0 and 1 have their own branches.
     */
    constructor(fragment: YourCardFragment, cardState: Spacing) {
        case = 2
        this.fragment = fragment
        this.cardState = cardState
    }

    /**
     * The caller picks the case here. Values 0 and 1 choose the card views, and every other value
     * falls through to recent transactions.
     */
    constructor(cardState: Spacing, fragment: YourCardFragment, case: Int) {
        this.case = case
        this.cardState = cardState
        this.fragment = fragment
    }

    override fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        when (case) {
            0 -> {
                // The same skip check is used in each branch: changed = 16 may skip when
                // composer.D() returns true, while changed = 17 always draws.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.R()
                } else {
                    val cardRadius = 10f
                    // Full-width modifier whose second float argument is cardState.defaultSpacing
                    // and whose other floats are 0, passed with 13 as the last argument.
                    val modifier = androidx.compose.foundation.layout.a_2.x(
                        p0_2.e(androidx.compose.ui.Modifier, 1.0f), 0.0f, cardState.defaultSpacing, 0.0f, 0.0f, 13
                    )
                    val fragment = this.fragment
                    val service: LocalisationService = fragment.localisationService
                    val cardTypeVirtual = fragment.localisationService.cardTypeVirtual
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Each remembered callback uses its own group key (1191930133, 1191956245,
                    // 1191959589, 1192205245), so the slots of different call sites stay separate.
                    composerImpl.X(1191930133)
                    val fragmentChanged = composerImpl.h(fragment)
                    var onClickSlot = composerImpl.M()
                    // When composer.h(fragment) returns true or the slot is still Composer.Empty,
                    // a new YourCardAction(fragment, 0) is stored through h0. Otherwise the stored
                    // instance is reused, so CardTypeView receives the same lambda across passes.
                    if (fragmentChanged || onClickSlot === androidx.compose.runtime.Composer.Empty) {
                        onClickSlot = YourCardAction(fragment, 0)
                        composerImpl.h0(onClickSlot)
                    }
                    val onClick = onClickSlot as () -> Unit
                    composerImpl.p(false)
                    // Passes null for the second callback, along with 3456 and 64. Case 1 below
                    // passes a real second action, with 384 and 8.
                    CardTypeView.show(cardTypeVirtual, modifier, cardRadius, false, service, onClick, null, composerImpl, 3456, 64)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.R()
                } else {
                    val cardRadius = 10f
                    val modifier = androidx.compose.foundation.layout.a_2.x(
                        p0_2.e(androidx.compose.ui.Modifier, 1.0f), 0.0f, cardState.defaultSpacing, 0.0f, 0.0f, 13
                    )
                    val fragment = this.fragment
                    val service: LocalisationService = fragment.localisationService
                    val cardTypeVirtual = fragment.localisationService.cardTypeVirtual
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.X(1191956245)
                    val fragmentChanged = composerImpl.h(fragment)
                    var onClickSlot = composerImpl.M()
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    if (fragmentChanged || onClickSlot === empty) {
                        // Indices 1 and 2 give this item two distinct actions on the fragment.
                        // Index 0 belongs to case 0, and 9 belongs to see-all.
                        onClickSlot = YourCardAction(fragment, 1)
                        composerImpl.h0(onClickSlot)
                    }
                    val onClick = onClickSlot as () -> Unit
                    composerImpl.p(false)
                    composerImpl.X(1191959589)
                    // The second callback repeats the check against the same fragment in its own
                    // group. Both callbacks are refreshed together whenever the fragment check
                    // reports a change.
                    val fragmentChangedAgain = composerImpl.h(fragment)
                    var secondActionSlot = composerImpl.M()
                    if (fragmentChangedAgain || secondActionSlot === empty) {
                        secondActionSlot = YourCardAction(fragment, 2)
                        composerImpl.h0(secondActionSlot)
                    }
                    val secondAction = secondActionSlot as () -> Unit
                    composerImpl.p(false)
                    CardTypeView.show(cardTypeVirtual, modifier, cardRadius, false, service, onClick, secondAction, composerImpl, 384, 8)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.R()
                } else {
                    // The list is always empty, so RecentTransactionsView always receives no
                    // transactions from this branch.
                    val transactions = emptyList<Any?>()
                    val fragment = this.fragment
                    val ctaSeeAll = fragment.localisationService.ctaSeeAll
                    val cardsMainDetailHeaderRecentTransactions =
                        fragment.localisationService.cardsMainDetailHeaderRecentTransactions
                    // Unlike the card branches, the top offset here is cardState.large rather than
                    // defaultSpacing.
                    val modifier = androidx.compose.foundation.layout.a_2.x(
                        p0_2.e(androidx.compose.ui.Modifier, 1.0f), 0.0f, cardState.large, 0.0f, 0.0f, 13
                    )
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.X(1192205245)
                    val fragmentChanged = composerImpl.h(fragment)
                    var onSeeAllSlot = composerImpl.M()
                    if (fragmentChanged || onSeeAllSlot === androidx.compose.runtime.Composer.Empty) {
                        onSeeAllSlot = YourCardAction(fragment, 9)
                        composerImpl.h0(onSeeAllSlot)
                    }
                    val onSeeAll = onSeeAllSlot as () -> Unit
                    composerImpl.p(false)
                    // Receives the header text, the see-all label, the empty list, false, the
                    // remembered see-all callback, and the constants 27648 and 0.
                    RecentTransactionsView.render(
                        modifier, cardsMainDetailHeaderRecentTransactions, ctaSeeAll,
                        transactions, false, onSeeAll, composerImpl, 27648, 0
                    )
                }
            }
        }
    }
}
