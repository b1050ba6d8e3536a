package com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Inbox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What a loaded list that holds nothing shows in place of its rows. */
@Composable
fun ShowEmptyList() = Icon(Icons.Outlined.Inbox, null, Modifier.fillMaxWidth().padding(32.dp))
