package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the platform's native PDF library (pdfium), which Robolectric lacks: PdfRenderer and its pages hand
 * their work to PdfProcessor, and this shadow does that work with PDFBox on the JVM, so PdfRenderer opens, measures
 * and draws real PDF files under Robolectric. Registered for every run in robolectric.properties.
 */
@Implements(PdfProcessor::class, isInAndroidSdk = false)
class ShadowPdfProcessor {
    private var document: PDDocument? = null

    @Implementation
    fun __constructor__() {} // the real one loads the native library

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        ensurePdfDestroyed()
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes(), params?.password)
    }

    @Implementation
    fun getNumPages(): Int = document!!.numberOfPages

    /** In points, as pdfium gives them. */
    @Implementation
    fun getPageWidth(index: Int): Int = document!!.getPage(index).mediaBox.width.toInt()

    @Implementation
    fun getPageHeight(index: Int): Int = document!!.getPage(index).mediaBox.height.toInt()

    @Implementation
    fun retainPage(index: Int) {}

    @Implementation
    fun releasePage(index: Int) {}

    /** Draws the page (one pixel a point) into [bitmap] through [transform], or scaled to fill it when there is none. */
    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {
        val image = PDFRenderer(document).renderImage(index)
        val page = Bitmap.createBitmap(image.getRGB(0, 0, image.width, image.height, null, 0, image.width), image.width, image.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        clip?.let { canvas.clipRect(it) }
        canvas.drawBitmap(page, transform ?: Matrix().apply { setScale(bitmap.width / image.width.toFloat(), bitmap.height / image.height.toFloat()) }, null)
    }

    @Implementation
    fun ensurePdfDestroyed() {
        document?.close()
        document = null
    }
}
