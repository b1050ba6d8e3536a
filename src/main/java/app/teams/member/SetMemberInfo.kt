/*
 * UI event whose only payload is one MemberItemDomainModel.
 */
package app.teams.member

import events.UiEvent
import com.domain.domain.model.teams.MemberItemDomainModel

data class SetMemberInfo(
    val member: MemberItemDomainModel,
) : UiEvent()
