/*
 * Passes results from the upload-statement sheet's launchers into the sheet. A picked, returned or
 * cropped uri is opened through the content resolver and passed with its uri to saveStatement. A
 * camera-permission answer either starts cropping through launchImageCrop or shows a rationale.
 * Each branch casts result to the type its launcher gives, so an instance paired with the wrong
 * launcher fails with ClassCastException.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui

import activity.result.ActivityResultListener
import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.canhub.cropper.a
import com.canhub.cropper.c
import com.canhub.cropper.CropImageView
import com.solsavan.core.utils.extensions.showPermissionRationale

/**
 * Shared result callback for the sheet's launchers; [mode] selects which launcher's result is handled:
 * 0 = picked content uri, 1 = activity result, 2 = crop result, otherwise camera permission result.
 */
class ImagePickerResultCallback(
    val sheet: UploadStatementBottomSheet,
    val mode: Int,
) : ActivityResultListener {

    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                // A null uri ends the call without doing anything.
                val uri = result as Uri? ?: return
                val bottomSheet = sheet
                val inputStream = bottomSheet.requireContext().contentResolver
                    .openInputStream(uri) ?: return
                bottomSheet.saveStatement(inputStream, uri)
            }

            1 -> {
                // A result that is not RESULT_OK, or that has no intent or no data uri, returns
                // early without saving.
                val documentUri = (result as ActivityResult)
                    .takeIf { it.resultCode == Activity.RESULT_OK }
                    ?.data
                    ?.data ?: return
                val bottomSheet = sheet
                val inputStream = bottomSheet.requireContext().contentResolver
                    .openInputStream(documentUri) ?: return
                bottomSheet.saveStatement(inputStream, documentUri)
            }

            2 -> {
                val cropResult = result as CropImageView.CropResult
                // Whenever c is non-null the result is dropped; otherwise a is opened only if it
                // is non-null.
                if (cropResult.c != null) return
                cropResult.a?.let { croppedImage ->
                    val bottomSheet = sheet
                    val inputStream = bottomSheet.requireContext().contentResolver
                        .openInputStream(croppedImage) ?: return
                    bottomSheet.saveStatement(inputStream, croppedImage)
                }
            }

            else -> {
                val permissionGranted = result as Boolean
                val bottomSheet = sheet
                if (permissionGranted) {
                    bottomSheet.launchImageCrop()
                } else {
                    // On denial the localised camera-permission text is shown and the cropper is
                    // not opened.
                    showPermissionRationale(bottomSheet, bottomSheet.localisationService.cameraPermissionDescription)
                }
            }
        }
    }
}
