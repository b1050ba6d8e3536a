/*
 * Screen state that carries one reward identifier string, compared by value.
 */
package app.actions6

import app.ui.action.BaseScreenState

data class ClaimReward(val rewardId: String): BaseScreenState()
