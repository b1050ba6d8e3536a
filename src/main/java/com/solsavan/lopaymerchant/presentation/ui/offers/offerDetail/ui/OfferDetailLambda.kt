package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

/** The shared click action under the name the dropdown items build it by. */
typealias OfferDetailLambda = OfferDetailClickHandler
