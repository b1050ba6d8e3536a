/*
 * Holds a single title string; two instances are equal when their titles match.
 */
package category.ui

import io.ktor.util.pipeline.h_2

data class ShowDeleteComplete(
    val title: String,
) : h_2()
