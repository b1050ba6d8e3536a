/*
 * Configures the image cropper's launch options for a receipt photo: a square, resizable crop
 * window fed from gallery and/or camera, saved as PNG.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui

import android.graphics.Bitmap
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions

public class CropOptionsConfigurator(
    private val kind: Int,
    private val includeUniqueEvent: Boolean,
    private val displayedLocation: Boolean
) : Function1<CropImageContractOptions, Unit> {
    // Every kind applies the same crop settings.
    public override fun invoke(options: CropImageContractOptions) {
        val cropOptions = options.cropImageOptions
        // Gallery availability comes from includeUniqueEvent and camera availability from
        // displayedLocation, so the caller decides which sources appear.
        cropOptions.imageSourceIncludeGallery = this.includeUniqueEvent
        cropOptions.imageSourceIncludeCamera = this.displayedLocation
        cropOptions.canChangeCropWindow = true
        cropOptions.centerMoveEnabled = true
        // A 1:1 ratio with fixAspectRatio true keeps the window square even while the user resizes
        // or moves it.
        cropOptions.aspectRatioX = 1
        cropOptions.aspectRatioY = 1
        cropOptions.fixAspectRatio = true
        cropOptions.guidelines = CropImageView.Guidelines.OFF
        cropOptions.outputCompressFormat = Bitmap.CompressFormat.PNG
    }
}
