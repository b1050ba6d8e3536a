package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.compose.runtime.Composable
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.sybevex.core.ui.composables.text.TextComposables

/** The progress pill at the top of the checklist: its title and message. */
@Composable
fun AccountSetupProgressCard(progress: AccountSetupProgressData) {
    TextComposables.ConditionalText(text = progress.title)
    TextComposables.BodyText(text = progress.message)
}

/** Keys the checklist's reward rows by their tag. */
object AccountSetupRowIdMapper : (UiItem) -> Any? {
    override fun invoke(item: UiItem): Any? = (item as? HelperPillData)?.itemTag
}

/** The required-steps section. */
@Composable
fun AccountSetupBottomSheet.HeaderFirstItem() {
    viewModel.requiredSectionState.value?.let { ListItemContent(data = it) }
}

/** The personalise section. */
@Composable
fun AccountSetupBottomSheet.HeaderSecondItem() {
    viewModel.personaliseSectionState.value?.let { ListItemContent(data = it) }
}
