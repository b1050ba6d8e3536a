/*
 * Maps the outcome of a magic-link request to the next MagicLinkState. Kind 0 treats it as
 * success: it stores the user's region when one is present and asks the sheet to show the
 * link-sent alert for the stored email. Any other kind turns the result's error into a failure
 * state, and both paths start from a fresh initialState.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel

import app.login.ShowLinkSentAlert

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.user.MagicLinkModel

class MagicLinkRegionHandler(
    private val viewModel: MagicLinkViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        val result = it as ResultResponse<*>
        return when (kind) {
            0 -> {
                // result.get() must hold a MagicLinkModel here; when usersRegion is null, no
                // region is saved.
                val usersRegion = (result.get() as MagicLinkModel).usersRegion
                val model = viewModel
                if (usersRegion != null) {
                    model.userService.saveUserRegion(usersRegion)
                }
                model.initialState().copy(
                    action = ShowLinkSentAlert(
                        email = model.userEmail
                    )
                )
            }

            else -> {
                viewModel.initialState().copy(
                    baseState = BaseState.failure(result.errorOrNone())
                )
            }
        }
    }
}
