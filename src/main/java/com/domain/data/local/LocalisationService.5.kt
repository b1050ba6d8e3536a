/*
 * Declares a long list of private read-only text properties, each bound through Kotlin property
 * delegation to the object that lazyAttribute returns for one dotted key string, such as
 * "fees.breakdown.title". The delegate for each property is built once, in declaration order,
 * while the instance is constructed, and each later read of a property goes through that
 * delegate's getValue. The only state passed in is stringProvider, which the primary constructor
 * assigns before any property delegate is created. Keys are grouped by prefix: general and device
 * text, fees, reports, tax, refunds and stock, payment links and cash advance.
 */
package com.domain.data.local

import androidx.annotation.Keep

/**
 * Localisation keys service.
 */
@Keep
class LocalisationService internal constructor(private val stringProvider: StringProvider) {

    /**
     * Because stringProvider is a constructor property, it is already set when this first delegate
     * expression runs, so lazyAttribute code that reads it during construction sees the injected
     * provider. The key string, not the property name, identifies the text, so renaming a property
     * leaves the key unchanged.
     */
    private val moreScreenTitle by lazyAttribute("general.more")

    /**
     * Key segments mix styles: this one is all lower case and dotted, while later keys use
     * camelCase and snake_case segments. Each string is passed exactly as written, so changing any
     * character, including letter case, changes the key handed to lazyAttribute.
     */
    private val connectYourWisePadDoNotDisturbBody by lazyAttribute("connect.wisepad.donotdisturb.body")

    /**
     * The v2 segment is part of the key itself, so reader text without it would be a different
     * key; switching versions means editing the string, not the property.
     */
    private val devicesOptionsReaderV2Title by lazyAttribute("device.options.reader.v2.title")
    private val devicesOptionsReaderV2Body by lazyAttribute("device.options.reader.v2.body")

    /**
     * Only a title key exists for the peripheral option, unlike the reader option above, which has
     * both a title and a body key.
     */
    private val deviceOptionsPeripheralV2Title by lazyAttribute("device.options.peripheral.v2.title")

    private val moneyOptionsTitle by lazyAttribute("money.options.title")
    /**
     * The pill title and message share the prefix more.offline.pill and differ only in the last
     * segment, the same pairing pattern used by most title and body groups below.
     */
    private val moreOfflinePillTitle by lazyAttribute("more.offline.pill.title")
    private val moreOfflinePillMessage by lazyAttribute("more.offline.pill.message")

    /**
     * Breakdown keys sit under fees.breakdown; the no-account-type key has the camelCase last
     * segment noAccountType, which has to be kept exactly as written.
     */
    private val feesBreakdownTitle by lazyAttribute("fees.breakdown.title")
    private val feesBreakdownAccountTitle by lazyAttribute("fees.breakdown.account.title")
    private val feesBreakdownNoAccountType by lazyAttribute("fees.breakdown.account.noAccountType")

    // Schedule
    private val feesBreakdownScheduleRowsCurrentPayout by
        lazyAttribute("fees.breakdown.schedule.rows.currentPayout")
    /**
     * The current and automatic payout rows sit under fees.breakdown.schedule.rows, one segment
     * deeper than the schedule's additionalInfo key that follows them.
     */
    private val feesBreakdownScheduleRowsAutomaticPayout by
        lazyAttribute("fees.breakdown.schedule.rows.automaticPayout")
    private val feesBreakdownScheduleAdditionalInfo by
        lazyAttribute("fees.breakdown.schedule.additionalInfo")

    // Your card
    private val feesBreakdownYourCardTitle by lazyAttribute("fees.breakdown.yourCard.title")
    /**
     * additionalInfoType is a single segment, not additionalInfo followed by a type segment, so it
     * has a different shape from the schedule and extenuating additionalInfo keys around it.
     */
    private val feesBreakdownYourCardAdditionalInfoType by
        lazyAttribute("fees.breakdown.yourCard.additionalInfoType")

    // Extenuating
    private val feesBreakdownExtenuatingAdditionalInfo by
        lazyAttribute("fees.breakdown.extenuating.additionalInfo")
    /**
     * The Bold variant is a separate key beside additionalInfo, so the plain and emphasised parts
     * of this text are fetched as two independent strings.
     */
    private val feesBreakdownExtenuatingAdditionalInfoBold by
        lazyAttribute("fees.breakdown.extenuating.additionalInfoBold")

    // Other fees
    private val feesBreakdownOtherFeesTitle by lazyAttribute("fees.breakdown.otherFees.title")

