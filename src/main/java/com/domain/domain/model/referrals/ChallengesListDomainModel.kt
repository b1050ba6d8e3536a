package com.domain.domain.model.referrals

// Data Model
data class ChallengesListDomainModel(
    val challenges: List<ChallengeDomainModel>?,
)
