package com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse

/** The devices view model's failure handler in the result collector: the initial state with the failure's error. */
class DevicesOrderMapper(private val viewModel: DevicesViewModel, @Suppress("unused") private val kind: Int) : (Any?) -> Any {
    override fun invoke(result: Any?): Any =
        viewModel.initialState().copy(baseState = BaseState.failure((result as ResultResponse<*>).error))
}
