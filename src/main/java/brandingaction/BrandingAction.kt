package brandingaction

import android.graphics.Bitmap
import android.net.Uri
import app.velvelix.base.CollectionAction

/** The branding screen's taps and the cropper's result. */
sealed class BrandingAction : CollectionAction() {
    /** The cropped logo: its content URI and, when the cropper kept it, its bitmap. */
    data class OnUpdateBranding(val uri: Uri?, val bitmap: Bitmap?) : BrandingAction()
    object OnChangeBrandingLogo : BrandingAction()
    object OnDone : BrandingAction()
    object OnActionCancel : BrandingAction()
}
