package com.solsavan.lopaymerchant.presentation.ui.profile.viewModel

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UiStatus

/** A screen state's loading / error / offline status, as the report lists read it. */
internal val BaseState.status: UiStatus get() = this
