/*
 * Keeps a selected tab index and, when invoked during composition, passes it with the given tab
 * positions to TabIndicator.
 */
package app.ui.indicator

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.TabIndicator

class TabIndicatorContent(
    private val selectedTab: Int
) {

    /**
     * The invoke operator lets an instance be called like a composable function that takes the tab
     * position list.
     */
    @Composable
    operator fun invoke(
        tabPositions: List<TabPosition>
    ) {
        TabIndicator(
            selectedTab = selectedTab,
            tabPositions = tabPositions
        )
    }
}
