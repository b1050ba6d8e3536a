/*
 * Exposes each field of a framework MediaDescription through its own static method, so Java
 * callers reach the platform getters through one object. Each method forwards to one getter and
 * returns its value unchanged, null when the description lacks that field.
 */
package android.support.v4.media

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle

/** Reads the fields of a framework [MediaDescription]. */
object e_2 {
    @JvmStatic fun c(description: MediaDescription): CharSequence? = description.description
    @JvmStatic fun d(description: MediaDescription): Bundle? = description.extras
    /**
     * The icon can come as a bitmap here or as a URI from f, and each getter returns only its own
     * form.
     */
    @JvmStatic fun e(description: MediaDescription): Bitmap? = description.iconBitmap
    @JvmStatic fun f(description: MediaDescription): Uri? = description.iconUri
    @JvmStatic fun g(description: MediaDescription): String? = description.mediaId
    @JvmStatic fun h(description: MediaDescription): CharSequence? = description.subtitle
    @JvmStatic fun i(description: MediaDescription): CharSequence? = description.title
}
