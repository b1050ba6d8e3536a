package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {
    /**
     * Must be assigned before any getter runs. Reading it while unset throws
     * UninitializedPropertyAccessException, and every getter here except the camera one reads it.
     */
    lateinit var localizedStrings: LocalisationDTO

    
    /**
     * Each ?. step stops the chain at the first missing level, so checkNull sees null whether the
     * whole section or only the leaf field is absent.
     */
    private fun blockScreenAdditionalInfoBodyValue(): String =
        this.localizedStrings.holdAccount?.additionalInformationRequired?.body.checkNull()
    
    
    private fun blockScreenAdditionalInfoCtaValue(): String =
        this.localizedStrings.holdAccount?.additionalInformationRequired?.cta.checkNull()
    
    
    private fun blockScreenAdditionalInfoSubtitleValue(): String =
        this.localizedStrings.holdAccount?.additionalInformationRequired?.subtitle.checkNull()
    
    
    private fun blockScreenAdditionalInfoTitleValue(): String =
        this.localizedStrings.holdAccount?.additionalInformationRequired?.title.checkNull()


    private fun blockScreenMemberBodyValue(): String =
        this.localizedStrings.holdAccount?.memberBlocked?.body.checkNull()


    private fun blockScreenMemberSubtitleValue(): String =
        this.localizedStrings.holdAccount?.memberBlocked?.subtitle.checkNull()


    private fun blockScreenMemberTitleValue(): String =
        this.localizedStrings.holdAccount?.memberBlocked?.title.checkNull()


    private fun blockScreenReviewEmailValue(): String =
        this.localizedStrings.holdAccount?.reviewEmail.checkNull()


    private fun blockScreenReviewProcessValue(): String =
        this.localizedStrings.holdAccount?.reviewProcess.checkNull()


    private fun blockScreenTitleValue(): String =
        this.localizedStrings.holdAccount?.title.checkNull()


    /**
     * This has no checkNull, so it returns null when holdAccount is missing, and callers must
     * handle that.
     */
    private fun blockedFeatureAlertsValue() =
        this.localizedStrings.holdAccount?.blockedFeatures


    private fun bluetoothPermissionBodyValue(): String =
        this.localizedStrings.devices?.alert?.bluetoothPermission?.body.checkNull()


    private fun bluetoothRequiredBodyValue(): String =
        this.localizedStrings.devices?.alert?.bluetoothMethods?.body.checkNull()


    private fun businessAddressTitleValue(): String =
        this.localizedStrings.addresses?.title?.business.checkNull()


    private fun businessCategoryBodyValue(): String =
        this.localizedStrings.businessSetup?.category?.body.checkNull()


    private fun businessCategoryTitleValue(): String =
        this.localizedStrings.businessSetup?.category?.title.checkNull()


    /**
     * The business income range text comes from accountSetup, not businessSetup.
     */
    private fun businessRangeMessageValue(): String =
        this.localizedStrings.accountSetup?.businessIncome?.body.checkNull()


    private fun businessRangeTitleValue(): String =
        this.localizedStrings.accountSetup?.businessIncome?.title.checkNull()


    private fun businessSetupCTAValue(): String =
        this.localizedStrings.businessSetup?.setup?.cta?.save.checkNull()


    private fun businessSetupFieldAddressValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.address.checkNull()


    private fun businessSetupFieldHomeAddressValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.homeAddress.checkNull()


    private fun businessSetupFieldNameValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.name.checkNull()


    private fun businessSetupFieldNumberValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.number.checkNull()


    private fun businessSetupFieldStatementValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.statement.checkNull()


    /**
     * This reads form.titles rather than businessSetup.setup.fields, so it stays present even if
     * the businessSetup section is missing.
     */
    private fun businessSetupFieldTradingNameValue(): String =
        this.localizedStrings.form?.titles?.tradingName.checkNull()


    private fun businessSetupFieldVATValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.vat.checkNull()


    private fun businessSetupInfoCategoryValue(): String =
        this.localizedStrings.businessSetup?.setup?.information?.category.checkNull()


    /**
     * This is the only getter that passes an argument to checkNull. The legal name label comes
     * from form.titles, like the trading name.
     */
    private fun businessSetupInfoLegalNameValue(): String =
        this.localizedStrings.form?.titles?.legalEntityName.checkNull("Legal entity name")


    private fun businessSetupInfoTitleValue(): String =
        this.localizedStrings.businessSetup?.setup?.information?.title.checkNull()


    private fun businessSetupInfoTypeValue(): String =
        this.localizedStrings.businessSetup?.setup?.information?.type.checkNull()


    private fun businessSetupLegalNameInfoValue(): String =
        this.localizedStrings.businessSetup?.setup?.legalNameInfo.checkNull()


    private fun businessSetupNewTitleValue(): String =
        this.localizedStrings.businessSetup?.setup?.newBusinessTitle.checkNull()


    private fun businessSetupStatementInfoValue(): String =
        this.localizedStrings.businessSetup?.setup?.statementDescInfo.checkNull()


    private fun businessSetupTitleValue(): String =
        this.localizedStrings.businessSetup?.setup?.title.checkNull()


    private fun businessTitleValue(): String =
        this.localizedStrings.business?.title.checkNull()


    private fun businessTypeBodyValue(): String =
        this.localizedStrings.businessSetup?.type?.body.checkNull()


    private fun businessTypeNewTitleValue(): String =
        this.localizedStrings.businessSetup?.type?.newBusinessTitle.checkNull()


    /**
     * This has no checkNull, so it yields null when accountSetup is absent.
     */
    private fun businessTypeStringsValue() =
        this.localizedStrings.accountSetup?.businessTypes
    
    
    private fun businessTypeTitleValue(): String =
        this.localizedStrings.businessSetup?.type?.title.checkNull()


    /**
     * Fixed English text that never reads localizedStrings. It works before initialisation and
     * does not change with the loaded strings.
     */
    private fun cameraPermissionDescriptionValue(): String =
        "To use this feature please grant Camera permissions in app settings"


    private fun cancelScheduledPayoutBodyValue(): String =
        this.localizedStrings.scheduledPayout?.alert?.cancelSchedule?.body.checkNull()


}
