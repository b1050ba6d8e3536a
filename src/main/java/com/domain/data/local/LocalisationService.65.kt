package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Private lookup functions that read single localised strings from the loaded DTO.
@Keep
class LocalisationService {
    // MARK: - Properties
    internal lateinit var localizedStrings: LocalisationDTO

    // MARK: - Private methods

    private fun subDetailsTitle(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.create?.detailSection?.title.checkNull() }
    
    /**
     * with(service) reads localizedStrings from the argument, not from this instance. If that
     * argument's lateinit property was never assigned, the read throws
     * UninitializedPropertyAccessException. A null anywhere in the ?. chain stops the chain, and
     * the null goes to checkNull().
     */
    private fun subDataCollectionTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.sectionInfo?.dataCollection.checkNull()
    }
    
    private fun subPeriodTitle(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.planDetail?.sectionInfo?.period.checkNull() }
    
    private fun subDescriptionTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.sectionInfo?.description.checkNull()
    }
    
    private fun subAmountTitle(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.planDetail?.sectionInfo?.amount.checkNull() }
    
    private fun subInformationTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.sectionInfo?.title.checkNull()
    }
    
    /**
     * The nop key in sectionInfo supplies this title.
     */
    private fun subNumPaymentsTitle(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.planDetail?.sectionInfo?.nop.checkNull() }
    
    private fun subActiveSinceTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.items?.subtitles?.since.checkNull()
    }
    
    private fun subFailedPaymentTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.items?.subtitles?.failed.checkNull()
    }
    
    private fun subCancelledInTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.items?.subtitles?.cancelled.checkNull()
    }
    
    /**
     * The property name deactive is used as the DTO declares it, so renaming either side alone
     * breaks this lookup.
     */
    private fun subDeactivateTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.additional?.deactive.checkNull()
    }
    
    private fun subEditTitle(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.planDetail?.additional?.edit.checkNull() }
    
    private fun subPlanDetailsMessage(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.share?.subDetail.checkNull() }
    
    /**
     * This fixed text never reads localizedStrings, so it stays the same whatever DTO is loaded
     * and works before the property is assigned.
     */
    private fun subPaymentSuccessTitle(): String = "Payment successful"
    
    /**
     * Like the success title, this is fixed text and needs no loaded DTO.
     */
    private fun subPaymentFailedTitle(): String = "Payment failed"
    
    private fun stopUsingAlertTitle(service: LocalisationService): String = with(service) {
        localizedStrings.smartSelection?.alert?.stopUsing?.title.checkNull()
    }
    
    private fun stopUsingAlertBody(service: LocalisationService): String = with(service) {
        localizedStrings.smartSelection?.alert?.stopUsing?.body.checkNull()
    }
    
    private fun stopUsingCTAPrimary(service: LocalisationService): String = with(service) {
        localizedStrings.smartSelection?.alert?.stopUsing?.cta?.primary.checkNull()
    }
    
    private fun stopUsingCTASecondary(service: LocalisationService): String = with(service) {
        localizedStrings.smartSelection?.alert?.stopUsing?.cta?.secondary.checkNull()
    }
    
    private fun standardAccountTitle(service: LocalisationService): String = with(service) {
        localizedStrings.accountTypes?.selection?.standard?.title.checkNull()
    }
    
    private fun standardAccountSuccessTitle(service: LocalisationService): String = with(service) {
        localizedStrings.accountTypes?.selection?.standard?.alert?.success?.title.checkNull()
    }
    
    /**
     * The weekly and monthly messages are separate keys under the same success node as the title.
     */
    private fun standardAccountSuccessWeeklyMessage(service: LocalisationService): String = with(service) {
        localizedStrings.accountTypes?.selection?.standard?.alert?.success?.weeklyBody.checkNull()
    }
    
    private fun standardAccountSuccessMonthlyMessage(service: LocalisationService): String = with(service) {
        localizedStrings.accountTypes?.selection?.standard?.alert?.success?.monthlyBody.checkNull()
    }
    
    private fun startingBalanceTitle(service: LocalisationService): String = with(service) {
        localizedStrings.workingCapital?.lineItem?.startingBalance.checkNull()
    }
    
    private fun stockItemReportTitle(service: LocalisationService): String = with(service) {
        localizedStrings.reports?.stock?.breakdown?.item?.title.checkNull()
    }
    
    /**
     * The item node holds two separate keys, title and item. This one reads the inner item key;
     * stockItemReportTitle reads title.
     */
    private fun stockItemTitle(service: LocalisationService): String = with(service) {
        localizedStrings.reports?.stock?.breakdown?.item?.item.checkNull()
    }
    
    private fun stockSalesInformationTitle(service: LocalisationService): String = with(service) {
        localizedStrings.reports?.stock?.breakdown?.information?.title.checkNull()
    }
    
    private fun stockTotalAmountTitle(service: LocalisationService): String = with(service) {
        localizedStrings.reports?.stock?.breakdown?.information?.total.checkNull()
    }
    
    private fun stockReportTitle(service: LocalisationService): String = with(service) { localizedStrings.reports?.stock?.title.checkNull() }
    
    /**
     * The monthly, yearly and weekly labels all come from the same periodFilter node, so one
     * missing node affects all three.
     */
    private fun subFrequencyMonthly(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.create?.filter?.periodFilter?.monthly.checkNull()
    }
    
    private fun subFrequencyYearly(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.create?.filter?.periodFilter?.yearly.checkNull()
    }
    
    private fun subFrequencyWeekly(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.create?.filter?.periodFilter?.weekly.checkNull()
    }
    
    /**
     * This placeholder and the tax one below sit beside periodFilter under filter, not inside it.
     */
    private fun subNoDataCollection(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.create?.filter?.dataPlaceholder.checkNull()
    }
    
    private fun subNoTaxSelection(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.create?.filter?.taxPlaceholder.checkNull()
    }

    /**
     * The next four lookups share the stripeRequestedDocumentation node. The helper title and body
     * are nested one level deeper, under helper.
     */
    private fun stripeStatusMoreDocsTitle(service: LocalisationService): String = with(service) {
        localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.title.checkNull()
    }
    private fun stripeStatusMoreDocsCta(service: LocalisationService): String = with(service) {
        localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.cta.checkNull()
    }
    private fun stripeStatusMoreDocsHelperTitle(service: LocalisationService): String = with(service) {
        localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.helper?.title.checkNull()
    }
    private fun stripeStatusMoreDocsHelperBody(service: LocalisationService): String = with(service) {
        localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.helper?.body.checkNull()
    }
}
