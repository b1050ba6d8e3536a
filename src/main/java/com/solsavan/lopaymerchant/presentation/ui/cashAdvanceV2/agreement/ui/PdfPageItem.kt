/*
 * Renders one page of a PDF into a bitmap and shows it as a full-width image, with a helper that
 * wraps that page as one lazy-list row.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

fun LazyListScope.pdfPageItem(renderer: PdfRenderer, pageIndex: Int) = item { PdfPageItem(renderer, pageIndex) }

@Composable
fun PdfPageItem(
    renderer: PdfRenderer,
    pageIndex: Int,
) {
    run {
        // PdfRenderer allows only one open page at a time, so this page must be closed at the end
        // of the block before another page can be opened.
        val page = renderer.openPage(pageIndex)
        // The bitmap matches the page's own size; for example, a 612 by 792 page gives 612×792
        // pixels at four bytes each in ARGB_8888.
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "Terms",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )

        page.close()
    }
}
