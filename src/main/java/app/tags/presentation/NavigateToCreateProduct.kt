/*
 * BundleBuilder subtype holding a list of selected TagDomainModel values.
 */
package app.tags.presentation

import com.domain.domain.model.pos.TagDomainModel
import keyevent.BundleBuilder

data class NavigateToCreateProduct(val selectedTags: List<TagDomainModel>) :
    BundleBuilder() {
}
