package com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.text.SearchInputField
import kotlinx.coroutines.flow.StateFlow

/** The merchant list's search box: shows the query held in [value] and hands each change on. */
@Composable
fun MerchantListSearchBar(value: StateFlow<String>, hint: String, onValueChange: (String) -> Unit) {
    val text by value.collectAsState()
    SearchInputField(modifier = Modifier.fillMaxWidth(), text = text, hint = hint, onValueChange = onValueChange)
}
