package products

/** The product removal handler's name for the product list's state. */
typealias ProductsListState = products.filter.ProductsState
