/*
 * Carries one PaymentJourneyDomainModel as an ActionBase value.
 */
package app.paymentmethods

import app.login.ActionBase
import com.domain.domain.model.gettingStarted.PaymentJourneyDomainModel

data class MethodSelected(
    val journey: PaymentJourneyDomainModel
): ActionBase()
