/*
 * Handles the result of an email update. On Success, it copies the email given at construction
 * into the view model's emailState and then calls updateUser. On Failure, it emits a cleared
 * initial state whose base state carries the error.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import kotlinx.coroutines.flow.FlowCollector

class EmailUpdateCollector(val viewModel: UpdateProfileViewModel, val email: String, val currentValue: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Both branches do the same work, so currentValue does not change behaviour.
    when (currentValue) {
      0 -> {
        // A null or non-ResultResponse value makes this cast throw. A ResultResponse that is
        // neither Success nor Failure is ignored.
        val result = value as ResultResponse<*>
        if (result is Success<*>) {
          viewModel.emailState.value = email
          viewModel.updateUser()
        } else if (result is Failure<*>) {
          viewModel.emitClearingState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(result.error)))
        }
      }
      else -> {
        val result = value as ResultResponse<*>
        if (result is Success<*>) {
          viewModel.emailState.value = email
          viewModel.updateUser()
        } else if (result is Failure<*>) {
          viewModel.emitClearingState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(result.error)))
        }
      }
    }
  }
}
