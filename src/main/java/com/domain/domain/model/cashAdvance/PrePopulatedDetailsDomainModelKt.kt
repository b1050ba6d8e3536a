/*
 * Decides whether a pre-populated cash advance application is complete and, when it is not, builds
 * localised summaries of what is missing. Two derived flags, requiresCompaniesHouseNo and
 * requiresOwnershipPercentage, read additionalRequiredProperties and businessType, and both
 * isValid and getMissingFields use them. getMissingFields calls isValid first and returns an empty
 * list when it passes, so isValid decides whether any summary is built at all.
 */
package com.domain.domain.model.cashAdvance

import android.util.Patterns
import java.util.regex.Pattern
import com.solsavan.core.utils.extensions.isNotNullOrEmpty
import com.solsavan.core.utils.extensions.isValid
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.AddressPurpose
import com.domain.mapper.common.isValid

/** A value is valid for a pattern when it is present and matches it whole. */
private fun String?.isValid(pattern: Pattern): Boolean = this != null && pattern.matcher(this).matches()

/**
 * The checks run in priority order, and the first one that matches decides the result.
 */
val PrePopulatedDetailsDomainModel.requiresCompaniesHouseNo:Boolean get() {
    // An explicit entry in additionalRequiredProperties wins over the sole-trader exemptions
    // below.
    if (additionalRequiredProperties.contains("companiesHouseNo")) {
        return true
    }

    if (businessType?.id == "individualSoleTrader" || businessType?.name == "Individual / Sole trader") {
        return false
    }

    // This is a case-insensitive fallback: a name such as "Sole Trader (UK)" lowercases to contain
    // "sole", so it is exempt.
    if (businessType?.name?.lowercase()?.contains("sole") == true || businessType?.name?.lowercase()
            ?.contains("individual") == true
    ) {
        return false
    }

    // This line is also reached when businessType is null, so a missing type still requires the
    // number.
    return true
}

val PrePopulatedDetailsDomainModel.requiresOwnershipPercentage:Boolean get() {

    return additionalRequiredProperties.contains("solvoTroPercentage")
}

fun PrePopulatedDetailsDomainModel?.isValid():Boolean {
    val model = this ?: return false
    var isValid = false

    if (
        model.name.isNotEmpty() &&
        model.businessType != null &&
        model.phoneNumber.isValid() &&
        model.personsWithSignificantControl.isNotEmpty() &&
        model.address.isValid(AddressPurpose.CashAdvance)
    ) {
        // This is only reached with at least one person, so all() cannot pass on an empty list
        // here.
        isValid = model.personsWithSignificantControl.all { it.isValid() }

        if (isValid) {
            // At least one source of bank data is needed, either open banking connections or
            // uploaded statement files.
            isValid =
                model.openBankingConnectionIds.isNotNullOrEmpty() || model.bankStatementFiles.isNotNullOrEmpty()
        }
    } else {
        isValid = false
    }

    // This runs after the block above and can only turn a true result false. A 7-character number
    // such as "1234567" fails.
    if (model.requiresCompaniesHouseNo) {
        isValid = isValid && (model.companiesHouseNo?.length ?: 0) >= 8
    }

    // The website only narrows the result when the imported isValid accepts it, and it must then
    // also match Patterns.WEB_URL.
    if (model.website.isValid()) {
        isValid =
            isValid && android.util.Patterns.WEB_URL.matcher(model.website.orEmpty()).matches()
    }

    return isValid
}

fun PrePopulatedDetailsDomainModel?.getMissingFields(localisationService: LocalisationService):List<String> {
    val model = this ?: return emptyList()

    // A valid model reports nothing, so the sections below are only built for applications that
    // fail.
    if (model.isValid()) return emptyList()

    val sections = mutableListOf<String>()

    val businessMissing = mutableListOf<String>()
    if (model.name.isEmpty()) businessMissing.add(localisationService.cashAdvanceApplicationStepOneFormTitlesName)
    // Here the number is judged by the imported isValid, not by the eight-character length rule
    // used in isValid.
    if (model.requiresCompaniesHouseNo && !model.companiesHouseNo.isValid()) businessMissing.add(
        localisationService.cashAdvanceApplicationStepOneFormTitlesCompanyNo
    )
    if (!model.phoneNumber.isValid()) businessMissing.add(localisationService.cashAdvanceApplicationStepOneFormTitlesNumber)
    if (!model.address.isValid(AddressPurpose.CashAdvance)) businessMissing.add(
        localisationService.cashAdvanceApplicationStepOneFormTitlesAddress
    )
    // An empty website is not reported, but a non-empty one must match WEB_URL through the private
    // overload.
    if (!model.website.isNullOrEmpty() && !model.website.isValid(Patterns.WEB_URL)) businessMissing.add(
        localisationService.cashAdvanceApplicationStepOneFormTitlesWebsite
    )
    
    val businessText = businessMissing.joinToString(", ")
    // Each step becomes one entry, for example "<step one title>: <name title>, <address title>".
    if (businessText.isNotEmpty()) {
        sections.add("${localisationService.cashAdvanceApplicationStepOneTitle}: $businessText")
    }

    val directorMissing = mutableListOf<String>()
    // Only the first person is checked for missing fields, although isValid checks every person.
    val psc = model.personsWithSignificantControl.firstOrNull()
    if (psc != null) {
        // Ownership percentage is only reported when additionalRequiredProperties asks for it.
        if (model.requiresOwnershipPercentage && psc.ownershipPercentage == null) directorMissing.add(localisationService.cashAdvanceOwnerShipPercentage)
        if (psc.firstName.isEmpty()) directorMissing.add(localisationService.cashAdvanceApplicationStepTwoFormTitlesFirstName)
        if (psc.lastName.isEmpty()) directorMissing.add(localisationService.cashAdvanceApplicationStepTwoFormTitlesLastName)
        if (!psc.dateOfBirth.isValid()) directorMissing.add(localisationService.cashAdvanceApplicationStepTwoFormTitlesDob)
        if (!psc.email.isValid(Patterns.EMAIL_ADDRESS)) directorMissing.add(localisationService.cashAdvanceApplicationStepTwoFormTitlesEmail)
        if (!psc.phoneNumber.isValid()) directorMissing.add(localisationService.cashAdvanceApplicationStepTwoFormTitlesNumber)
        if (!psc.address.isValid(AddressPurpose.SolvoTro)) directorMissing.add(
            localisationService.cashAdvanceApplicationStepTwoFormTitlesAddress
        )
    }

    val directorText = directorMissing.joinToString(", ")

    if (directorText.isNotEmpty()) {
        sections.add("${localisationService.cashAdvanceApplicationStepTwoTitle}: $directorText")
    }

    // Having no bank data adds the step four title on its own, with no field list.
    if (!model.openBankingConnectionIds.isNotNullOrEmpty() && !model.bankStatementFiles.isNotNullOrEmpty()) {
        sections.add(localisationService.cashAdvanceApplicationStepFourTitle)
    }

    return sections
}
