package com.canhub.cropper

import android.content.Context
import android.net.Uri

/** The crop's failure, null when it succeeded. */
val CropImageView.CropResult.c: Exception? get() = error

/** The cropped image's file path. */
fun CropImageView.CropResult.a(context: Context): String? = getUriFilePath(context, false)

/** The app's listener for a finished crop, under the name its screens implement. */
interface w_2 : CropImageView.OnCropImageCompleteListener {
    fun a(view: CropImageView, result: CropImageView.CropResult)

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) = a(view, result)
}

/** The app's listener for an image set on the crop view, under the name its screens implement. */
interface s : CropImageView.OnSetImageUriCompleteListener {
    fun c(view: CropImageView, uri: Uri, error: Exception?)

    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) = c(view, uri, error)
}
