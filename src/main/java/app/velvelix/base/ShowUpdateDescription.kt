/*
 * AppHelper value carrying one description string; equal when strings match.
 */
package app.velvelix.base

import app.shop.core.AppHelper

data class ShowUpdateDescription(
    val desc: String
) : AppHelper()
