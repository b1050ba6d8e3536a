/*
 * Acts as several AppSecurityViewModel callbacks in one class, with kind choosing the branch.
 * Kinds 0 to 3 check the argument's type and send a fixed or selection event to handleEvent, then
 * return Unit. The other kinds treat the argument as a ResultResponse and return a state copied
 * from AppSecurityViewModel.timeoutValue. Success branches first save the merchant or config
 * through merchantStore. Failure branches put the response error into baseState.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.viewModel

import app.passcode.flow.DismissWithResult.instance as DismissWithResult
import app.passcode.flow.SecurityEventDefault
import app.passcode.flow.SecurityEventReset
import appsecurity.SecurityEventSelect
import app.passcode.flow.SecurityEventToggle
import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import app.ui.dropdown.DropdownOptionsItem

class AppSecurityResultHandler(
    val viewModel: AppSecurityViewModel,
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The cast only checks the type, and its value is unused. An argument that is not
                // a Boolean throws ClassCastException.
                p1 as Boolean
                viewModel.handleEvent(SecurityEventReset)
            }
            1 -> {
                p1 as Boolean
                viewModel.handleEvent(SecurityEventToggle)
            }
            2 -> {
                val dropdownItem = p1 as DropdownOptionsItem
                // Builds the selection event from the chosen dropdown item's title and tag.
                viewModel.handleEvent(SecurityEventSelect(dropdownItem.optionTitle, dropdownItem.optionTag))
            }
            3 -> {
                p1 as Boolean
                viewModel.handleEvent(SecurityEventDefault)
            }
            4 -> {
                // Saves the merchant and notifies listeners, then applies security according to
                // the current isSecurityEnabled value.
                viewModel.merchantStore.saveMerchant((p1 as ResultResponse<*>).data as MerchantDomainModel)
                viewModel.merchantChangeNotifier.notifyChanged()
                if (viewModel.isSecurityEnabled.value) {
                    viewModel.enableSecurity()
                } else {
                    viewModel.disableSecurity()
                }
                return AppSecurityViewModel.timeoutValue
            }
            5 -> {
                return AppSecurityViewModel.timeoutValue.copy(
                    baseState = AppSecurityViewModel.timeoutValue.baseState.failure((p1 as ResultResponse<*>).error)
                )
            }
            6 -> {
                // Same save and notify as kind 4, but without enabling or disabling security.
                viewModel.merchantStore.saveMerchant((p1 as ResultResponse<*>).data as MerchantDomainModel)
                viewModel.merchantChangeNotifier.notifyChanged()
                return AppSecurityViewModel.timeoutValue
            }
            7 -> {
                return AppSecurityViewModel.timeoutValue.copy(
                    baseState = AppSecurityViewModel.timeoutValue.baseState.failure((p1 as ResultResponse<*>).error)
                )
            }
            8 -> {
                viewModel.merchantStore.saveMerchantConfig(
                    (p1 as ResultResponse<*>).data as MerchantConfigDomainModel,
                    false
                )
                // After the config is saved, the returned state carries DismissWithResult as its
                // action.
                return AppSecurityViewModel.timeoutValue.copy(
                    action = DismissWithResult
                )
            }
            else -> {
                // Every kind above 8 is treated as a failure result.
                return AppSecurityViewModel.timeoutValue.copy(
                    baseState = AppSecurityViewModel.timeoutValue.baseState.failure((p1 as ResultResponse<*>).error)
                )
            }
        }
        // Reached only by kinds 0 to 3, since every other branch returns a state.
        return Unit
    }
}
