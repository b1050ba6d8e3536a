package com.solsavan.lopaymerchant.services

// The payout update states PayoutService publishes; ErrorState carries a failed request.

/** No payout update has been asked for. */
object EmptyState : ServiceListener

/** A payout update was sent and its socket confirmation is awaited. */
object IdleState : ServiceListener

/** The payout update went through (or its wait timed out). */
object PayoutToggledState : ServiceListener
