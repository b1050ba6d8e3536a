package com.canhub.cropper

import android.net.Uri

/**
 * The crop screen's pick-image result target, as the result dispatcher reads it: the screen
 * ([a].b_2) and the camera's file uri ([d]), used when the picked result carries no uri.
 */
class p_2(@JvmField val a: Screen, @JvmField val d: Uri?) {
    class Screen(@JvmField val b_2: Any?)
}

// The crop screen's image uri and view, which the library keeps private, under the short names the
// result dispatcher sets and reads.
private fun cropField(name: String) = CropImageActivity::class.java.getDeclaredField(name).apply { isAccessible = true }

var CropImageActivity.m: Uri?
    get() = cropField("cropImageUri").get(this) as Uri?
    set(value) = cropField("cropImageUri").set(this, value)

val CropImageActivity.o: CropImageView? get() = cropField("cropImageView").get(this) as CropImageView?
