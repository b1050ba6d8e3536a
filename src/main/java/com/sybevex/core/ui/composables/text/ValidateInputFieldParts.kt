package com.sybevex.core.ui.composables.text

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.sybevex.core.ui.composables.inputs.StandardInputData

/** The spaced constraint blocks under the name the validated input field uses. */
typealias RefConstraints = ConstrainBlock

/** The anchored constraint blocks under the name the validated input field uses. */
typealias AnchorConstraints = ConstraintBlock

/** A Color as its packed value, as the composed rows read it. */
internal val Color.a: Long get() = value.toLong()

/**
 * The validated input field's icon tap: [kind] 1 (the row's own icon) calls onImageClick, any other
 * kind (the field's clear icon) clears the text.
 */
internal class InputIconAction(private val data: StandardInputData, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) data.onImageClick?.invoke() else data.onValueChange?.invoke("")
    }
}

/** The validated input field's decoration: the placeholder, dimmed, while the text is empty, under the field. */
internal class InputDecoration(
    private val kind: Int,
    private val data: StandardInputData,
    private val style: TextStyle,
) : Function3<Any?, Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer?, changed: Int) {
        val content: @Composable () -> Unit = {
            Box {
                if (data.text.isEmpty()) Text(data.placeholder, style = style, color = style.color.copy(alpha = 0.5f))
                (innerTextField as @Composable () -> Unit)()
            }
        }
        (content as (Composer, Int) -> Unit)(composer!!, 0)
    }
}
