package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * Assign this before any property below is first read, or that read throws
     * UninitializedPropertyAccessException. Each lazy keeps the value from its first read, so a
     * new DTO assigned later does not change strings already read.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * CASH ADVANCE
     * */
    private val cashAdvanceApplicationStepOneBody :String by lazy {
        // Every property has this shape: a safe-call chain that becomes null once any level of the
        // DTO is missing, passed to checkNull to give a non-null String. lazy is synchronized by
        // default, so concurrent first reads compute the value once.
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.body)
    }
    private val cashAdvanceApplicationStepOneFormTitlesAddress :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.address)
    }
    private val cashAdvanceApplicationStepOneFormTitlesCategory :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.category)
    }
    private val cashAdvanceApplicationStepOneFormTitlesCompanyNo :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.companyNo)
    }
    private val cashAdvanceApplicationStepOneFormTitlesName :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.name)
    }
    private val cashAdvanceApplicationStepOneFormTitlesNumber :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.number)
    }
    private val cashAdvanceApplicationStepOneFormTitlesType :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.type)
    }
    private val cashAdvanceApplicationStepOneFormTitlesWebsite :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.website)
    }
    /**
     * This reads websiteInfo directly under stepOne, not under formTitles, though the property
     * name suggests a form field.
     */
    private val cashAdvanceApplicationStepOneFormWebsiteInfo :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.websiteInfo)
    }
    private val cashAdvanceApplicationStepOneTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.title)
    }
    private val cashAdvanceApplicationStepThreeBody :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepThree?.body)
    }
    private val cashAdvanceApplicationStepThreeTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepThree?.title)
    }
    private val cashAdvanceApplicationStepTwoBodyIndividual :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.bodyIndividual)
    }
    private val cashAdvanceApplicationStepTwoBodyLtd :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.bodyLtd)
    }
    private val cashAdvanceApplicationStepTwoCta :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.cta)
    }
    private val cashAdvanceApplicationStepTwoFormTitlesAddress :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.address)
    }
    private val cashAdvanceApplicationStepTwoFormTitlesBusinessTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.businessTitle)
    }
    private val cashAdvanceApplicationStepTwoFormTitlesDob :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.dob)
    }
    private val cashAdvanceApplicationStepTwoFormTitlesEmail :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.email)
    }
    private val cashAdvanceApplicationStepTwoFormTitlesFirstName :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.firstName)
    }
    private val cashAdvanceApplicationStepTwoFormTitlesLastName :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.lastName)
    }
    private val cashAdvanceApplicationStepTwoFormTitlesNumber :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.number)
    }
    private val cashAdvanceApplicationStepTwoTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.title)
    }
    private val cashAdvanceApplicationTncBodyHighlight :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.tnc?.bodyHighlight)
    }
    private val cashAdvanceApplicationTncBody :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.tnc?.body)
    }
    /**
     * Both awaiting-funding strings come from the moneyOnTheWay step under progress.steps, not
     * from a node named for funding.
     */
    private val cashAdvanceAwaitingFundingBody :String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.moneyOnTheWay?.body)
    }
    private val cashAdvanceAwaitingFundingTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.moneyOnTheWay?.title)
    }
    private val cashAdvanceBorrowMoreNotPossibleBody :String by lazy {
        checkNull(localizedStrings.cashAdvance?.borrowMore?.notPossible?.body)
    }
    private val cashAdvanceBorrowMoreNotPossibleTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.borrowMore?.notPossible?.title)
    }
    private val cashAdvanceBorrowMoreTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.borrowMore?.title)
    }
    /**
     * This reads bodyNegative of connectAccount; the next property reads title from the same node.
     */
    private val cashAdvanceConnectAccountNoOpenBanking :String by lazy {
        checkNull(localizedStrings.cashAdvance?.uploadStatement?.connectAccount?.bodyNegative)
    }
    private val cashAdvanceConnectAccount :String by lazy {
        checkNull(localizedStrings.cashAdvance?.uploadStatement?.connectAccount?.title)
    }
    private val cashAdvanceDetailsBorrowMore :String by lazy {
        checkNull(localizedStrings.cashAdvance?.advanceDetails?.borrowMore)
    }
    private val cashAdvanceDetailsClose :String by lazy {
        checkNull(localizedStrings.cashAdvance?.advanceDetails?.close)
    }

}
