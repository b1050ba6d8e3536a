/*
 * Resolves display text for the app's screens from one loaded LocalisationDTO tree. Each private
 * accessor walks a fixed chain of nullable nested properties with safe calls, so a missing node at
 * any depth yields null instead of throwing. It then passes that nullable value to checkNull,
 * which produces the String the accessor returns. The companion object adds @JvmStatic wrappers
 * that take a service instance and forward to an accessor, giving Java callers static entry points
 * into otherwise private members. Every accessor reads the same localizedStrings field, so it must
 * be assigned before any of them runs.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * Root of the tree that every accessor reads; because it is lateinit, reading it before
     * assignment throws UninitializedPropertyAccessException rather than giving null, so no getter
     * may be called before it is populated.
     */
    lateinit var localizedStrings: LocalisationDTO
        /**
         * With a private setter, only code inside this class can replace the tree, while any
         * caller can still read it.
         */
        private set

    /**
     * Traced example of the shared pattern: if paymentWait is null, the chain stops at the first
     * ?. without touching subtitle, result is null, and checkNull decides what String comes back.
     */
    private fun tippingReceivedTitle(): String {
        val result = localizedStrings.paymentWait?.subtitle?.tipReceived
        return checkNull(result)
    }

    /**
     * The three section accessors read sibling leaves of tipping.section, so a null tipping or
     * section node sends null to checkNull for all three at once.
     */
    private fun tippingSectionAmounts(): String {
        val result = localizedStrings.tipping?.section?.fixedOptions
        return checkNull(result)
    }

    private fun tippingSectionPercentage(): String {
        val result = localizedStrings.tipping?.section?.percentageOptions
        return checkNull(result)
    }

    private fun tippingSectionThreshold(): String {
        val result = localizedStrings.tipping?.section?.thresholdOption
        return checkNull(result)
    }

    /**
     * Takes its text from form.titles.tipType, not from the tipping branch that the neighbouring
     * accessors read.
     */
    private fun tippingSelectionTitleConfig(): String {
        val result = localizedStrings.form?.titles?.tipType
        return checkNull(result)
    }

    /**
     * Body and title below share homeAnnouncements.tippingSetup, so both resolve or both fall back
     * together whenever that node is absent.
     */
    private fun tippingSetupAnnBody(): String {
        val result = localizedStrings.homeAnnouncements?.tippingSetup?.body
        return checkNull(result)
    }

    private fun tippingSetupAnnTitle(): String {
        val result = localizedStrings.homeAnnouncements?.tippingSetup?.title
        return checkNull(result)
    }

    /**
     * The four type accessors read leaves of tipping.types.action; only the final property differs
     * between default, fixed, percent and smart.
     */
    private fun tippingTypeDefault(): String {
        val result = localizedStrings.tipping?.types?.action?.default
        return checkNull(result)
    }

    private fun tippingTypeFixed(): String {
        val result = localizedStrings.tipping?.types?.action?.fixed
        return checkNull(result)
    }

    private fun tippingTypePercentages(): String {
        val result = localizedStrings.tipping?.types?.action?.percent
        return checkNull(result)
    }

    private fun tippingTypeSmart(): String {
        val result = localizedStrings.tipping?.types?.action?.smart
        return checkNull(result)
    }

    /**
     * Body and title come from the same tipping.alerts.updated node and are read independently, so
     * one can be present while the other is null.
     */
    private fun tippingUpdatedBody(): String {
        val result = localizedStrings.tipping?.alerts?.updated?.body
        return checkNull(result)
    }

    private fun tippingUpdatedTitle(): String {
        val result = localizedStrings.tipping?.alerts?.updated?.title
        return checkNull(result)
    }

    /**
     * Only two links deep, so only a null requests node or a null title produces null here.
     */
    private fun titleRequests(): String {
        val result = localizedStrings.requests?.title
        return checkNull(result)
    }

    private fun titleTransactions(): String {
        val result = localizedStrings.dash?.titles?.transactions
        return checkNull(result)
    }

    private fun totalTaxTitle(): String {
        val result = localizedStrings.paymentWait?.totalTaxes
        return checkNull(result)
    }

    private fun totalTeamSalesTitle(): String {
        val result = localizedStrings.reports?.teamSummary?.teamTotal
        return checkNull(result)
    }

    /**
     * Date, title, reference and refundAmount all sit under
     * transactions.detail.transactionDetailSection, so one missing section affects all four
     * accessors.
     */
    private fun transactionDateTitle(): String {
        val result = localizedStrings.transactions?.detail?.transactionDetailSection?.date
        return checkNull(result)
    }

    private fun transactionDetailTitle(): String {
        val result = localizedStrings.transactions?.detail?.transactionDetailSection?.title
        return checkNull(result)
    }

    /**
     * Reads the same transactionDetailSection.title path as transactionDetailTitle, so both return
     * identical text.
     */
    private fun transactionDetail(): String {
        val result = localizedStrings.transactions?.detail?.transactionDetailSection?.title
        return checkNull(result)
    }

    /**
     * Body and title share sale.taxes.transactionOnly, which sits under the sale branch rather
     * than the transactions branch.
     */
    private fun transactionOnlyBody(): String {
        val result = localizedStrings.sale?.taxes?.transactionOnly?.body
        return checkNull(result)
    }

    private fun transactionOnlyTitle(): String {
        val result = localizedStrings.sale?.taxes?.transactionOnly?.title
        return checkNull(result)
    }

    private fun transactionOverviewTitle(): String {
        val result = localizedStrings.transactions?.detail?.overviewSection?.title
        return checkNull(result)
    }

    private fun transactionReference(): String {
        val result = localizedStrings.transactions?.detail?.transactionDetailSection?.reference
        return checkNull(result)
    }

    private fun transactionRefundAmount(): String {
        val result = localizedStrings.transactions?.detail?.transactionDetailSection?.refundAmount
        return checkNull(result)
    }

    /**
     * Reads from transactions.lineItems, a different branch from the detail node used by the
     * surrounding refund accessors.
     */
    private fun transactionRefund(): String {
        val result = localizedStrings.transactions?.lineItems?.refund
        return checkNull(result)
    }

    private fun transactionRefundsMade(): String {
        val result = localizedStrings.transactions?.detail?.refundMade?.title
        return checkNull(result)
    }

    /**
     * refunds and takenBy are siblings under detail.title, unlike transactionRefundsMade, which
     * reads a title nested inside refundMade.
     */
    private fun transactionRefunds(): String {
        val result = localizedStrings.transactions?.detail?.title?.refunds
        return checkNull(result)
    }

    private fun transactionTakenBy(): String {
        val result = localizedStrings.transactions?.detail?.title?.takenBy
        return checkNull(result)
    }

    /**
     * Both filter placeholders sit directly under transactions, one level above the detail node.
     */
    private fun transactionTeamFilter(): String {
        val result = localizedStrings.transactions?.teamFilterPlaceholder
        return checkNull(result)
    }

    private fun transactionTotalRefunds(): String {
        val result = localizedStrings.transactions?.detail?.overviewSection?.refunds
        return checkNull(result)
    }

    private fun transactionTypeFilter(): String {
        val result = localizedStrings.transactions?.transactionFilterPlaceholder
        return checkNull(result)
    }

    /**
     * One of the deepest chains here, five safe calls below the root, so a null at any of pos,
     * products, create, alert or transferSaleInfo yields null.
     */
    private fun transferSaleInfoAlertBody(): String {
        val result = localizedStrings.pos?.products?.create?.alert?.transferSaleInfo?.body
        return checkNull(result)
    }

    private fun transferSaleInfoAlertTitle(): String {
        val result = localizedStrings.pos?.products?.create?.alert?.transferSaleInfo?.title
        return checkNull(result)
    }

    private fun tryOtherMethodsTitle(): String {
        val result = localizedStrings.cardReaders?.discoveryMethods?.otherMethodsTitle
        return checkNull(result)
    }

    /**
     * Message and title share information.tapToPay.alert.teamSpeakToAdmin and differ only in
     * reading body versus title.
     */
    private fun ttpTermsAdminRequiredMessage(): String {
        val result = localizedStrings.information?.tapToPay?.alert?.teamSpeakToAdmin?.body
        return checkNull(result)
    }

    private fun ttpTermsAdminRequiredTitle(): String {
        val result = localizedStrings.information?.tapToPay?.alert?.teamSpeakToAdmin?.title
        return checkNull(result)
    }

    /**
     * Reads the Tuesday entry from scheduledPayout.days under the short key tue.
     */
    private fun tuesdayTitle(): String {
        val result = localizedStrings.scheduledPayout?.days?.tue
        return checkNull(result)
    }

    // Static accessors that resolve a string against the given service.
    companion object {

        @JvmStatic
        fun getEssentialDefaultMessageHighlight2(service: LocalisationService): String {
            // Companion members may call the outer class's private functions, which is how these
            // wrappers expose them; the instance passed in decides which loaded tree is read.
            return service.essentialDefaultMessageHighlight()
        }

        @JvmStatic
        fun getS700LaunchTitleHighlight2(service: LocalisationService): String {
            return service.s700LaunchTitleHighlight()
        }

        @JvmStatic
        fun getAppSecurityScreenPasscodeUpdated2(service: LocalisationService): String {
            return service.appSecurityScreenPasscodeUpdated()
        }

        @JvmStatic
        fun getCashAdvanceApplicationCtaPrimary2(service: LocalisationService): String {
            return service.cashAdvanceApplicationCtaPrimary()
        }

        @JvmStatic
        fun getAccountTypeChooseLaterCta2(service: LocalisationService): String {
            return service.accountTypeChooseLaterCta()
        }

        @JvmStatic
        fun getDailyPayoutInfoTitle2(service: LocalisationService): String {
            return service.dailyPayoutInfoTitle()
        }

        @JvmStatic
        fun getLinkDetailsScreenTitle2(service: LocalisationService): String {
            return service.linkDetailsScreenTitle()
        }

        /**
         * Forwards to transactionTakenBy, so the result is the transactions.detail.title.takenBy
         * text after checkNull.
         */
        @JvmStatic
        fun getTransactionTakenBy2(service: LocalisationService): String {
            return service.transactionTakenBy()
        }

        @JvmStatic
        fun getGridIntroMessage2(service: LocalisationService): String {
            return service.gridIntroMessage()
        }

        @JvmStatic
        fun getHeaderArrangeCollections2(service: LocalisationService): String {
            return service.headerArrangeCollections()
        }

        @JvmStatic
        fun getCashAdvanceProgressMoneySentBody2(service: LocalisationService): String {
            return service.cashAdvanceProgressMoneySentBody()
        }

        /**
         * Wrapper names do not always mirror their accessor: this one has no 2 suffix, yet it
         * still forwards directly to tippingReceivedTitle.
         */
        @JvmStatic
        fun getTippingReceivedTitle(service: LocalisationService): String {
            return service.tippingReceivedTitle()
        }

        /**
         * Despite the Form suffix, it forwards to tippingUpdatedBody and returns the
         * tipping.alerts.updated.body text; no form branch is read.
         */
        @JvmStatic
        fun getTippingUpdatedBodyForm(service: LocalisationService): String {
            return service.tippingUpdatedBody()
        }

        @JvmStatic
        fun getSavingsHomeValueTitle2(service: LocalisationService): String {
            return service.savingsHomeValueTitle()
        }

        @JvmStatic
        fun getVariantsListTitle2(service: LocalisationService): String {
            return service.variantsListTitle()
        }

        @JvmStatic
        fun getStripeStatusMoreDocsHelperTitle2(service: LocalisationService): String {
            return service.stripeStatusMoreDocsHelperTitle()
        }

        @JvmStatic
        fun getBusinessCategoryTitle2(service: LocalisationService): String {
            return service.businessCategoryTitle()
        }

        @JvmStatic
        fun getReferralsRewardsInvitePillInactiveMessage2(service: LocalisationService): String {
            return service.referralsRewardsInvitePillInactiveMessage()
        }

        @JvmStatic
        fun getCashAdvanceProgressReceivedTitle2(service: LocalisationService): String {
            return service.cashAdvanceProgressReceivedTitle()
        }

        @JvmStatic
        fun getAllActivityFormatPaymentTime2(service: LocalisationService): String {
            return service.allActivityFormatPaymentTime()
        }

        /**
         * Returns the tipping.section.percentageOptions text via tippingSectionPercentage.
         */
        @JvmStatic
        fun getTippingSectionPercentage(service: LocalisationService): String {
            return service.tippingSectionPercentage()
        }

        @JvmStatic
        fun getAppSecurityTwoFAScreenInfoText2(service: LocalisationService): String {
            return service.appSecurityTwoFAScreenInfoText()
        }

        @JvmStatic
        fun getSavingMoreWaysSection2(service: LocalisationService): String {
            return service.savingMoreWaysSection()
        }

        @JvmStatic
        fun getPersonaliseSybevexBody2(service: LocalisationService): String {
            return service.personaliseSybevexBody()
        }

        @JvmStatic
        fun getReaderCTAConnect2(service: LocalisationService): String {
            return service.readerCTAConnect()
        }

        @JvmStatic
        fun getCardPasscodeDisplayForMessage2(service: LocalisationService): String {
            return service.cardPasscodeDisplayForMessage()
        }

        @JvmStatic
        fun getReceiptNameUpdatedTitle2(service: LocalisationService): String {
            return service.receiptNameUpdatedTitle()
        }

        @JvmStatic
        fun getCtaSkip2(service: LocalisationService): String {
            return service.ctaSkip()
        }

        /**
         * Unlike every other wrapper here, it takes no service argument, so its result does not
         * depend on any instance's localizedStrings.
         */
        @JvmStatic
        fun getCameraPermissionDescription2(): String {
            return cameraPermissionDescription()
        }

        @JvmStatic
        fun getReferralsRewardsTitle2(service: LocalisationService): String {
            return service.referralsRewardsTitle()
        }

        @JvmStatic
        fun getCategoriesDeleteCtaBody2(service: LocalisationService): String {
            return service.categoriesDeleteCtaBody()
        }

        @JvmStatic
        fun getProductUpdatedAlertTitle3(service: LocalisationService): String {
            return service.productUpdatedAlertTitle()
        }

        @JvmStatic
        fun getRefundBreakdownTitle2(service: LocalisationService): String {
            return service.refundBreakdownTitle()
        }

        @JvmStatic
        fun getConnectYourWisePadDoNotDisturbTitle2(service: LocalisationService): String {
            return service.connectYourWisePadDoNotDisturbTitle()
        }
    }
}
