package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.TabRow as MaterialTabRow

/** A row of text tabs; [selected] is the index of the highlighted one, [onTabSelected] gets the index tapped. */
@Composable
fun TabRow(
    selected: Int,
    items: List<String>,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    MaterialTabRow(selectedTabIndex = selected, modifier = modifier) {
        items.forEachIndexed { index, title ->
            Tab(selected = index == selected, onClick = { onTabSelected(index) }, text = { Text(title) })
        }
    }
}

/** The line under the selected tab of a tab row, placed over [selectedTab]'s position. */
@Composable
fun TabIndicator(selectedTab: Int, tabPositions: List<TabPosition>) {
    TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedTab]))
}