    // Other fees details
    private val feeDetailTotalFees by lazyAttribute("fees.details.totalFees")
    /**
     * The total fees property above uses the fees.details prefix, not fees.breakdown. From here
     * on, each fee title follows the pattern fees.breakdown.otherFees, then the fee name, then
     * title.
     */
    private val processingFeeTitle by lazyAttribute("fees.breakdown.otherFees.processingFee.title")
    private val posFeeTitle by lazyAttribute("fees.breakdown.otherFees.posFee.title")
    private val subscriptionLinkFeeTitle by
        lazyAttribute("fees.breakdown.otherFees.subscriptionLinkFee.title")
    private val xeroInvoicePaymentFeeTitle by
        lazyAttribute("fees.breakdown.otherFees.xeroInvoicePaymentFee.title")
    private val paymentLinkFeeTitle by lazyAttribute("fees.breakdown.otherFees.paymentLinkFee.title")
    private val tapToPayFeeTitle by lazyAttribute("fees.breakdown.otherFees.tapToPayFee.title")
    private val motoFeeTitle by lazyAttribute("fees.breakdown.otherFees.motoFee.title")

    /**
     * The completed-sale title and body share the sale.paycomplete prefix, which lies outside both
     * the reports and fees trees.
     */
    private val saleCompleteTitle by lazyAttribute("sale.paycomplete.title")
    private val saleCompleteBody by lazyAttribute("sale.paycomplete.body")

    // Reports
    private val suggestReportHeader by lazyAttribute("reports.suggestAReportHeader")
    /**
     * Suggestion keys are split across two prefixes: the header and title use reports, while the
     * idea message on the next line uses the singular report. Both spellings are distinct keys and
     * must stay as written.
     */
    private val suggestReportTitle by lazyAttribute("reports.suggestAReportTitle")
    private val reportIdeaMessage by lazyAttribute("report.ideamessage")
    private val posTypeHeader by lazyAttribute("reports.sales.reporttypes.header")
    private val salesReportTypeTitle by lazyAttribute("reports.sales.reporttypes.title")
    /**
     * Filter text in this class uses three different prefixes: reports.filters here,
     * reports.filter further down and reports.filterList for the period choices. They are not
     * interchangeable.
     */
    private val noRangeFilterApplied by lazyAttribute("reports.filters.norange")
    private val selectFilter by lazyAttribute("reports.filters.select")
    private val editFilter by lazyAttribute("reports.filters.edit")
    /**
     * none_found is the only snake_case segment in the reports.filters group.
     */
    private val noResultsForFilter by lazyAttribute("reports.filters.none_found")
    private val reportBreakDownTitle by lazyAttribute("reports.breakdown.title")
    private val filtersTitle by lazyAttribute("reports.filtersTitle")
    private val yourReportTitle by lazyAttribute("reports.yourHistory")
    private val reportPeriodTitle by lazyAttribute("reports.period")
    private val reportDateTitle by lazyAttribute("reports.date")
    /**
     * reports.date.only is one segment longer than reports.date, so the two are separate keys even
     * though one string is a prefix of the other.
     */
    private val reportOnlyDateTitle by lazyAttribute("reports.date.only")
    private val reportStartDateTitle by lazyAttribute("reports.date.startDate")
    private val reportEndDateTitle by lazyAttribute("reports.date.endDate")
    private val noShopReportMessage by lazyAttribute("reports.noshop")
    private val reportTenderTypesTitle by lazyAttribute("reports.tenderTypesTitle")
    private val reportSummaryTitle by lazyAttribute("reports.summary")
    /**
     * Each summary figure adds one segment to reports.summary, which is itself the key for the
     * summary title on the line above.
     */
    private val reportTotalCollected by lazyAttribute("reports.summary.totalCollected")
    private val reportInclusions by lazyAttribute("reports.summary.inclusions")
    private val reportNumTransactions by lazyAttribute("reports.summary.numTrans")
    private val reportGrossTitle by lazyAttribute("reports.summary.gross")
    private val reportRefundsTitle by lazyAttribute("reports.summary.refunds")
    private val reportNetSalesTitle by lazyAttribute("reports.summary.net")
    private val reportOpenSaleAnnouncement by lazyAttribute("reports.opensale.announcement")

    /**
     * These singular reports.filter keys are a separate set from the plural reports.filters keys
     * above.
     */
    private val dateTimeFilterTitle by lazyAttribute("reports.filter.dateTimeTitle")
    private val filterInfoBody by lazyAttribute("reports.filter.info")
    private val filterEndDate by lazyAttribute("reports.filter.endDate")
    private val filterStartingTitle by lazyAttribute("reports.filter.starting")
    private val filterEndingTitle by lazyAttribute("reports.filter.ending")
    /**
     * The last segment, CTA, is upper case, unlike the lower-case clearall segment before it.
     */
    private val ctaClearAllFilters by lazyAttribute("reports.filter.clearall.CTA")

