/*
 * Sealed request parameter types, one per account setup step, each wrapping the same
 * AccountSetupParam.RequestBodyParam; the subclass chosen tells which step the request concerns.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

/**
 * Because the class is sealed, a when over it can cover all five cases without an else branch.
 */
sealed class SkipSetupStepParam : Request2() {
    data class DevicePairing(
        val param: AccountSetupParam.RequestBodyParam
    ): SkipSetupStepParam()

    data class ExpectedIncome(
        val param: AccountSetupParam.RequestBodyParam
    ) : SkipSetupStepParam()

    data class AccountSetupStep(
        val param: AccountSetupParam.RequestBodyParam
    ) : SkipSetupStepParam()

    data class PreviousProvider(
        val param: AccountSetupParam.RequestBodyParam
    ) : SkipSetupStepParam()

    data class JourneySelection(
        val param: AccountSetupParam.RequestBodyParam
    ) : SkipSetupStepParam()
}
