package com.solsavan.lopaymerchant.presentation.ui.products.list.ui

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/** The shared single-argument lambda under the name the passcode screens build it by. */
typealias ProductsListLambda = ListUiLambda

/** The tint of the products list's info card. */
val ColorPalette.NeutralSurface: Color get() = lightSurface