    /**
     * Sales report text sits under reports.sales, and in this group each name is followed by a
     * title segment, except for the two issue keys at the end.
     */
    private val yourSalesReportTitle by lazyAttribute("reports.sales.yourReport.title")
    private val summaryOverviewTitle by lazyAttribute("reports.sales.summaryOverview.title")
    private val numOfSalesTitle by lazyAttribute("reports.sales.numberOfSales.title")
    private val grossSalesTitle by lazyAttribute("reports.sales.grossSales.title")
    private val discountsTitle by lazyAttribute("reports.sales.discounts.title")
    private val netSalesTitle by lazyAttribute("reports.sales.netSales.title")
    private val refundsTitle by lazyAttribute("reports.sales.refunds.title")
    private val costOfGoodsTitle by lazyAttribute("reports.sales.costOfGoods.title")
    /**
     * The key segment is grossProfits, plural, while the property name is singular; the string
     * decides what is looked up.
     */
    private val grossProfitTitle by lazyAttribute("reports.sales.grossProfits.title")
    private val sales24NovemberIssue by lazyAttribute("reports.sales.24November.issue")
    /**
     * The two issue keys at the end of the sales group are mirrored by two issue keys at the end
     * of the reports.taxreport group below.
     */
    private val salesOpenSaleIssue by lazyAttribute("reports.sales.openSale.issue")

    /**
     * Tax report keys follow reports.taxreport, then a part name, then title. The view title has
     * the same form, with view as its part.
     */
    private val taxReportTitle by lazyAttribute("reports.taxreport.title")
    private val viewTaxReportTitle by lazyAttribute("reports.taxreport.view.title")
    private val taxOverviewTitle by lazyAttribute("reports.taxreport.overview.title")
    private val taxableSalesTitle by lazyAttribute("reports.taxreport.sales.title")
    private val nonTaxableSalesTitle by lazyAttribute("reports.taxreport.nontaxable.title")
    private val tax24NovemberIssue by lazyAttribute("reports.taxreport.24November.issue")
    private val taxOpenSaleIssue by lazyAttribute("reports.taxreport.openSale.issue")

    /**
     * Tax setup keys start at tax, outside the reports tree; newTaxPercentage has no title
     * segment, unlike its neighbours.
     */
    private val newTaxOptions by lazyAttribute("tax.new.title")
    private val newTaxPercentage by lazyAttribute("tax.new.percentage")
    private val newTaxType by lazyAttribute("tax.new.type.title")
    private val updateTaxTitle by lazyAttribute("tax.update.title")

    /**
     * The remove alert keys form a title, body and cta set under tax.remove.alert, and the option
     * key sits beside them under tax.remove.option.
     */
    private val removeTaxOption by lazyAttribute("tax.remove.option.title")
    private val removeTaxAlertTitle by lazyAttribute("tax.remove.alert.title")
    private val removeTaxAlertBody by lazyAttribute("tax.remove.alert.body")
    private val removeTaxAlertCta by lazyAttribute("tax.remove.alert.cta")

    /**
     * refundReportTitle uses the top-level refundreport prefix, while the other refund keys below
     * use reports.refunds.
     */
    private val refundReportTitle by lazyAttribute("refundreport.title")
    private val refundOverviewTitle by lazyAttribute("reports.refunds.overview.title")
    private val refundNumberTitle by lazyAttribute("reports.refunds.number.title")
    private val refundAmountTitle by lazyAttribute("reports.refunds.amount.title")
    private val refundDownloadTitle by lazyAttribute("reports.refunds.download.title")
    private val refundBreakdownTitle by lazyAttribute("reports.refunds.breakdown.title")
    private val refundItemTitle by lazyAttribute("reports.refunds.item.title")

    /**
     * Stock report keys sit under reports.stock; the title key and the three product category keys
     * all share that one level.
     */
    private val stockReportTitle by lazyAttribute("reports.stock.title")
    private val outOfStockTitle by lazyAttribute("reports.stock.outstock")
    private val nearDepletionTitle by lazyAttribute("reports.stock.neardepletion")
    private val otherProductsTitle by lazyAttribute("reports.stock.other")

    /**
     * The item report title nests an extra itemreport segment, while item, current and cta are
     * direct children of reports.stock.
     */
    private val stockItemReportTitle by lazyAttribute("reports.stock.itemreport.title")
    private val stockItemTitle by lazyAttribute("reports.stock.item")
    private val itemCurrentStockTitle by lazyAttribute("reports.stock.current")
    private val addProductStockCTA by lazyAttribute("reports.stock.cta")

    /**
     * Sales information for a stock item sits under reports.stock.sales, separate from the
     * reports.sales tree used by the sales report.
     */
    private val stockSalesInformationTitle by lazyAttribute("reports.stock.sales.info")
    private val stockTotalAmountTitle by lazyAttribute("reports.stock.sales.totalAmount")

