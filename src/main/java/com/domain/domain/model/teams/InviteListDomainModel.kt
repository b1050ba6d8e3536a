/*
 * Wraps a list of invites, where each invite is a member item model.
 */
package com.domain.domain.model.teams

data class InviteListDomainModel(
    val invites: List<MemberItemDomainModel>,
)
