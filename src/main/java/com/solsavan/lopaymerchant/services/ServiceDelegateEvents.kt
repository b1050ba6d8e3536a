package com.solsavan.lopaymerchant.services

import app.analytics.events.MethodEvent
import app.analytics.events.ParamName
import app.analytics.events.Revenue
import com.pusher.client.channel.PusherEvent
import com.solsavan.core.enums.SocketEventType
import com.solsavan.core.enums.SocketEvents
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent.INSTANCE as AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.OnboardingEvent.INSTANCE as OnboardingEvent
import com.solsavan.lopaymerchant.services.analytics.PaymentsEvent.INSTANCE as PaymentsEvent
import com.domain.data.dto.cashAdvance.AdvanceResponseDTO
import com.domain.data.dto.pusher.PusherPaymentCompletedDTO
import com.domain.data.dto.pusher.PusherRewardReceivedDTO
import com.domain.data.dto.pusher.WorkingCapitalSocketDTO
import com.domain.domain.model.socket.SocketEventState
import com.domain.domain.model.socket.StockUpdateDomainModel
import com.domain.mapper.cashAdvance.asDomainModel
import com.domain.mapper.pusher.mapToDomainModel
import com.google.gson.Gson
import org.json.JSONObject

/**
 * ServiceDelegate's handling of a channel event (the first commit's w_2 kind 12, moved here): the
 * socket service binds the delegate to the events it reads and hands it paymentComplete.
 */