    /**
     * The period choices share reports.filterList; the no-period choice uses notype as its
     * segment.
     */
    private val noTypeFilterTitle by lazyAttribute("reports.filterList.notype")
    private val dayFilterTitle by lazyAttribute("reports.filterList.day")
    private val weekFilterTitle by lazyAttribute("reports.filterList.week")
    private val monthFilterTitle by lazyAttribute("reports.filterList.month")

    /**
     * Transaction detail keys sit under reports.refunds.transactionDetail, and their last segments
     * name the field shown.
     */
    private val transactionDetailTitle by lazyAttribute("reports.refunds.transactionDetail.title")
    private val transactionReference by lazyAttribute("reports.refunds.transactionDetail.reference")
    private val transactionDateTitle by
        lazyAttribute("reports.refunds.transactionDetail.transactionDate")
    private val transactionRefundAmount by
        lazyAttribute("reports.refunds.transactionDetail.refundAmount")

    /**
     * These overview keys use refundsOverview, not transactionOverview, and their last segments
     * end in Title, so the property names do not mirror the keys.
     */
    private val transactionOverviewTitle by lazyAttribute("reports.refunds.refundsOverview.title")
    private val transactionTotalRefunds by
        lazyAttribute("reports.refunds.refundsOverview.totalRefundAmountTitle")
    private val transactionRefundsMade by
        lazyAttribute("reports.refunds.refundsOverview.totalRefundsMadeTitle")

    // Payment/Subscription links
    private val clearAppliedLinkFilter by lazyAttribute("payment.link.filters.clear")
    /**
     * The clear key above uses payment.link.filters, while these keys use payment.link.filter
     * followed by type or status and no.filter. The plural and singular forms are different keys.
     */
    private val noTypeFilterApplied by lazyAttribute("payment.link.filter.type.no.filter")
    private val noStatusFilterApplied by lazyAttribute("payment.link.filter.status.no.filter")

    /**
     * List options and statuses use the plural payment.links prefix, whereas the empty-list,
     * detail, create and terms keys use payment.link.
     */
    private val linkListEditOption by lazyAttribute("payment.links.list.options.edit")
    private val linkListResendOption by lazyAttribute("payment.links.list.options.resend")
    private val linkListDeleteOption by lazyAttribute("payment.links.list.options.delete")
    private val linkStatusPending by lazyAttribute("payment.links.status.pending")
    private val linkStatusCompleted by lazyAttribute("payment.links.status.completed")
    private val linkStatusActive by lazyAttribute("payment.links.status.active")
    private val linkStatusInactive by lazyAttribute("payment.links.status.inactive")

    /**
     * The empty-list state has a title, body and cta key; the filter variant adds a filter segment
     * and has no cta key.
     */
    private val linkEmptyTitle by lazyAttribute("payment.link.list.empty.title")
    private val linkEmptyBody by lazyAttribute("payment.link.list.empty.body")
    private val linkEmptyCTA by lazyAttribute("payment.link.list.empty.cta")
    private val linkEmptyFilterTitle by lazyAttribute("payment.link.list.empty.filter.title")
    private val linkEmptyFilterBody by lazyAttribute("payment.link.list.empty.filter.body")

    /**
     * tnc_required is a snake_case segment inside otherwise dotted lower-case keys.
     */
    private val linkTermsRequiredTitle by lazyAttribute("payment.link.list.tnc_required.title")
    private val linkTermsRequiredBody by lazyAttribute("payment.link.list.tnc_required.body")

    /**
     * Detail keys share payment.link.details. The two action keys add an options segment, and
     * deactivatedDate is a separate key from deactivated.
     */
    private val linkDetailsScreenTitle by lazyAttribute("payment.link.details.title")
    private val linkDescriptionTitle by lazyAttribute("payment.link.details.description")
    private val linkNotesTitle by lazyAttribute("payment.link.details.notes")
    private val linkCreatedAtTitle by lazyAttribute("payment.link.details.createdAt")
    private val linkDeactivatedTitle by lazyAttribute("payment.link.details.deactivated")
    private val linkDeactivatedDateTitle by lazyAttribute("payment.link.details.deactivatedDate")
    private val linkTypeTitle by lazyAttribute("payment.link.details.type")
    private val linkNumberPaymentsTitle by lazyAttribute("payment.link.details.numOfPayments")
    private val linkTotalPaymentTitle by lazyAttribute("payment.link.details.totalAmtPayments")
    private val linkDeactivateCTA by lazyAttribute("payment.link.details.options.deactivate")
    private val linkShareLinkCTA by lazyAttribute("payment.link.details.options.shareLink")
    private val linkPaymentsTitle by lazyAttribute("payment.link.details.payments")

