/*
 * Suspend function object that writes AnimatePosition.Finish into the shared MutableState on each
 * call, so Compose readers of that state recompose.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.MutableState
import com.solsavan.core.enums.AnimatePosition
import kotlinx.coroutines.CoroutineScope

internal class FlyToCartItemFinishAnimation(
    private val itemAnimationState: MutableState<AnimatePosition>
) {
    suspend operator fun invoke(scope: CoroutineScope){
        itemAnimationState.value = AnimatePosition.Finish
    }
}
