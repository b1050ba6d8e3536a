package rewards

import com.solsavan.core.base.UseCaseKt

/** A sheet opened over the referrals sheet closed with a result: the referrals are fetched again. */
object ReferralsClosed : UseCaseKt()
