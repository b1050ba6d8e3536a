package com.solsavan.lopaymerchant.presentation.ui.products.list.ui

/** The shared single-argument lambda under the name the passcode screens build it by. */
typealias ProductsListLambda = ListUiLambda

/** The tint of the products list's info card. */
val app.theme.ColorPalette.NeutralSurface: androidx.compose.ui.graphics.Color get() = lightSurface