    /**
     * Each alert comes as a title, body and ctaPrimary, followed by a confirmation title and body
     * under the past-tense segment deactivated. The delete group below repeats the same shape.
     */
    private val alertDeactivateTitle by lazyAttribute("payment.link.details.alert.deactivate.title")
    private val alertDeactivateBody by lazyAttribute("payment.link.details.alert.deactivate.body")
    private val alertDeactivateCTAP by
        lazyAttribute("payment.link.details.alert.deactivate.ctaPrimary")
    private val alertLinkDeactivatedTitle by
        lazyAttribute("payment.link.details.alert.deactivated.title")
    private val alertLinkDeactivatedBody by
        lazyAttribute("payment.link.details.alert.deactivated.body")

    /**
     * Delete keys mirror the deactivate set above, using delete and deleted in place of deactivate
     * and deactivated.
     */
    private val alertDeleteTitle by lazyAttribute("payment.link.details.alert.delete.title")
    private val alertDeleteBody by lazyAttribute("payment.link.details.alert.delete.body")
    private val alertDeleteCTAP by lazyAttribute("payment.link.details.alert.delete.ctaPrimary")
    private val alertLinkDeletedTitle by lazyAttribute("payment.link.details.alert.deleted.title")
    private val alertLinkDeletedBody by lazyAttribute("payment.link.details.alert.deleted.body")

    /**
     * The create and edit screens share one cta key, payment.link.create.cta; this class declares
     * no separate edit cta key.
     */
    private val createLinkTitle by lazyAttribute("payment.link.create.title")
    private val editLinkTitle by lazyAttribute("payment.link.edit.title")
    private val createLinkCTA by lazyAttribute("payment.link.create.cta")

    /**
     * Each input on the create screen has a Title key, and the amount, description and note inputs
     * also have a Hint key. The three type keys end in typeTitle followed by the link kind.
     */
    private val linkEnterAmountTitle by lazyAttribute("payment.link.create.enterAmountTitle")
    private val linkAmountTitle by lazyAttribute("payment.link.create.amountTitle")
    private val linkAmountHint by lazyAttribute("payment.link.create.amountHint")
    private val linkDescTitle by lazyAttribute("payment.link.create.descTitle")
    private val linkDescHint by lazyAttribute("payment.link.create.descHint")
    private val linkNoteTitle by lazyAttribute("payment.link.create.noteTitle")
    private val linkNoteHint by lazyAttribute("payment.link.create.noteHint")
    private val linkTypeOneTime by lazyAttribute("payment.link.create.typeTitleOneTime")
    private val linkTypePermanent by lazyAttribute("payment.link.create.typeTitlePermanent")
    private val linkTypeDonation by lazyAttribute("payment.link.create.typeTitleDonation")

    /**
     * Terms text has a body key and a separate bodyHighlight key, so the highlighted part of the
     * body comes from its own string. Its two actions are ctaPrimary and ctaSecondary.
     */
    private val linksTnCTitle by lazyAttribute("payment.link.terms.title")
    private val linksTnCBody by lazyAttribute("payment.link.terms.body")
    private val linksTnCBodyHighlight by lazyAttribute("payment.link.terms.bodyHighlight")
    private val linksTnCCTAPri by lazyAttribute("payment.link.terms.ctaPrimary")
    private val linksTnCCTASec by lazyAttribute("payment.link.terms.ctaSecondary")

    // CASH ADVANCE

    private val advanceLineCapitalAmount by lazyAttribute("cashadvance.line.capital.amount")
    /**
     * Cash advance line keys extend cashadvance.line; the fee key adds applied as an extra
     * segment.
     */
    private val advanceLinePayback by lazyAttribute("cashadvance.line.payback")
    private val advanceLineFeeApplied by lazyAttribute("cashadvance.line.fee.applied")

    /**
     * Upsell keys use snake_case last segments such as body_highlight and cta_primary, unlike the
     * camelCase bodyHighlight and ctaPrimary used in the payment link keys.
     */
    private val cashAdvanceUpsellTitle by lazyAttribute("cashadvance.upsell.title")
    private val cashAdvanceUpsellBody by lazyAttribute("cashadvance.upsell.body")
    private val cashAdvanceUpsellBodyHighlight by lazyAttribute("cashadvance.upsell.body_highlight")
    private val cashAdvanceUpsellCtaPrimary by lazyAttribute("cashadvance.upsell.cta_primary")
    private val cashAdvanceUpsellCtaSecondary by lazyAttribute("cashadvance.upsell.cta_secondary")

    /**
     * The ineligible keys repeat the five upsell suffixes under an extra ineligible segment, so
     * each upsell key has a matching ineligible one.
     */
    private val cashAdvanceUpsellIneligibleTitle by
        lazyAttribute("cashadvance.upsell.ineligible.title")
    private val cashAdvanceUpsellIneligibleBody by
        lazyAttribute("cashadvance.upsell.ineligible.body")
    private val cashAdvanceUpsellIneligibleBodyHighlight by
        lazyAttribute("cashadvance.upsell.ineligible.body_highlight")
    private val cashAdvanceUpsellIneligibleCtaPrimary by
        lazyAttribute("cashadvance.upsell.ineligible.cta_primary")
    private val cashAdvanceUpsellIneligibleCtaSecondary by
        lazyAttribute("cashadvance.upsell.ineligible.cta_secondary")