fun ServiceDelegate.onChannelEvent(argument: PusherEvent?) {
    val service = this.service
    // A null event is ignored.
    val socketEvent = argument
    socketEvent?.let { socketEvent ->
        AppHelpers.logDebugMessage("SocketEvent --> $socketEvent")
        // Throws JSONException when the data is not a JSON object. Nothing here
        // catches it, so it propagates out of onEvent.
        val message = JSONObject(socketEvent.getData())
        val eventName = socketEvent.getEventName().toString()
        val event = SocketEvents.entries
            .find { it.eventName == eventName }

        // Names that match no entry resolve to Unknown, which does nothing.
        when (event ?: SocketEvents.Unknown) {
            SocketEvents.PaymentComplete -> {
                // Runs before the merchant check, so every PaymentComplete event
                // triggers it, whatever merchant it names.
                service.applicationService.onPaymentCompleted()
                // A payload with no merchantId counts as belonging to the current
                // merchant.
                if (message.has("merchantId").not() || message.getString("merchantId") == service.merchantServices.merchantId) {
                    val mapper = Gson()
                        .fromJson(message.getJSONObject("data").toString(), PusherPaymentCompletedDTO::class.java)
                        .mapToDomainModel()

                    if (mapper.isTerminal.not()) {
                        service.analyticsService.track(
                            "payment_taken",
                            PaymentsEvent,
                            params = listOf(
                                MethodEvent.Method to "qrCode",
                            )
                        )

                        // Units are divided by 100 for reporting, so 1250 becomes
                        // 12.5.
                        val dollarUnits = mapper.payment.units.toDouble() / 100

                        service.analyticsService.track(
                            "payment_accepted",
                            PaymentsEvent,
                            params = listOf(
                                MethodEvent.Method to "qrCode",
                                Revenue to dollarUnits,
                                ParamName("value") to dollarUnits,
                                ParamName("currency") to service.merchantServices.currencyCode,
                            )
                        )
                    }

                    // Falls back to the top-level "id" when the mapped model has no
                    // request id.
                    if (mapper.paymentRequestId.isEmpty())
                        mapper.paymentRequestId = message.get("id").toString()

                    // The balance refresh is started before the event state is
                    // emitted.
                    service.updateMerchantBalance()
                    service.emitEventState(SocketEventState.PaymentComplete(mapper))
                }
            }
            SocketEvents.AccountSetupCompleted -> {
                service.emitEventState(SocketEventState.AccountSetupCompleted)

                with(service.analyticsService) {
                    trackSetupIfNeeded()
                }
                service.refreshUser()
            }
            SocketEvents.VideoRequestComplete -> service.emitEventState(SocketEventState.VideoRequestComplete)
            SocketEvents.RewardReceived -> {
                // Both the validity check and the RewardReceivedParam type must hold
                // before the payload is parsed.
                if (service.isValidEvent(message) &&
                    service.getEventType(message) == SocketEventType.RewardReceivedParam
                ) {
                    val mapper = Gson()
                        .fromJson(message.toString(), PusherRewardReceivedDTO::class.java)
                        .mapToDomainModel()

                    service.emitEventState(SocketEventState.RewardReceived(mapper))
                }
            }
            SocketEvents.MerchantBalanceUpdated -> {
                service.updateMerchantBalance()
            }
            SocketEvents.FirstPaymentTaken -> {
                service.refreshUser()
                service.analyticsService.track("first_payment_taken", OnboardingEvent)
            }
            SocketEvents.FifthPaymentTaken -> {
                service.analyticsService.track("fifth_payment_taken", OnboardingEvent)
            }
            SocketEvents.KYCComplete -> {
                service.emitEventState(SocketEventState.KYCCompleted)
                service.analyticsService.track("kyc.complete", AccountSetupEvent)
            }
            SocketEvents.CashAdvanceStatusUpdated -> {
                if (service.isValidEvent(message)) {
                    // Reads data.cashAdvance; getJSONObject throws when either level
                    // is missing.
                    val socketModel = Gson()
                        .fromJson(
                            message
                                .getJSONObject("data")
                                .getJSONObject("cashAdvance")
                                .toString(),
                            AdvanceResponseDTO::class.java
                        )
                        .asDomainModel()
                    // The stored cash advance is updated before the same model is
                    // emitted.
                    service.merchantServices.updateCashAdvance(socketModel)
                    service.emitEventState(SocketEventState.CashAdvance(socketModel))
                }
            }
            SocketEvents.PayoutScheduleUpdated -> {
                if (service.isValidEvent(message) &&
                    service.getEventType(message) == SocketEventType.PayoutSchedule
                ) {
                    service.refreshMerchant(SocketEventType.PayoutSchedule)
                }
            }
            SocketEvents.ChallengeUpdated -> {
                if (service.isValidEvent(message)) {
                    service.rewardsService.refresh()
                    val payload = Gson()
                        .fromJson(
                            message.getJSONObject("data").toString(),
                            SocketEventState.ChallengeUpdated::class.java
                        )
                    service.emitEventState(payload)
                }
            }
            SocketEvents.WorkingCapitalStatusUpdated -> {
                val data = Gson().fromJson(
                    message.getJSONObject("data").toString(),
                    WorkingCapitalSocketDTO::class.java
                )
                service.emitEventState(SocketEventState.WorkingCapitalStatusUpdated(data))
            }
            SocketEvents.GridUpdated -> {
                // getString throws JSONException when merchantId is absent. Unlike
                // PaymentComplete, there is no has() check here.
                if (message.getString("merchantId") == service.merchantServices.merchantId)
                    service.emitEventState(SocketEventState.GridUpdate)
            }
            SocketEvents.StockUpdated -> {
                if (service.isValidEvent(message) &&
                    service.getEventType(message) == SocketEventType.StockUpdate
                ) {
                    val payload =
                        Gson()
                            .fromJson(
                                message.getJSONObject("data").toString(),
                                StockUpdateDomainModel::class.java
                            )
                            .updates
                    // Gson leaves updates null when the field is missing, and nothing
                    // is emitted in that case.
                    if (payload != null)
                        service.emitEventState(SocketEventState.StockUpdate(payload))
                }
            }
            SocketEvents.TeamPermissionUpdated -> {
                if (service.isValidEvent(message)) {
                    // One event carries both permission changes and accepted invites
                    when (service.getEventType(message)) {
                        // Refreshes only when the payload names a merchantId equal to
                        // the current one.
                        SocketEventType.TeamPermission ->
                            if (
                                message.has("merchantId") &&
                                message.getString("merchantId") == service.merchantServices.merchantId
                            ) {
                                service.refreshMerchant(SocketEventType.TeamPermission)
                            }
                        SocketEventType.InviteAccepted ->
                            message.get("id").toString().takeIf { it.isNotBlank() }?.let {
                                service.emitEventState(SocketEventState.InviteAccepted(it))
                            }
                        else -> {}
                    }
                }
            }
            SocketEvents.Unknown -> {}
            // The socket listener's own events are not bound to the delegate.
            else -> {}
        }
    }
}
