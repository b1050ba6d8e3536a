package events

/** A price entered for one of the product's prices (cost or sale), under the name the product form hands it by. */
typealias ShopRetryEvent = createproduct.SetPrice