    /**
     * The prequalified alert keys nest under pill.alert, so they share the pill prefix with the
     * pill title and body.
     */
    private val cashAdvancePrequalifiedPillTitle by
        lazyAttribute("cashadvance.prequalified.pill.title")
    private val cashAdvancePrequalifiedPillBody by lazyAttribute("cashadvance.prequalified.pill.body")
    private val cashAdvancePrequalifiedAlertTitle by
        lazyAttribute("cashadvance.prequalified.pill.alert.title")
    private val cashAdvancePrequalifiedAlertBody by
        lazyAttribute("cashadvance.prequalified.pill.alert.body")

    private val cashAdvanceWaitListAlertTitle by lazyAttribute("cashadvance.waitlist.alert.title")
    private val cashAdvanceWaitListAlertBody by lazyAttribute("cashadvance.waitlist.alert.body")

    /**
     * The credit check info and tnc keys sit under cashadvance.application.creditcheck.
     */
    private val cashAdvanceApplicationCreditCheckInfo by
        lazyAttribute("cashadvance.application.creditcheck.info")
    private val cashAdvanceApplicationCreditCheckTnC by
        lazyAttribute("cashadvance.application.creditcheck.tnc")

    // Application Step One
    private val cashAdvanceApplicationStepOneTitle by
        lazyAttribute("cashadvance.application.step.one.title")
    /**
     * Step one form labels use formtitle, as one joined singular segment, while step two below
     * uses form.titles, as two segments.
     */
    private val cashAdvanceApplicationStepOneBody by
        lazyAttribute("cashadvance.application.step.one.body")
    private val cashAdvanceApplicationStepOneFormTitlesName by
        lazyAttribute("cashadvance.application.step.one.formtitle.name")
    private val cashAdvanceApplicationStepOneFormTitlesCompanyNo by
        lazyAttribute("cashadvance.application.step.one.formtitle.companyNo")
    private val cashAdvanceApplicationStepOneFormTitlesType by
        lazyAttribute("cashadvance.application.step.one.formtitle.type")
    private val cashAdvanceApplicationStepOneFormTitlesCategory by
        lazyAttribute("cashadvance.application.step.one.formtitle.category")
    private val cashAdvanceApplicationStepOneFormTitlesNumber by
        lazyAttribute("cashadvance.application.step.one.formtitle.number")
    private val cashAdvanceApplicationStepOneFormTitlesAddress by
        lazyAttribute("cashadvance.application.step.one.formtitle.address")
    private val cashAdvanceApplicationStepOneFormTitlesWebsite by
        lazyAttribute("cashadvance.application.step.one.formtitle.website")
    /**
     * formwebsiteinfo is one segment, a sibling of formtitle rather than a child of it.
     */
    private val cashAdvanceApplicationStepOneFormWebsiteInfo by
        lazyAttribute("cashadvance.application.step.one.formwebsiteinfo")

    // Application Step Two
    private val cashAdvanceApplicationStepTwoTitle by
        lazyAttribute("cashadvance.application.step.two.title")
    /**
     * Step two has two body keys, ltd and individual, and no plain body key, so the text for one
     * of the two cases is fetched by its own key.
     */
    private val cashAdvanceApplicationStepTwoBodyLtd by
        lazyAttribute("cashadvance.application.step.two.body.ltd")
    private val cashAdvanceApplicationStepTwoBodyIndividual by
        lazyAttribute("cashadvance.application.step.two.body.individual")
    private val cashAdvanceApplicationStepTwoCta by lazyAttribute("cashadvance.application.step.two.cta")
    private val cashAdvanceApplicationStepTwoFormTitlesBusinessTitle by
        lazyAttribute("cashadvance.application.step.two.form.titles.businesstitle")
    private val cashAdvanceApplicationStepTwoFormTitlesFirstName by
        lazyAttribute("cashadvance.application.step.two.form.titles.firstname")
    private val cashAdvanceApplicationStepTwoFormTitlesLastName by
        lazyAttribute("cashadvance.application.step.two.form.titles.lastname")
    private val cashAdvanceApplicationStepTwoFormTitlesDob by
        lazyAttribute("cashadvance.application.step.two.form.titles.dob")
    private val cashAdvanceApplicationStepTwoFormTitlesEmail by
        lazyAttribute("cashadvance.application.step.two.form.titles.email")
    private val cashAdvanceApplicationStepTwoFormTitlesNumber by
        lazyAttribute("cashadvance.application.step.two.form.titles.number")
    private val cashAdvanceApplicationStepTwoFormTitlesAddress by
        lazyAttribute("cashadvance.application.step.two.form.titles.address")

