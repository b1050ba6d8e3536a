package com.canhub.cropper

import android.net.Uri

/** The cropped image's content uri, under the short name the statement picker reads it by. */
val CropImageView.CropResult.a: Uri? get() = uriContent
