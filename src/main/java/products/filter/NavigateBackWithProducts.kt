/*
 * Init callback carrying a star-projected list of products.
 */
package products.filter

import app.dispatch.InitCallback

data class NavigateBackWithProducts(
    val products: List<*>,
): InitCallback()
