/*
 * Use case input that carries the image library image it concerns.
 */
package app.imagelibrary

import com.solsavan.core.base.UseCaseKt
import com.domain.domain.model.images.ImageLibraryImageDomainModel

data class ImageClicked(
   val image: ImageLibraryImageDomainModel
): UseCaseKt()
