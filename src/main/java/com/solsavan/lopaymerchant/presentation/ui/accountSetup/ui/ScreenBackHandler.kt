package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** The solvo-tro form's back handling: [onBack] runs instead of the default while the screen is composed. */
@Composable
fun ScreenCallbackDispatcher(onBack: () -> Unit) = BackHandler(onBack = onBack)
