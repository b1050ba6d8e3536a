package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui

import android.graphics.Bitmap
import com.canhub.cropper.CropImageView
import com.canhub.cropper.o_2

public class CropOptionsConfigurator(
    private val kind: Int,
    private val includeUniqueEvent: Boolean,
    private val displayedLocation: Boolean
) : Function1<o_2, Unit> {
    // Every kind applies the same crop settings.
    public override fun invoke(options: o_2) {
        // Changes are written into the options object passed in; nothing is returned, so they only
        // take effect through that shared instance.
        val cropOptions = options.b
        cropOptions.a = this.includeUniqueEvent
        cropOptions.b = this.displayedLocation
        cropOptions.p = true
        cropOptions.o = true
        cropOptions.t = 1
        cropOptions.u = 1
        cropOptions.s = true
        options.b.h = CropImageView.Guidelines.OFF
        // PNG output keeps the cropped image lossless.
        options.b.O = Bitmap.CompressFormat.PNG
    }
}
