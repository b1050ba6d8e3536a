package imaging

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui.CropOptionsConfigurator

/** The image picker's crop options (no image picked yet), set up by [configure]. */
fun buildCropOptions(configure: CropOptionsBuilder.() -> Unit): CropImageContractOptions =
    CropImageContractOptions(null, CropImageOptions()).also { CropOptionsBuilder(it).configure() }

class CropOptionsBuilder(private val options: CropImageContractOptions) {
    /** Picks from the gallery and/or the camera, cropping to a square PNG (see [CropOptionsConfigurator]). */
    fun setImageSource(includeGallery: Boolean, includeCamera: Boolean) =
        CropOptionsConfigurator(0, includeGallery, includeCamera).invoke(options)
}
