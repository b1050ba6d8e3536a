package androidx.profileinstaller

import androidx.compose.ui.text.input.OffsetMapping
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/**
 * Shared helper whose kind tells which job it does; kind 2 encodes barcodes.
 */
class l_2(val kind: Int) : OffsetMapping {
    /** Kind 6: the cursor across a 16-digit card number shown in groups of four. */
    override fun originalToTransformed(offset: Int): Int = minOf(offset, 16).let { it + minOf(it / 4, 3) }

    override fun transformedToOriginal(offset: Int): Int = offset - minOf(offset / 5, 3)

    /** Encodes contents as a barcode of the format, width by height modules. */
    fun h(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>): BitMatrix =
        MultiFormatWriter().encode(contents, format, width, height, hints)
}
