/*
 * Bundles an id with its title as one value-compared data record.
 */
package category.ui

import io.sentry.config.b

data class NavigateBackWithId(
    val id: String,
    val title: String,
) : b()
