/*
 * Suspend function object that passes a non-null quantity to s on quantityState cast to J0_2; a
 * null quantity leaves the state as it is.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.J0_2
import androidx.compose.runtime.d0_2
import kotlinx.coroutines.CoroutineScope

internal class QuantityControllerSetQuantity(
    private val quantity: Int?,
    private val quantityState: d0_2
) {
    suspend operator fun invoke(scope: CoroutineScope){
        quantity?.let { (quantityState as J0_2).s(it) }
    }
}
