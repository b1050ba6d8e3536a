/*
 * Carries the title, message and both button labels for a delete prompt.
 */
package category.ui

import io.ktor.util.pipeline.h_2

data class ShowDeleteConfirmation(
    val title: String,
    val message: String,
    val deleteCTA: String,
    val cancelCTA: String,
) : h_2()
