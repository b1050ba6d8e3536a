/*
 * One callback serves two activity-result launchers, chosen by kind. Kind 0 treats the result as a
 * permission grant; any other kind treats it as an image crop result. The kind must match the
 * launcher, because the result is cast without a check.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import app.analytics.events.BrandingCameraSelectedEvent
import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageView
import com.solsavan.core.utils.extensions.showDialog
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import app.product.UploadProductImage
import java.io.File

internal class CreateProductActivityResultListener(
    private val fragment: CreateProductFragment,
    private val kind: Int,
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                // If granted, the crop flow opens in camera mode and the choice is tracked; if
                // refused, a dialog shows the camera permission text.
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.launchImageCrop(isCamera = true)
                    trackMixpanelEvent(
                        fragment.analyticsService,
                        BrandingCameraSelectedEvent
                    )
                } else {
                    fragment.showDialog(fragment.translations.cameraPermissionDescription)
                }
            }
            else -> {
                val it = result as CropImageView.CropResult
                // A failed crop is ignored, and nothing is sent to the view model.
                if (it.error == null) {
                    val media = it.getUriFilePath(fragment.requireContext())
                    fragment.viewModel.onEvent(
                        UploadProductImage(File("$media"))
                    )
                }
            }
        }
    }
}
