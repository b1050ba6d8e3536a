package app.accounttype.events

import app.ui.action.BaseScreenState

/** The claim-reward sheet's buttons: claim (or open the voucher), view the reward, close. */
object ClaimRewardClicked : BaseScreenState()

object ViewRewardClicked : BaseScreenState()

object DismissClicked : BaseScreenState()
