package com.solsavan.lopaymerchant.services

/** How a postage (hardware delivery) payment is taken: once, or saving the card for a subscription. */
enum class PostagePaymentType { OneTime, Subscription }
