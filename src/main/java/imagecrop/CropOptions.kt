package imagecrop

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions

/** Crop options with no image picked yet, set up by [configure]. */
fun createCropOptions(configure: (CropImageContractOptions) -> Unit): CropImageContractOptions =
    CropImageContractOptions(null, CropImageOptions()).also(configure)

/** [createCropOptions] under the name the branding screen calls. */
fun cropImageOptions(configure: (CropImageContractOptions) -> Unit): CropImageContractOptions = createCropOptions(configure)
