/*
 * Fetches challenges by forwarding the RewardsParams to RewardsRepository.getChallenges from the
 * invoke operator, so callers write useCase(param) and get the repository's result.
 */
package com.domain.domain.useCase

import com.domain.data.params.RewardsParams
import com.domain.data.repository.RewardsRepository
import javax.inject.Inject

class GetChallengesUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository
    ){

    suspend operator fun invoke(param: RewardsParams) = rewardsRepository.getChallenges(param)

}
