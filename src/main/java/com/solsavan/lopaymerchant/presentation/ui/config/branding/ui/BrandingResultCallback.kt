package com.solsavan.lopaymerchant.presentation.ui.config.branding.ui

import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageView
import com.solsavan.core.utils.extensions.showToastMessage
import app.countryselection.ResultMapper
import app.di.dispatchers.NavigationTarget
import state.UploadLogoEvent
import java.io.File

/**
 * kind picks the branch. 0 expects a Boolean permission result, and any other value expects an
 * CropImageView.CropResult.
 */
internal class BrandingResultCallback(private val fragment: BrandingFragment, private val kind: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        when (kind) {
            // Camera permission result
            0 -> {
                // A null or non-Boolean output makes this cast throw.
                if (output as Boolean) {
                    fragment.cropImageLauncher.launch(NavigationTarget.cropOptions(ResultMapper(7)), null)
                } else {
                    fragment.showToastMessage(message = fragment.localisationService.cameraPermissionDescription)
                }
            }

            // Image cropper result
            else -> {
                val result = output as CropImageView.CropResult
                // The upload is tried only when c is null. Otherwise the result is dropped and no
                // message is shown.
                if (result.c == null) {
                    // A null path from CropImageView.CropResult.a also ends here without an upload.
                    CropImageView.CropResult.a(result, fragment.requireContext())?.let {
                        val file = File(it)
                        fragment.viewModel.onEvent(UploadLogoEvent(file))
                    }
                }
            }
        }
    }
}
