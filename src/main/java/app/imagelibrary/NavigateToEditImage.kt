/*
 * Navigation action that pairs an image library image with a processed URL string.
 */
package app.imagelibrary

import com.domain.domain.model.images.ImageLibraryImageDomainModel
import actions.ActionBase

data class NavigateToEditImage(
    val image: ImageLibraryImageDomainModel,
    val processedUrl: String
): ActionBase()