    // Application Step Three
    private val cashAdvanceApplicationStepThreeTitle by
        lazyAttribute("cashadvance.application.step.three.title")
    private val cashAdvanceApplicationStepThreeBody by
        lazyAttribute("cashadvance.application.step.three.body")

    // Application Step Four
    private val cashAdvanceApplicationStepFourTitle by
        lazyAttribute("cashadvance.application.step.four.title")
    /**
     * The step four body has a separate bodyHighlight key, and open banking and statement each
     * have their own title, body and completed keys.
     */
    private val cashAdvanceApplicationStepFourBody by
        lazyAttribute("cashadvance.application.step.four.body")
    private val cashAdvanceApplicationStepFourBodyHighlight by
        lazyAttribute("cashadvance.application.step.four.bodyHighlight")
    private val cashAdvanceApplicationStepFourOpenBankingTitle by
        lazyAttribute("cashadvance.application.step.four.open.banking.title")
    private val cashAdvanceApplicationStepFourOpenBankingBody by
        lazyAttribute("cashadvance.application.step.four.open.banking.body")
    private val cashAdvanceApplicationStepFourOpenBankingCompleted by
        lazyAttribute("cashadvance.application.step.four.open.banking.completed")
    private val cashAdvanceApplicationStepFourStatementTitle by
        lazyAttribute("cashadvance.application.step.four.statement.title")
    private val cashAdvanceApplicationStepFourStatementBody by
        lazyAttribute("cashadvance.application.step.four.statement.body")
    private val cashAdvanceApplicationStepFourStatementCompleted by
        lazyAttribute("cashadvance.application.step.four.statement.completed")

    // Application General
    private val cashAdvanceApplicationTncBody by lazyAttribute("cashadvance.application.tnc.body")
    /**
     * This highlight key adds a highlight segment after body, rather than the joined bodyHighlight
     * form used in step four.
     */
    private val cashAdvanceApplicationTncBodyHighlight by
        lazyAttribute("cashadvance.application.tnc.body.highlight")
    private val cashAdvanceApplicationCtaPrimary by lazyAttribute("cashadvance.application.cta.primary")
    private val cashAdvanceApplicationMissingInfoTitle by
        lazyAttribute("cashadvance.application.missinginfo.title")
    private val cashAdvanceApplicationMissingInfoBody by
        lazyAttribute("cashadvance.application.missinginfo.body")
    /**
     * The email and website error keys end in invalid after the field name.
     */
    private val cashAdvanceApplicationInvalidEmail by lazyAttribute("cashadvance.application.email.invalid")
    private val cashAdvanceApplicationInvalidWebsite by
        lazyAttribute("cashadvance.application.website.invalid")
    /**
     * The bank account property reads the banking.information key, so the property name and the
     * key differ.
     */
    private val cashAdvanceAddBankAccount by lazyAttribute("cashadvance.application.banking.information")

