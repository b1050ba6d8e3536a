package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

/** The shared click action under the name the menu items build it by. */
typealias OfferDetailAction = OfferDetailClickHandler
