/*
 * Drains the view model's event channel, passing at most the latest event from each 100 ms window
 * to a HomeEventCollector.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.sample

class CollectSavingsUpdatesAction(private val viewModel: HomeViewModel) {
    @OptIn(FlowPreview::class)
    suspend operator fun invoke() {
        // A second call fails, since consumeAsFlow allows only one collection.
        viewModel.eventChannel.consumeAsFlow().sample(100.milliseconds).collect(HomeEventCollector(viewModel, 5))
    }
}
