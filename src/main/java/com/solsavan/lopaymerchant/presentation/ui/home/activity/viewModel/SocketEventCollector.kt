/*
 * Turns socket events into view model calls. Each value is cast to SocketEventState, so any other
 * type throws. An accepted invite asks for member info, and a reward shows referrals with its
 * reward value. A completed payment requests a review unless the stored last review version equals
 * "505". Other states are ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel

import mainstate.RequestReviewEvent
import app.main.ShowReferrals
import com.domain.domain.model.socket.SocketEventState
import kotlinx.coroutines.flow.FlowCollector

public class SocketEventCollector(private val viewModel: MainActivityViewModel) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        val socketEventState = value as SocketEventState
        if (socketEventState is SocketEventState.InviteAccepted) {
            val eventData = socketEventState.eventData
            viewModel.getMemberInfo(eventData)
        } else if (socketEventState is SocketEventState.RewardReceived) {
            viewModel.sendEvent(ShowReferrals(socketEventState.eventData.rewardValue))
        } else if (socketEventState is SocketEventState.PaymentComplete && viewModel.appConfig.deviceDataStore.deviceStorage.getLastReviewVersion() != "505") {
            viewModel.sendEvent(RequestReviewEvent)
        }
    }
}
