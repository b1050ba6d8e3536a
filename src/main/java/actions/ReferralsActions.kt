package actions

import app.dispatch.InitCallback

/** What the referrals sheet's buttons ask its view model for; ShareReferralCode also comes back as the state's action. */
object ShareReferralCode : InitCallback()

object LoadReferralCode : InitCallback()

object RetryReferralCode : InitCallback()

object CloseReferrals : InitCallback()
