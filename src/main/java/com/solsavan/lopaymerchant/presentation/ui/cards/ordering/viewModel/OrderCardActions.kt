package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel

/** The order-card steps its collectors start next: the merchant, the config, the paid card. */
fun refreshMerchant(viewModel: OrderCardViewModel): suspend () -> Unit = { viewModel.refreshMerchant() }

fun fetchConfig(viewModel: OrderCardViewModel): suspend () -> Unit = { viewModel.fetchConfig() }

fun fetchCardWithPayment(viewModel: OrderCardViewModel): suspend () -> Unit = { viewModel.fetchCardWithPayment() }
