/*
 * Collects team permission updates into a HomeEventCollector, suspending while the flow keeps
 * emitting.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

class CollectPermissionsAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.teamsService.permissionUpdates.collect(HomeEventCollector(viewModel, 4))
    }
}
