package android.support.v4.media

import android.media.MediaDescription
import android.net.Uri

/** Reads the media URI of a framework [MediaDescription]. */
object f_2 {
    @JvmStatic fun a(description: MediaDescription): Uri? = description.mediaUri
}
