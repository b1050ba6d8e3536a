package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * A lazy block runs on first read, not during construction, so it can use localizedStrings
     * even though that is declared further down. The default lazy mode is synchronized, so
     * concurrent first reads compute each value only once.
     */
    val multipleTagsAlertTitle by lazy { localizedStrings.pos?.cart?.list?.alert?.multipleTags?.title.checkNull() }

    val multipleTagsAlertBody by lazy { localizedStrings.pos?.cart?.list?.alert?.multipleTags?.body.checkNull() }

    val myAccountCardUpsellSubtitle by lazy { localizedStrings.myAccount?.items?.cardAnnouncement?.body.checkNull() }

    val myAccountCardUpsellTitle by lazy { localizedStrings.myAccount?.items?.cardAnnouncement?.title.checkNull() }

    val myAccountTitle by lazy { localizedStrings.myAccount?.title.checkNull() }

    val myAccountManageSection by lazy { localizedStrings.myAccount?.section?.manage.checkNull() }

    val myAccountSettingsSection by lazy { localizedStrings.myAccount?.section?.settings.checkNull() }

    val myAccountIntroTitle by lazy { localizedStrings.myAccount?.intro?.title.checkNull() }

    val myAccountIntroBody by lazy { localizedStrings.myAccount?.intro?.body.checkNull() }

    val myAccountIntroPriCTA by lazy { localizedStrings.myAccount?.intro?.cta?.primary.checkNull() }

    val myAccountIntroSecCTA by lazy { localizedStrings.myAccount?.intro?.cta?.secondary.checkNull() }

    val myActivityTitle by lazy { localizedStrings.myAccount?.items?.activity.checkNull() }

    val myBankAccountsTitle by lazy { localizedStrings.myAccount?.items?.bankAccount.checkNull() }

    val myFees by lazy { localizedStrings.myAccount?.items?.myFees.checkNull() }

    val myPayoutThresholdTitle by lazy { localizedStrings.myAccount?.items?.payoutThreshold.checkNull() }

    val myReportsTitle by lazy { localizedStrings.myAccount?.items?.reports.checkNull() }

    val mySavingsTitle by lazy { localizedStrings.savings?.title.checkNull() }

    val nameOnCardTitle by lazy { localizedStrings.cards?.ordering?.form?.titles?.name.checkNull() }

    val nameRequiredAlertBody by lazy { localizedStrings.pos?.products?.edit?.alert?.nameRequired?.body.checkNull() }

    val nameRequiredAlertTitle by lazy { localizedStrings.pos?.products?.edit?.alert?.nameRequired?.title.checkNull() }

    val nearDepletionTitle by lazy { localizedStrings.reports?.stock?.summary?.nearDepletion.checkNull() }

    val netSalesTitle by lazy { localizedStrings.reports?.salesNew?.netSales.checkNull() }

    val newCollectionDefaultName by lazy { localizedStrings.pos?.grid?.collection?.defaultName.checkNull() }

    val newCollectionFormNameTitle by lazy { localizedStrings.form?.titles?.fullName.checkNull() }

    val newCollectionTitle by lazy { localizedStrings.pos?.grid?.collection?.new?.title.checkNull() }

    val newTaxOptions by lazy { localizedStrings.sale?.taxes?.create?.title.checkNull() }

    val newTaxPercentage by lazy { localizedStrings.sale?.taxes?.create?.percentage.checkNull() }

    val newTaxType by lazy { localizedStrings.sale?.taxes?.create?.type.checkNull() }

    val nfcDisabledAlertMessage by lazy { localizedStrings.tapOnPhone?.alert?.nfcDisabled?.body.checkNull() }

    val nfcDisabledAlertPriCTA by lazy { localizedStrings.tapOnPhone?.alert?.nfcDisabled?.cta?.primary.checkNull() }

    val nfcDisabledAlertSecCTA by lazy { localizedStrings.tapOnPhone?.alert?.nfcDisabled?.cta?.secondary.checkNull() }

    val nfcDisabledAlertTitle by lazy { localizedStrings.tapOnPhone?.alert?.nfcDisabled?.title.checkNull() }

    val noShopReportMessage by lazy { localizedStrings.reports?.alerts?.noShopSale?.body.checkNull() }

    val noRangeFilterApplied by lazy { localizedStrings.reports?.dateComponent?.noDate.checkNull() }

    val noResultsForFilter by lazy { localizedStrings.reports?.noData.checkNull() }
    /**
     * Set this before any property above is first read. Each lazy value is computed once, on first
     * access, and keeps that result even if localizedStrings is replaced later, so a later
     * reassignment does not refresh strings already read.
     */
    var localizedStrings: LocalisationDTO = LocalisationDTO()
}
