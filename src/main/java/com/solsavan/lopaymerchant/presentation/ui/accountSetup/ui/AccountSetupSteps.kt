package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.sybevex.core.ui.composables.text.TextComposables

/**
 * The checklist: the progress pill (title and message), the reward pills, then the required and
 * personalise sections, each shown once the view model has built it.
 */
fun LazyListScope.accountSetupSteps(sheet: AccountSetupBottomSheet) {
    val viewModel = sheet.viewModel
    viewModel.progressPillState.value?.let { pill ->
        item { TextComposables.ConditionalText(text = pill.title) }
        item { TextComposables.BodyText(text = pill.message) }
    }
    addUIListItems(
        viewModel.rewards + listOfNotNull(viewModel.requiredSectionState.value, viewModel.personaliseSectionState.value)
    )
}
