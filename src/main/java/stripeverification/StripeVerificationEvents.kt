package stripeverification

import app.velvelix.base.CollectionAction

/** The screen came back to the front: the onboarding status is read again. */
object OnboardingResumed : CollectionAction()

object ChooseAccountType : CollectionAction()

object AddAccount : CollectionAction()

object ChooseCardOrdering : CollectionAction()

/** Pull to refresh: the onboarding status is fetched again. */
object RetryStatus : CollectionAction()
