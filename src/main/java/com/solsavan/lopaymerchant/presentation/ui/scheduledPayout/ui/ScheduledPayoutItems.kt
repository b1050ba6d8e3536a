package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel.ScheduledPayoutViewModel
import com.domain.domain.model.merchant.PayoutFrequency
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.StandardListItem
import app.presentation.accounts.UpdatePayoutFrequencyEvent
import theme.Dimens
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.utils.extensions.renderOptionList

/**
 * The sheet's list: one row per payout frequency (sent by its index in PayoutFrequency.entries,
 * as UpdatePayoutFrequencyEvent reads it back), then the preferred day (weekly and monthly: a tap
 * lists the days), the chosen account and the payout summary rows the view model holds.
 */
fun LazyListScope.payoutFrequencyItems(viewModel: ScheduledPayoutViewModel, dimensions: Dimens) {
    val strings = viewModel.localisationService
    if (viewModel.scheduleSelectionVisible) {
        PayoutFrequency.entries.forEachIndexed { index, frequency ->
            item(key = frequency.name) {
                val title = when (frequency) {
                    PayoutFrequency.Monthly -> strings.scheduledPayoutMonthly
                    PayoutFrequency.Weekly -> strings.scheduledPayoutWeekly
                    PayoutFrequency.Daily -> strings.scheduledPayoutDaily
                    PayoutFrequency.Instant -> strings.instantPayoutInfoTitle
                }
                val selected = viewModel.selectedPayoutFrequency() == frequency
                StandardListItem(
                    data = StandardItemData(
                        itemTitle = title,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = if (selected) listOf(UIRowOption.IsActionable, UIRowOption.BoldTitle)
                        else listOf(UIRowOption.IsActionable),
                        onClick = { viewModel.onEvent(UpdatePayoutFrequencyEvent(index)) }
                    )
                )
            }
        }
    }
    val preferredDay = viewModel.preferredDayState
    if (preferredDay != null) {
        // A tap lists the days under the row (as the merchant card's menu), a pick closes them.
        item(key = "preferredDay") {
            var expanded by remember { mutableStateOf(false) }
            Column {
                StandardListItem(data = (preferredDay.parentData as StandardItemData).copy(onClick = { expanded = !expanded }))
                if (expanded) preferredDay.options.filterIsInstance<DropdownOptionsItem>()
                    .renderOptionList { expanded = false; preferredDay.onOptionSelected(it) }
            }
        }
    }
    viewModel.selectedAccountItem?.let { account -> item(key = "account") { StandardListItem(data = account) } }
    viewModel.payoutInfoItem?.let { info -> item(key = "info") { StandardListItem(data = info) } }
}
