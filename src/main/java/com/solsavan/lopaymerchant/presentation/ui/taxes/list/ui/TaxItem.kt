package com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.uiList.SwitchItem
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import theme.Dimens

/** One row of the tax list: the tax's switch row, whose tap runs [onClick]. */
@Composable
fun TaxItem(tax: SwitchItemData, spacing: Dimens, onClick: () -> Unit) {
    SwitchItem(Modifier.fillMaxWidth().padding(horizontal = spacing.medium), tax.copy(onClick = onClick))
}
