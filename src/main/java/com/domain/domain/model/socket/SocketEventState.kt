/*
 * Defines a closed set of realtime event states: NoEvent means no event, object cases carry no
 * data, and class cases carry the payload for their event. Because the class is sealed, a `when`
 * over it can be exhaustive, so every such match must handle any new case.
 */
package com.domain.domain.model.socket

import com.domain.data.dto.pusher.WorkingCapitalSocketDTO
import com.solsavan.core.enums.SocketEventType
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel

sealed class SocketEventState {
    /**
     * A singleton with no fields, so every NoEvent reference is the same instance.
     */
    data object NoEvent : SocketEventState()
    data class RewardReceived(val eventData: PusherRewardReceivedDomainModel) : SocketEventState()
    data class InviteAccepted(val eventData: String) : SocketEventState()
    data class PaymentComplete(val eventData: PusherPaymentCompletedDomainModel) : SocketEventState()
    data class CashAdvance(val data: AdvanceResponseDomainModel) : SocketEventState()
    data class StockUpdate(val updates: List<StockUpdateDomainModel.Update>) : SocketEventState()
    data object GridUpdate : SocketEventState()
    data object VideoRequestComplete : SocketEventState()
    data object KYCCompleted : SocketEventState()
    data object AccountSetupCompleted : SocketEventState()
    data object PayoutUpdated : SocketEventState()
    /**
     * Holds the data-layer DTO directly, unlike the domain-model payloads of the other cases.
     */
    data class WorkingCapitalStatusUpdated(val eventData: WorkingCapitalSocketDTO) : SocketEventState()
    /**
     * Both ids default to null, so two argument-free instances are equal under data-class
     * equality.
     */
    data class ChallengeUpdated(val stepId: String? = null, val sectionId: String? = null ) : SocketEventState()

    // The events the realtime channels deliver to SocketService with no payload of their own.
    data object FirstPaymentTaken : SocketEventState()
    data object FifthPaymentTaken : SocketEventState()
    /**
     * One case covers several event kinds, told apart by the type value.
     */
    data class PosEvent(val type: SocketEventType) : SocketEventState()
    data object PosGridUpdate : SocketEventState()
    data object Challenge : SocketEventState()
    data object CardAuthorization : SocketEventState()
    data object DiscountRewarded : SocketEventState()
}
