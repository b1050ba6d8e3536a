/*
 * Carries one reward id as a BaseScreenState; instances are equal when their ids match.
 */
package app.presentation.rewards

import app.ui.action.BaseScreenState

data class ClaimReward(
    val rewardId: String
): BaseScreenState()
