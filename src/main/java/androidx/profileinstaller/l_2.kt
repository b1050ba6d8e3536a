package androidx.profileinstaller

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/**
 * Shared helper whose kind tells which job it does; kind 2 encodes barcodes.
 */
class l_2(val kind: Int) {
    /** Encodes contents as a barcode of the format, width by height modules. */
    fun h(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>): BitMatrix =
        MultiFormatWriter().encode(contents, format, width, height, hints)
}
