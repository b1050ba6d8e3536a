/*
 * Carries the chosen PaymentJourneyType as an ActionBase value.
 */
package app.paymentmethods

import app.login.ActionBase
import com.domain.domain.model.gettingStarted.PaymentJourneyType

data class SelectionCompleted(
    val journeyType: PaymentJourneyType
): ActionBase()
