package app.velvelix.base

/** The paid sale's callback: the cart is cleared. */
typealias ShopEventClear = shop.ClearCartClicked
