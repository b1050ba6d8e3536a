/*
 * A navigation target that carries the member to open for updating.
 */
package app.member

import app.di.dispatchers.NavigationTarget
import com.domain.domain.model.teams.MemberItemDomainModel

data class ToUpdateMember(
    val member: MemberItemDomainModel
) : NavigationTarget()
