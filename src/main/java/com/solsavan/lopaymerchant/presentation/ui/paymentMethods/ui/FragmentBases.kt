package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment

/**
 * Base names the screens of this package extend: each stands for the Compose screen base with
 * error handling and screen analytics, BaseErrorViewModelFragment.
 */
typealias LoBaseFragmentCompose<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
