package shopmodel

/** The cart bar's two charge buttons as the shop fragment's callbacks send them: by card, and the other ways (charge options). */
typealias CardsService = shop.ChargeCardClicked
typealias ShopNavigation = shop.ChargeOtherClicked
