package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Private helpers that read single localised strings for cart, cart item and cash advance
// screens from the DTO, falling back through checkNull when a value is missing.
@Keep

class LocalisationService {

    /**
     * Must be assigned before any helper below runs; reading it earlier throws
     * UninitializedPropertyAccessException. The DTO itself is non-null, and only its nested nodes
     * may be null.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * POS CART STRINGS
     */

    private fun cartScreenTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.title)
    /**
     * Each helper reads the strings and calls checkNull on the instance passed in, not on this
     * one. Any null node along the safe-call chain gives null, which is what checkNull then
     * receives.
     */
    private fun cartEmptyTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.empty?.title)
    private fun cartEmptyBody(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.empty?.body)
    /**
     * The cart total label reuses the sales form title rather than a node under pos.cart, so
     * editing it changes both places.
     */
    private fun cartTotalPriceTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.form?.titles?.sales?.totalPrice)
    private fun cartSummaryTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.summary?.title)
    /**
     * The payment summary label comes from the POS sales info section, not from the cart list
     * node.
     */
    private fun cartPaymentSummaryTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.paymentsTaken?.title)
    /**
     * The split button text is shared with the sale keypad.
     */
    private fun cartSplitCTA(service: LocalisationService) = service.checkNull(service.localizedStrings.sale?.keypad?.split)
    private fun cartPaidAlertTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.alert?.cartPaid?.title)
    private fun cartPaidAlertBody(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.alert?.cartPaid?.body)
    /**
     * The new-cart and available-carts labels both sit under the grid cart icon CTA node.
     */
    private fun cartIconNewCart(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.grid?.cartIcon?.cta?.new)
    private fun cartIconAvailableCarts(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.grid?.cartIcon?.cta?.available)
    private fun cartEditInfoBody(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.edit?.info)

    /***********************************************************************************************
     *
     * CART ITEM STRINGS
     *
     ***********************************************************************************************/

    private fun cartItemsInfoTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.info)
    /**
     * Comment, placeholder and quantity titles are shared with the sales form titles.
     */
    private fun cartItemCommentTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.form?.titles?.sales?.comment)
    private fun cartItemCommentPlaceholder(service: LocalisationService) = service.checkNull(service.localizedStrings.form?.titles?.sales?.commentPlaceholder)
    private fun cartItemQuantityTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.form?.titles?.sales?.quantity)
    /**
     * The taxes body and title come from the same pos.cart.edit.taxes node.
     */
    private fun cartItemTaxesAppliedBody(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.edit?.taxes?.subtitle)
    private fun cartItemTaxesAppliedTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.edit?.taxes?.title)

    /***********************************************************************************************
     *
     * CASH ADVANCE STRINGS
     *
     ***********************************************************************************************/
    private fun cashAdvanceAgreementTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.agreement?.title)
    private fun cashAdvanceAgreementBody(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.agreement?.body)
    private fun cashAdvanceAgreementAgreementTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.agreement?.agreementTitle)
    private fun cashAdvanceAgreementCongratulations(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.agreement?.congratulations)
    private fun cashAdvanceAgreementCtaPrimary(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.agreement?.cta?.primary)
    private fun cashAdvanceApplicationMissingInfoTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.missingInformation?.title)
    private fun cashAdvanceApplicationMissingInfoBody(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.missingInformation?.body)
    private fun cashAdvanceApplicationCtaPrimary(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.cta?.primary)
    /**
     * Email and website validation messages both read from application.errors; a missing key
     * yields null before checkNull.
     */
    private fun cashAdvanceApplicationInvalidEmail(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.errors?.email)
    private fun cashAdvanceApplicationInvalidWebsite(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.errors?.website)
    private fun cashAdvanceApplicationCreditCheckInfo(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.info)
    private fun cashAdvanceApplicationCreditCheckTnC(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.creditTnc)
    /**
     * The step four title, highlight and body share the stepFour node, so a missing stepFour nulls
     * all three together.
     */
    private fun cashAdvanceApplicationStepFourTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.title)
    private fun cashAdvanceApplicationStepFourBodyHighlight(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.bodyHighlight)
    private fun cashAdvanceApplicationStepFourBody(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.body)
    /**
     * The open banking and statement groups each supply a title, body and completed string under
     * stepFour.
     */
    private fun cashAdvanceApplicationStepFourOpenBankingTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.openBanking?.title)
    private fun cashAdvanceApplicationStepFourOpenBankingBody(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.openBanking?.body)
    private fun cashAdvanceApplicationStepFourOpenBankingCompleted(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.openBanking?.completed)
    private fun cashAdvanceApplicationStepFourStatementTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.statement?.title)
    private fun cashAdvanceApplicationStepFourStatementBody(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.statement?.body)
    private fun cashAdvanceApplicationStepFourStatementCompleted(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.statement?.completed)
    /**
     * The add-bank-account text is taken from the onboarding tutorial, not from the cashAdvance
     * node.
     */
    private fun cashAdvanceAddBankAccount(service: LocalisationService) = service.checkNull(service.localizedStrings.onBoarding?.tutorial?.completeBank?.cta?.add)
}
