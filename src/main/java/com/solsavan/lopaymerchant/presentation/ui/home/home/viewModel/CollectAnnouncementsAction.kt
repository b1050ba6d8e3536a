/*
 * Collects the view model's announcement flow into a HomeEventCollector, suspending while it keeps
 * emitting.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

class CollectAnnouncementsAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.homeAnnouncementService.announcements.collect(HomeEventCollector(viewModel, 1))
    }
}