    // Progress
    private val cashAdvanceProgressTitle by lazyAttribute("cashadvance.progress.title")
    /**
     * Progress keys mostly come as title and body pairs under cashadvance.progress. The overall
     * screen also has a terms.title key and primary and secondary cta keys.
     */
    private val cashAdvanceProgressBody by lazyAttribute("cashadvance.progress.body")
    private val cashAdvanceProgressTermsTitle by lazyAttribute("cashadvance.progress.terms.title")
    private val cashAdvanceProgressCtaPrimary by lazyAttribute("cashadvance.progress.cta.primary")
    private val cashAdvanceProgressCtaSecondary by lazyAttribute("cashadvance.progress.cta.secondary")
    private val cashAdvanceProgressProvidedTitle by lazyAttribute("cashadvance.progress.provided.title")
    private val cashAdvanceProgressProvidedBody by lazyAttribute("cashadvance.progress.provided.body")
    private val cashAdvanceProgressInProgressTitle by
        lazyAttribute("cashadvance.progress.inprogress.title")
    private val cashAdvanceProgressInProgressBody by
        lazyAttribute("cashadvance.progress.inprogress.body")
    private val cashAdvanceProgressReviewedTitle by lazyAttribute("cashadvance.progress.reviewed.title")
    private val cashAdvanceProgressReviewedBody by lazyAttribute("cashadvance.progress.reviewed.body")
    /**
     * Multi-word state names appear in two styles: snake_case, as in offer_available and
     * info_required, and dotted, as in money.sent and awaiting.funding.
     */
    private val cashAdvanceProgressOfferAvailableTitle by
        lazyAttribute("cashadvance.progress.offer_available.title")
    private val cashAdvanceProgressOfferAvailableBody by
        lazyAttribute("cashadvance.progress.offer_available.body")
    private val cashAdvanceProgressInfoRequiredTitle by
        lazyAttribute("cashadvance.progress.info_required.title")
    private val cashAdvanceProgressInfoRequiredBody by
        lazyAttribute("cashadvance.progress.info_required.body")
    private val cashAdvanceProgressOffersTitle by lazyAttribute("cashadvance.progress.offers.title")
    private val cashAdvanceProgressOffersBody by lazyAttribute("cashadvance.progress.offers.body")
    private val cashAdvanceProgressAgreementTitle by
        lazyAttribute("cashadvance.progress.agreement.title")
    private val cashAdvanceProgressAgreementBody by
        lazyAttribute("cashadvance.progress.agreement.body")
    private val cashAdvanceProgressTransferredTitle by
        lazyAttribute("cashadvance.progress.transferred.title")
    private val cashAdvanceProgressTransferredBody by
        lazyAttribute("cashadvance.progress.transferred.body")
    private val cashAdvanceProgressDeclinedTitle by lazyAttribute("cashadvance.progress.declined.title")
    private val cashAdvanceProgressDeclinedBody by lazyAttribute("cashadvance.progress.declined.body")
    private val cashAdvanceProgressReceivedTitle by
        lazyAttribute("cashadvance.progress.received.title")
    private val cashAdvanceProgressReceivedBody by lazyAttribute("cashadvance.progress.received.body")
    private val cashAdvanceProgressSignedTitle by lazyAttribute("cashadvance.progress.signed.title")
    private val cashAdvanceProgressSignedBody by lazyAttribute("cashadvance.progress.signed.body")
    private val cashAdvanceProgressMoneySentTitle by lazyAttribute("cashadvance.progress.money.sent.title")
    private val cashAdvanceProgressMoneySentBody by lazyAttribute("cashadvance.progress.money.sent.body")
    /**
     * The signature keys end in document.signature, while the properties are named SignRequired;
     * the key string is what is passed.
     */
    private val cashAdvanceDocumentSignRequiredTitle by
        lazyAttribute("cashadvance.progress.document.signature.title")
    private val cashAdvanceDocumentSignRequiredBody by
        lazyAttribute("cashadvance.progress.document.signature.body")
    private val cashAdvanceAwaitingFundingTitle by
        lazyAttribute("cashadvance.progress.awaiting.funding.title")
    private val cashAdvanceAwaitingFundingBody by
        lazyAttribute("cashadvance.progress.awaiting.funding.body")

    /**
     * offers_received has two body keys, bodyMultiple and bodySingle, rather than a single body
     * key.
     */
    private val cashAdvanceOffersReceivedTitle by
        lazyAttribute("cashadvance.progress.offers_received.title")
    private val cashAdvanceOffersReceivedBodyMultiple by
        lazyAttribute("cashadvance.progress.offers_received.bodyMultiple")
    private val cashAdvanceOffersReceivedBodySingle by
        lazyAttribute("cashadvance.progress.offers_received.bodySingle")
    private val cashAdvanceOffersReceivedCongratulations by
        lazyAttribute("cashadvance.progress.offers_received.congratulations")
    private val cashAdvanceOffersReceivedCtaPrimary by
        lazyAttribute("cashadvance.progress.offers_received.cta")
    /**
     * Step one offer keys sit under offers_received.offers, and the payback text has its own
     * title, body, information and cta keys.
     */
    private val cashAdvanceOffersReceivedStepOneTitle by
        lazyAttribute("cashadvance.progress.offers_received.offers.title")
    private val cashAdvanceOffersReceivedStepOneSelectedAmount by
        lazyAttribute("cashadvance.progress.offers_received.offers.selected.amount")
    private val cashAdvanceOffersReceivedStepOneOfferedAmount by
        lazyAttribute("cashadvance.progress.offers_received.offers.offered.amount")
    private val cashAdvanceOffersReceivedStepOnePaybackTitle by
        lazyAttribute("cashadvance.progress.offers_received.offers.payback.title")
    private val cashAdvanceOffersReceivedStepOnePaybackBody by
        lazyAttribute("cashadvance.progress.offers_received.offers.payback.body")
    private val cashAdvanceOffersReceivedStepOnePaybackInformation by
        lazyAttribute("cashadvance.progress.offers_received.offers.payback.information")
    private val cashAdvanceOffersReceivedStepOnePaybackCta by
        lazyAttribute("cashadvance.progress.offers_received.offers.payback.cta")
    /**
     * Step two adds a trailing two segment to offers.title and offers.body, so the step one
     * offers.title key is a prefix of this key yet a different string.
     */
    private val cashAdvanceOffersReceivedStepTwoTitle by
        lazyAttribute("cashadvance.progress.offers_received.offers.title.two")
    private val cashAdvanceOffersReceivedStepTwoBody by
        lazyAttribute("cashadvance.progress.offers_received.offers.body.two")
}
