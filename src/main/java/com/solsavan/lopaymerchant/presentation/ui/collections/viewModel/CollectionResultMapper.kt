/*
 * Turns an update response into the next CollectionNameState, always starting from the view
 * model's initial state. The result is either a DismissWithResult action carrying the saved id and
 * name, or a baseState marked as failed with the response's error.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.viewModel

import collections.DismissWithResult
import collections.CollectionNameState
import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.grid.IdNameDomainModel

// mode 0 maps a successful response, any other mode maps a failed one.
class CollectionResultMapper(private val viewModel: CollectionNameViewModel, private val mode: Int) : (ResultResponse<*>) -> CollectionNameState {

    override fun invoke(it: ResultResponse<*>): CollectionNameState {
        return when(mode){
            // data must be an IdNameDomainModel; anything else, including null, makes the cast
            // throw.
            0 ->{
                (it.data as IdNameDomainModel).let{ data ->
                    viewModel.initialState().copy(action = DismissWithResult(data.id, data.name))
                }
            }

            else ->{
                viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(it.error))
            }

        }
    }
}
