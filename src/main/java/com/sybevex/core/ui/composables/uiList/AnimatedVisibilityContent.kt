/*
 * Renders one animated item. invoke wraps a ButtonContentLambda built from tint, data, icon and
 * state as the icon content. It also wraps an AnimatedItemContent built from content, data and
 * changed as a second slot, and passes both with state to U0_2.a. The AnimatedVisibilityScope and
 * the Int argument are not read.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.U0_2
import androidx.compose.material3.V0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.graphics.vector.ImageVector
import com.sybevex.core.ui.composables.button.ButtonContentLambda

class AnimatedVisibilityContent(
    val state: V0_2,
    val data: Any?,
    val icon: ImageVector,
    val tint: Long,
    content: a_2,
    val changed: Int
) : (AnimatedVisibilityScope, Composer?, Int) -> Unit {
    /**
     * content is held under a Function3 type but is assigned only from the a_2 constructor
     * parameter, so the cast back to a_2 in invoke holds.
     */
    val content: Function3<*, *, *, *> = content

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer?,
        unused: Int
    ) {
        val data = this.data
        val icon = this.icon
        val tint = this.tint
        val state = this.state
        val iconContent = androidx.compose.runtime.internal.b.c(
            -62103221,
            composer,
            ButtonContentLambda(
                1,
                tint,
                data,
                icon,
                state
            )
        )
        val itemData = this.data
        val content = this.content as a_2
        val changed = this.changed
        U0_2.a(
            state,
            iconContent,
            null,
            false,
            false,
            false,
            androidx.compose.runtime.internal.b.c(
                1677803280,
                composer,
                AnimatedItemContent(
                    content,
                    itemData,
                    changed
                )
            ),
            composer,
            1575984,
            52
        )
    }
}
