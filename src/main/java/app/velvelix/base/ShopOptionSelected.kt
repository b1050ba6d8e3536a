/*
 * CollectionAction message that wraps one ShopManagerOption; equality compares that option.
 */
package app.velvelix.base

import com.sybevex.core.ui.composables.pos.ShopManagerOption

data class ShopOptionSelected(val option: ShopManagerOption) : CollectionAction()
