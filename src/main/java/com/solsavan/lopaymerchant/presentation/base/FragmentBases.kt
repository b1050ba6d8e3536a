package com.solsavan.lopaymerchant.presentation.base

/**
 * Base names the screens of this package extend: each stands for the Compose screen base with
 * error handling and screen analytics, BaseErrorViewModelFragment.
 */
typealias BaseCmpVmFragment<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
typealias BaseFragment<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
typealias BaseViewModelCoordinatedFragment<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
typealias ComposeFragment<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
