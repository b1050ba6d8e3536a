package app.share

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.facebook.share.model.SharePhoto
import media.MediaBuilder

class PhotoMediaBuilder(other: Int) : MediaBuilder(
    other
) {
    var image: Bitmap? = null
    var imageUrl: Uri? = null
    var isUserGenerated = false
    var caption: String? = null

    /**
     * Copies the parameters, image, image URL, user-generated flag and caption of a photo.
     * A null photo leaves the builder unchanged.
     *
     * @param sharePhoto The photo to copy.
     */
    fun readFrom(sharePhoto: SharePhoto?) {
        // Parameters are merged, not replaced: keys missing from the photo keep their values and
        // matching keys are overwritten.
        if (sharePhoto != null) {
            (parameters as Bundle).putAll(sharePhoto.a)
            // These fields are always overwritten, even when the photo's values are null.
            image = sharePhoto.b
            imageUrl = sharePhoto.c
            isUserGenerated = sharePhoto.d
            caption = sharePhoto.e
        }
    }
}
