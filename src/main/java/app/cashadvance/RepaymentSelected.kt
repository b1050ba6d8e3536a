/*
 * Carries one ActivityDomainModel repayment as an ActionBase value.
 */
package app.cashadvance

import app.login.ActionBase
import com.domain.domain.model.activities.ActivityDomainModel

data class RepaymentSelected(val repayment: ActivityDomainModel): ActionBase()
