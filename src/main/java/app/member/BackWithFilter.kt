/*
 * A navigation target for going back, with a member that may be null and a useInviteId flag.
 */
package app.member

import app.di.dispatchers.NavigationTarget
import com.domain.domain.model.teams.MemberItemDomainModel

data class BackWithFilter(val member: MemberItemDomainModel?, val useInviteId: Boolean) : NavigationTarget()
