/*
 * Filters socket events for the plan detail screen. Only a PaymentComplete whose
 * subscriptionPlanId equals the id of the plan the view model holds at emit time sends a Refresh
 * event. Every other event is dropped.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel

import com.domain.domain.model.socket.SocketEventState

import kotlinx.coroutines.flow.FlowCollector
import subscription.actions.PlanDetailEvent

class PaymentCompleteCollector(val viewModel: PlanDetailViewModel): FlowCollector<SocketEventState> {
        override suspend fun emit(value: SocketEventState) {
            when(value){
                is SocketEventState.PaymentComplete -> {
                    if(value.eventData.subscriptionPlanId==viewModel.planDetail.id){
                        viewModel.handleEvent(PlanDetailEvent.Refresh)
                    }
                }
                else -> {}
            }

        }
    }
