package saleinfo

/** The sale screen's navigation once the sale is loaded into the cart: the cart opens in its place. */
typealias NavigateToCart = app.sale.actions.NavigateBack
