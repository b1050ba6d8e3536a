package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.lopaymerchant.presentation.ui.customerData.ui.customerDataItems
import com.sybevex.core.ui.composables.uiList.UIRowContent

/** A titled data list's rows (the customer data sheet's), added the way the list content adds rows. */
@JvmName("addUIRowContents")
fun LazyListScope.addUIListItems(rows: List<UIRowContent>) = customerDataItems(rows)
