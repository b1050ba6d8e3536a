package com.sybevex.core.ui.composables.signature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import theme.LocalColorScheme

/**
 * The signature pad for callers that hand in their composer (see ComposeSignature): a zero width or
 * colour keeps the pad's own; [onConfirm] receives the strokes drawn into a bitmap.
 */
object SignaturePadKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SignaturePad(
        modifier: Modifier, title: String, clearTitle: String, width: Float, color: Long, textColor: Long, borderColor: Long,
        onConfirm: Function1<*, *>, onClear: Function0<*>, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val scheme = LocalColorScheme.current
            ComposeSignature(
                modifier, title, clearTitle, if (width == 0f) 200f else width,
                if (color == 0L) scheme.onSurface else Color(color.toULong()),
                if (textColor == 0L) scheme.background else Color(textColor.toULong()),
                if (borderColor == 0L) scheme.surface else Color(borderColor.toULong()),
                onComplete = { lines -> (onConfirm as (Bitmap) -> Unit)(lines.toBitmap()) },
                onClick = { onClear() },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The strokes drawn on a transparent bitmap just large enough to hold them. */
    private fun List<SignatureLine>.toBitmap(): Bitmap {
        val width = (maxOfOrNull { maxOf(it.start.x, it.end.x) } ?: 0f).toInt() + 2
        val height = (maxOfOrNull { maxOf(it.start.y, it.end.y) } ?: 0f).toInt() + 2
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply { isAntiAlias = true; strokeWidth = 4f; strokeCap = Paint.Cap.ROUND }
        forEach { line ->
            paint.color = line.color.toArgb()
            canvas.drawLine(line.start.x, line.start.y, line.end.x, line.end.y, paint)
        }
        return bitmap
    }
}
