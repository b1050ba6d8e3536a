package shareutils

import android.net.Uri
import app.bundle.json.BundleJsonConverter
import com.facebook.share.internal.ShareInternalUtility
import com.facebook.share.model.CameraEffectArguments
import com.facebook.share.model.SharePhotoContent
import org.json.JSONObject
import java.util.UUID

/** The photo attachments' URLs and a URI's file extension, from the Facebook SDK's share helpers. */
object ShareUtils {
    fun getPhotoUrls(content: SharePhotoContent?, callId: UUID): List<String>? =
        ShareInternalUtility.getPhotoUrls(content, callId)

    fun getUriExtension(uri: Uri?): String? = uri?.let { ShareInternalUtility.getUriExtension(it) }
}

/** A camera effect's arguments as JSON (none when there are none). */
object CameraEffectJsonUtils {
    fun convertArguments(arguments: CameraEffectArguments?): JSONObject? = arguments?.let { BundleJsonConverter.toJson(it) }
}
