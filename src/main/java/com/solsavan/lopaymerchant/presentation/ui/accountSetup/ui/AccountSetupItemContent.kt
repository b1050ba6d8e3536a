/*
 * Builds the lazy-list item lambda for the account setup sheet, which renders one of two
 * view-model lists through UiRowComposables.headerList.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.sybevex.core.ui.composables.uiList.UiRowComposables

/**
 * Lazy list item content of the account setup sheet; [branch] selects which list is shown.
 */
fun AccountSetupItemContent(
    sheet: AccountSetupBottomSheet,
    branch: Int
): @Composable LazyItemScope.() -> Unit = {


        when (branch) {
            0 -> {
                // Rows are always enabled here. The !! throws a NullPointerException if
                // setupUIList holds null.
                UiRowComposables.headerList(enabled = true, data = sheet.viewModel.setupUIList.value!!)
            }
            else -> {
                // Every branch other than 0 lands here, and enablement follows isSwitchOn().
                UiRowComposables.headerList(
                    enabled = sheet.viewModel.isSwitchOn(),
                    data = sheet.viewModel.uiListState.value!!
                )
            }
        }
}
