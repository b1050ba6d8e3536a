/*
 * Wraps a selected CartOption in an Action; equality follows that option's equals.
 */
package app.main

import com.sybevex.core.ui.composables.pos.CartOption

data class CartOptionSelected(val option: CartOption) : app.event.Action()
