package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel

import androidx.lifecycle.ViewModel

/** A screen's view model, read as its lazy delegate's value the way the merged list content reads it. */
internal val <T : ViewModel> T.value: T get() = this
