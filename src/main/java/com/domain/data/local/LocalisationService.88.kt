/*
 * Holds the fixed English text shown in the sales, s700 terminal and staff savings screens, each
 * as a read-only string property, plus one function that turns a SolvoTroType value into a display
 * label. The class has no constructor arguments and no mutable state, so every instance returns
 * the same text. Properties can be read in any order, and nothing needs to be set up before
 * reading them. The only per-instance state is the cached value each lazy delegate keeps after its
 * first read.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.solsavan.core.enums.SolvoTroType

/**
 * The androidx Keep annotation tells code shrinking to retain this class and its members, so they
 * are not removed or renamed even where they are only reached indirectly.
 */
@Keep
class LocalisationService() {








    /**
     * Each lazy block runs on the first read of its property and caches the string for later
     * reads. The default lazy mode synchronizes that first initialization across threads.
     */
    val saleRefundTitle by lazy { "Refund" }
    val saleCashTitle by lazy {"Cash"}
    val saleReaderTitle by lazy {"Card Reader"}
    val saleLinksTitle by lazy {"Links"}
    val saleStickerTitle by lazy {"Vector Sticker"}

    val saleRequestLinkText by lazy {"Request payment link"}
    val saleChargeCTA by lazy {"Charge"}

    val saleSelectVariantTitle by lazy {"Select variant"}
    val saleCashTenderedTitle by lazy {"Cash Tendered"}
    val saleCashChangeTitle by lazy {"Change"}
    val saleDescriptionHint by lazy {"Write a description of this charge"}
    val saleTaxType by lazy {"Tax type"}

    val scanQRCodeSubtitle by lazy {"Scan QRCode"}
    val salesFormCostPriceTitle by lazy {"Cost price"}
    val salesFormSalesPriceTitle by lazy {"Sales price"}
    val salesFormStockTitle by lazy {"Stock"}
    val salesFormSKUTitle by lazy {"SKU"}
    val salesFormBarcodeTitle by lazy {"Barcode"}

    val salesFormAlreadySetTitle by lazy {"Already set"}


    val saleInfoTitle by lazy {"Information"}
    /**
     * Singular and plural forms are separate properties. Nothing in this class chooses between
     * them by count.
     */
    val saleItemCountTitle by lazy {"Item"}
    val saleItemCountMultipleTitle by lazy {"Items"}
    val saleStatusClosedTitle by lazy {"Closed"}
    val saleStatusOpenTitle by lazy {"Open"}
    val saleReOpenCTA by lazy {"Re-Open Sale"}
    val saleCompleteTitle by lazy {"Complete"}
    val saleCompleteBody by lazy { "Sale completed successfully" }

    // Reports Issues
    val salesReportTypeTitle by lazy {"Sales Report"}
    val sales24NovemberIssue by lazy {"Sales await on 24th Nov until fixed, refunds working as normal"}
    val salesOpenSaleIssue by lazy {"Pressing cancel sale does not add it to the 'Closed Sales' section"}



    // Sales S700
    val s700OrderedTitle by lazy {"Create new cash sale"}
    val s700OrderedMessage by lazy { "Voucher payment in progress" }
    val s700PairTitle by lazy {"Pair your s700"}
    val s700PairBody by lazy { "Your Tillwise application and your s700 must be connected for secure payment processing." }
    val s700PairSecCTA by lazy {"Pair Now"}
    val s700PairPriCTA by lazy {"Set up later"}

    val s700SetUpTitle by lazy {"Setting up s700"}
    val s700SetUpBody by lazy { "We are configuring your s700 to process vouchers payments directly from your s700" }
    val s700SetUpPriCTA by lazy {"Continue"}

    val s700PaymentTermsTitle by lazy {"Apply for an account"}
    val s700PaymentTermsSecCTA by lazy {"Login"}
    val s700PaymentTermsPriCTA by lazy {"Agree to Terms"}



    // Savings Start
    val savingOverviewUsedTitle by lazy {"Used"}
    val savingOverviewSavedTitle by lazy {"Savings"}
    val savingOverviewRemainingTitle by lazy {"Remaining"}

    /**
     * This has the same text as savingStartNoReferralTitle, but the two are separate properties,
     * so either can be changed without affecting the other.
     */
    val savingStartedTitle by lazy {"Saving Profile"}
    val savingStartedBody by lazy { "Right now we have a limit on the value of sales we can save for your staff." }

    val savingStartWithReferralTitle by lazy {"Share with your community"}
    val savingStartWithReferralBody by lazy { "This link is the quickest way for your staff to start saving" }


    val savingStartNoReferralTitle by lazy {"Saving Profile"}
    val savingStartNoReferralBody by lazy { "Your staff can sign up using the app" }

    val savingShareSection by lazy {"Share via WhatsApp"}
    val savingMoreWaysSection by lazy {"More ways to share"}

    val savingOptionsSection by lazy {"Options"}
    val savingsOptionActivity by lazy {"Activity"}

    // Savings upsell
    val savingsUpsellTitle by lazy {"Introducing Staff Savings"}
    /**
     * The embedded newline characters split this text over three lines wherever the displaying
     * view honours line breaks.
     */
    val savingsUpsellBody by lazy {"The best way to protect your staff from\nshopping fraud? Offer them a truly\nexclusive employee discount."}
    val savingsUpsellBodyHighlight by lazy {"You are leaving money on the table without Staff Savings."}
    val savingsUpsellPriCTA by lazy {"Learn how"}
    val savingsUpsellSecCTA by lazy {"Yes, protect our turnover"}

    // Savings Home
    val savingsHomeValueTitle by lazy {"Value - Last 12 Months"}
    /**
     * The text ends with the pound sign and no trailing space. An amount appended directly would
     * read, for example, "Based on your daily average £12.50".
     */
    val savingsHomeValueBody by lazy { "Based on your daily average £" }

    val savingsHomeNoValueTitle by lazy {"Cost of Savings"}
    val savingsHomeNoValueBody by lazy { "Your staff can begin saving" }

    val savingsHomeReferralTitle by lazy {"Staff referred - Pending Verification"}
    val savingsHomeReferralBody by lazy { "The limit on the value of sales we can save for your staff is lifted only if your staff can prove who they are." }

    /**
     * This when has no else branch, so adding a SolvoTroType value stops this from
     * compiling until a title is mapped for it.
     */
    fun getSolvoTroTitle(type: SolvoTroType): String = when(type) {
        // The labels are written in sentence case and do not follow the enum constant names. For
        // example, DirectorAndBeneficialOwner maps to "Director and beneficial owner".
        SolvoTroType.Director -> "Director"
        SolvoTroType.BeneficialOwner -> "Beneficial owner"
        SolvoTroType.DirectorAndBeneficialOwner -> "Director and beneficial owner"
    }
}
