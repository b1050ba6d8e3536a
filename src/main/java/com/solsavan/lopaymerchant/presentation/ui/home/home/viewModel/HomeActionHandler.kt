/*
 * Bundles five home-screen callbacks into one Function1 and picks the branch by caseIndex. Indexes
 * 0 to 3 expect target to be a HomeViewModel, while any other index treats target as a
 * HomeTileRemoved. Branches 0 and 3 map a ResultResponse to a new state built from
 * HomeViewModel.initialState(), branches 1 and 2 change the tile menu, and the last branch returns
 * a Boolean. Each input is cast with as, so a wrong type throws ClassCastException.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.HomeTileType
import home.HomeLoaded
import app.home.event.HomeTileAdded
import app.home.event.HomeTileRemoved

// Home screen callbacks; caseIndex selects which one this instance runs
class HomeActionHandler(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                it as ResultResponse<*>
                val viewModel = target as HomeViewModel
                viewModel.initMerchantConfig()
                viewModel.homeTiles.removeIf { tile -> tile.isPlaceholder }
                HomeViewModel.initialState().copy(HomeLoaded)
            }
            1 -> {
                val type = it as HomeTileType
                val viewModel = target as HomeViewModel
                // The menu is collapsed before the event is sent, so choosing a tile closes it.
                viewModel.isTileMenuExpanded.value = false
                viewModel.onEvent(HomeTileAdded(type))
                Unit
            }
            2 -> {
                val expanded = it as Boolean
                (target as HomeViewModel).isTileMenuExpanded.value = expanded
                Unit
            }
            3 -> {
                val response = it as ResultResponse<*>
                HomeViewModel.initialState().copy(
                    baseState = HomeViewModel.initialState().baseState.failure(response.error)
                )
            }
            else -> {
                // Here target must be a HomeTileRemoved, and this works as a predicate
                // matching tiles of the removed type.
                val type = it as HomeTileType
                type == (target as HomeTileRemoved).type
            }
        }
    }
}
