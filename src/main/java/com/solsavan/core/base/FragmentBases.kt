package com.solsavan.core.base

import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment

/**
 * Base names the screens of this package extend: each stands for the Compose screen base with
 * error handling and screen analytics, BaseErrorViewModelFragment.
 */
typealias BaseComposeFragment<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
typealias BaseConnectorFragment<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
typealias BaseFragment<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
typealias BaseMviFragment<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
typealias BaseScriptsFragment<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
typealias BaseView2<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
typealias MultimodalScreen<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
typealias ScreenBase<STATE, EVENT, VIEW_MODEL> = BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
