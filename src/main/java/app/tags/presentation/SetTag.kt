/*
 * UiEvent carrying one TagDomainModel, which may be null.
 */
package app.tags.presentation

import com.domain.domain.model.pos.TagDomainModel
import events.UiEvent

data class SetTag(val tag: TagDomainModel?) :
    UiEvent() {
}
