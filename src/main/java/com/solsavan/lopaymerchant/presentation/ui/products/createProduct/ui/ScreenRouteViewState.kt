package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

/** The product form's sub-screens its rows open. */
enum class ScreenRouteViewState { VariationOptions }
