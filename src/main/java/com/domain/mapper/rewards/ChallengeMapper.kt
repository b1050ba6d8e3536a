/*
 * Converts challenge-list, challenge, step and action DTOs into domain models by walking down the
 * nesting: the list maps each section to a challenge, each challenge maps its reward and steps,
 * and each step maps its optional action. Null lists and null nested objects stay null instead of
 * becoming empty. Two helpers on the mapped domain step then decide whether it is completed and
 * whether it counts as available.
 */
package com.domain.mapper.rewards

import com.domain.data.dto.rewards.ActionDTO
import com.domain.data.dto.rewards.ChallengeDTO
import com.domain.data.dto.rewards.ChallengeStepDTO
import com.domain.data.dto.rewards.ChallengesListDTO
import com.domain.domain.model.referrals.ActionDomainModel
import com.domain.domain.model.referrals.ChallengeDomainModel
import com.domain.domain.model.referrals.ChallengeStepDomainModel
import com.domain.domain.model.referrals.ChallengesListDomainModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The DTO's sections field supplies the challenges, so a null sections value gives a null
 * challenge list.
 */
fun ChallengesListDTO.mapToDomainModel(): ChallengesListDomainModel {
    return ChallengesListDomainModel(
        challenges = createChallengeList(sections)
    )
}

/**
 * Scalar fields are copied unchanged; a null reward stays null, and steps go through
 * createStepsList, so a null step list also stays null.
 */
fun ChallengeDTO.mapToDomainModel(): ChallengeDomainModel {
    return ChallengeDomainModel(
        id = id,
        title = title,
        description = description,
        icon = icon,
        completedAt = completedAt,
        reward = reward?.mapToDomainModel(),
        availableFrom = availableFrom,
        steps = createStepsList(steps)
    )
}

fun ChallengeStepDTO.mapToDomainModel(): ChallengeStepDomainModel {
    return ChallengeStepDomainModel(
        id = id,
        title = title,
        description = description,
        action = action?.mapToDomainModel(),
        availableFrom = availableFrom,
        completedAt = completedAt
    )
}

fun ActionDTO.mapToDomainModel(): ActionDomainModel {
    return ActionDomainModel(
        url = url,
        appSection = appSection,
        data = data
    )
}

/**
 * Keeps the input order; a null input gives null and an empty list gives an empty list.
 */
fun createChallengeList(challenges: List<ChallengeDTO>?): List<ChallengeDomainModel>? {
    return challenges?.map { challengeDTO ->
        challengeDTO.mapToDomainModel()
    }
}

fun createStepsList(steps: List<ChallengeStepDTO>?): List<ChallengeStepDomainModel>? {
    return steps?.map { stepDTO ->
        stepDTO.mapToDomainModel()
    }
}

/**
 * A step is available when its start time has passed and it has an action, or whenever it is
 * completed. A missing availableFrom returns false even for a completed step, because this check
 * returns before isCompleted is reached.
 */
fun ChallengeStepDomainModel.isAvailable(): Boolean {
    if (availableFrom == null)
        return false
    // The pattern treats 'Z' as literal text, so the formatter's time zone is set to UTC so that
    // the timestamp is read as UTC. A value that doesn't match the pattern throws ParseException.
    val availableFromDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .parse(availableFrom)!!
    // Compares epoch milliseconds with the current time, so a start exactly equal to now is not
    // yet available. Example: availableFrom one second ago gives true with an action, and with a
    // null action gives true only if completedAt is set.
    return (availableFromDate.time < Calendar.getInstance().getTime().time && action != null) || isCompleted()
}

/**
 * Only the presence of completedAt matters, not its value.
 */
fun ChallengeStepDomainModel.isCompleted(): Boolean {
    return completedAt != null
}
