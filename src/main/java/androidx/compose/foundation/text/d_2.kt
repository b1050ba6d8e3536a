/*
 * Lets code that holds a Composer call BasicTextField. b wraps the call in a composable lambda and
 * settles each argument from the call, or from a fixed fallback when its bit is set. Null styles,
 * keyboard settings, transformation, layout callback, brush and decoration box also take the
 * fallback. It then runs the lambda with the given composer.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * BasicTextField (b) for callers that hand in their composer; a set bit of defaults (one a
 * parameter, in order from value) stands that parameter at the field's own default.
 */
object d_2 {
    /**
     * changed and changed1 are ignored and the body runs with 0, so no skip hints reach the
     * composer. Bits 1 and 2 (value, onValueChange) are never tested; bits 4 through 32768 each
     * cover one later parameter in declaration order.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?, decorationBox: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // singleLine is settled first because the maxLines fallback depends on it. With bit 512
        // set and singleLine true (bit 256 clear), maxLines becomes 1, otherwise Int.MAX_VALUE.
        val single = defaults and 256 == 0 && singleLine
        // The cast exposes the composer and changed parameters the Compose compiler adds to a
        // composable lambda. Example: defaults 24 (8 + 16) forces enabled to true and readOnly to
        // false, whatever the arguments say.
        val body: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                enabled = defaults and 8 != 0 || enabled,
                readOnly = defaults and 16 == 0 && readOnly,
                textStyle = if (defaults and 32 != 0 || textStyle == null) TextStyle.Default else textStyle,
                keyboardOptions = if (defaults and 64 != 0 || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (defaults and 128 != 0 || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = single,
                maxLines = if (defaults and 512 != 0) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (defaults and 1024 != 0) 1 else minLines,
                visualTransformation = if (defaults and 2048 != 0 || visualTransformation == null) VisualTransformation.None else visualTransformation,
                onTextLayout = if (defaults and 4096 != 0 || onTextLayout == null) ({}) else onTextLayout,
                interactionSource = if (defaults and 8192 != 0) null else interactionSource,
                cursorBrush = if (defaults and 16384 != 0 || cursorBrush == null) SolidColor(Color.Black) else cursorBrush,
                decorationBox = if (defaults and 32768 != 0 || decorationBox == null) {
                    { innerTextField -> innerTextField() }
                } else decorationBox as @Composable (@Composable () -> Unit) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
