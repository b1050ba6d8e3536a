/*
 * Renders the history screen's sections as composable lambdas chosen by kind. Kind 0 draws the
 * carousel as a lazy list, kinds 1 to 3 draw titled sections of recent transactions, sales and
 * payouts with a See all action, and any other kind draws an offline notice row. Every branch
 * first checks whether it may skip; otherwise it reads current state from the fragment's view
 * model and strings and emits. Objects that must outlive one recomposition (the scroll watcher,
 * the row content and the click actions) are reused from the composer. They are rebuilt only when
 * the stored value is Composer.Empty or an input check reports a change.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.LocalDensity
import androidx.work.z_2
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.UiHelpers
import com.sybevex.core.ui.composables.uiList.UIListRowItem
import com.sybevex.core.ui.composables.uiList.UIListRows
import com.sybevex.core.ui.extensions.ComposeScrollWatcher
import design.Palette
import app.theme.Spacing

class HistorySectionRenderer(
    val fragment: HistoryFragment,
    val dimens: Spacing,
    val kind: Int,
) : (Any, Composer, Int) -> Unit {

    /**
     * Kind 4 falls through to the else branch, so this constructor always builds the offline row;
     * its argument order is the reverse of the primary constructor's.
     */
    constructor(dimens: Spacing, fragment: HistoryFragment) : this(fragment = fragment, dimens = dimens, kind = 4)

    override fun invoke(section: Any, composer: Composer, changed: Int) {
        when (kind) {
            // Skip test, worked: changed 0x10 masked with 0x11 gives 16, so the composer may skip;
            // 0x11 gives 17 and 0x00 gives 0, and both force a full run.
            0 -> {
                // Skip recomposition when nothing changed and skipping is allowed
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val fragment = this.fragment
                    // True only for exactly one carousel item; zero or several items give false.
                    val singleItem = fragment.viewModel().state().carouselItems.size == 1
                    val impl = composer
                    val density = impl.k(LocalDensity)
                    impl.X(-755295408)
                    // The scroll watcher is created only when the slot holds Composer.Empty, so
                    // later recompositions pass the same instance into every new
                    // HistoryRowContent.
                    var watcher = impl.M()
                    if (watcher === Composer.Empty) {
                        watcher = ComposeScrollWatcher()
                        impl.h0(watcher)
                    }
                    val composeScrollWatcher = watcher as ComposeScrollWatcher
                    impl.p(false)
                    val dimens = this.dimens
                    val modifier = a_2.v(
                        a_2.x(Modifier, dimens.screenPadding, 0f, 0f, 0f, 14),
                        0f,
                        dimens.screenPadding,
                        1,
                    )
                    impl.X(-755285206)
                    // Uses non-short-circuit or so every input check runs. Any change rebuilds the
                    // row content; for example, the carousel growing from one item to two flips
                    // singleItem and forces a rebuild.
                    val invalid = impl.h(fragment) or impl.g(singleItem) or impl.h(dimens) or
                        impl.h(composeScrollWatcher) or impl.f(density)
                    var content = impl.M()
                    if (invalid || content === Composer.Empty) {
                        content = HistoryRowContent(
                            fragment = this.fragment,
                            singleItem = singleItem,
                            dimens = this.dimens,
                            composeScrollWatcher = composeScrollWatcher,
                            density = density,
                        )
                        impl.h0(content)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rowContent = content as (Any) -> Unit
                    impl.p(false)
                    // rowContent casts its argument to LazyListScope, so whatever invokes it here
                    // must supply one.
                    androidx.compose.foundation.lazy.b.c(
                        modifier, null, null, false, null, null, null, false, rowContent,
                        impl, 0, 254,
                    )
                }
            }
            // Kinds 1 to 3 share one shape: read a list and a title, keep a SeeAllAction
            // remembered against the fragment, then pass both to UiHelpers.titledSection.
            1 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val fragment = this.fragment
                    val transactions = fragment.viewModel().state().recentTransactions
                    val ctaSeeAll = fragment.strings().ctaSeeAll
                    val title = fragment.strings().recentTransactionsTitle
                    // The first section takes dimens.firstSectionSpacing, while sales and payouts
                    // take dimens.sectionSpacing in the same argument slot.
                    val modifier = a_2.x(p0_2.e(Modifier, 1f), 0f, dimens.firstSectionSpacing, 0f, 0f, 13)
                    val impl = composer
                    impl.X(-755236529)
                    // Only a change of fragment rebuilds the action; SeeAllAction's second
                    // argument is 0 here, 1 for sales and 2 for payouts.
                    val invalid = impl.h(fragment)
                    var action = impl.M()
                    if (invalid || action === Composer.Empty) {
                        action = SeeAllAction(fragment, 0)
                        impl.h0(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCtaClick = action as () -> Unit
                    impl.p(false)
                    UiHelpers.titledSection(modifier, title, ctaSeeAll, transactions, false, onCtaClick, impl, 0, 16)
                }
            }
            // Same flow as kind 1, using recentSales and recentSalesTitle.
            2 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val fragment = this.fragment
                    val sales = fragment.viewModel().state().recentSales
                    val ctaSeeAll = fragment.strings().ctaSeeAll
                    val title = fragment.strings().recentSalesTitle
                    val modifier = a_2.x(p0_2.e(Modifier, 1f), 0f, dimens.sectionSpacing, 0f, 0f, 13)
                    val impl = composer
                    impl.X(-755211222)
                    val invalid = impl.h(fragment)
                    var action = impl.M()
                    if (invalid || action === Composer.Empty) {
                        action = SeeAllAction(fragment, 1)
                        impl.h0(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCtaClick = action as () -> Unit
                    impl.p(false)
                    UiHelpers.titledSection(modifier, title, ctaSeeAll, sales, false, onCtaClick, impl, 0, 16)
                }
            }
            // Same flow again for recentPayouts and recentPayoutsTitle.
            3 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val fragment = this.fragment
                    val payouts = fragment.viewModel().state().recentPayouts
                    val ctaSeeAll = fragment.strings().ctaSeeAll
                    val title = fragment.strings().recentPayoutsTitle
                    val modifier = a_2.x(p0_2.e(Modifier, 1f), 0f, dimens.sectionSpacing, 0f, 0f, 13)
                    val impl = composer
                    impl.X(-755185876)
                    val invalid = impl.h(fragment)
                    var action = impl.M()
                    if (invalid || action === Composer.Empty) {
                        action = SeeAllAction(fragment, 2)
                        impl.h0(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCtaClick = action as () -> Unit
                    impl.p(false)
                    UiHelpers.titledSection(modifier, title, ctaSeeAll, payouts, false, onCtaClick, impl, 0, 16)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Reached by kind 4 and by any value outside 0 to 3. It reads only the offline
                    // strings and no view model state, so it renders the same notice whatever the
                    // lists hold.
                    val modifier = a_2.v(p0_2.e(Modifier, 1f), dimens.screenPadding, 0f, 2)
                    val defaultColor = x_2.f
                    val rowType = UIRowType.Single
                    val image = z_2.p()
                    val primaryColor = Palette.primary
                    val secondaryColor = Palette.secondary
                    val title = fragment.strings().activityOfflinePillTitle
                    val subtitle = fragment.strings().activityOfflinePillMessage
                    // Turns on the image, top padding, and a subtitle that may span several lines
                    // for the offline message.
                    val options = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.TopPadding,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.MultiLineSubtitle,
                    )
                    // Title and subtitle feed UIListRowItem by position, the primary, secondary
                    // and default colors are wrapped before passing, and unused fields stay null.
                    UIListRows.uiListRow(
                        modifier,
                        UIListRowItem(
                            title, rowType, null, options, null, null, null, null, null,
                            x_2(primaryColor), null, null, x_2(secondaryColor), image, null, x_2(defaultColor),
                            null, null, null, subtitle, null, x_2(defaultColor), null, null, null, null, null,
                            0, 0f, false, null, null, null, null, null, null, null, -10666508, 255,
                        ),
                        composer,
                        64,
                        0,
                    )
                }
            }
        }
    }
}
