package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/** The card screen's pager body and row actions under the names the content lambdas build them by. */
typealias CardPagerContent = CardsPagerLambda
typealias YourCardLambda = CardActionDispatcher
