/*
 * Checks that getMissingFields adds an entry only for a website or a person's email that fails its
 * pattern, each labelled as step title, colon, field title, from strings the local server
 * localises. Every other field of the details model is fixed, so only the two parameters of
 * details() change the result.
 */
package com.domain.domain.model.cashAdvance

import android.app.Application
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.domain.data.dto.gettingStarted.BusinessTypeModel
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.bankAccounts.PayoutAccountType
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.config.CountryDomainModel
import localserver.LocalServer
import localserver.localisation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrePopulatedDetailsMissingFieldsTest {
    private val server = LocalServer(0).start()

    @After
    fun stop() = server.close()

    /**
     * One address serves both the business and the person with significant control.
     */
    private val address = AddressDomainModel(null, "10", "SW1 2NF", null, "Victoria Street", "London",
        CountryDomainModel("GB", "United Kingdom", "", null, null, false, null))

    /**
     * The first assertion, with a valid website and email, shows that the fixed fields add no
     * entries.
     */
    private fun details(website: String?, email: String) = PrePopulatedDetailsDomainModel(
        name = "Mara Quill", phoneNumber = "07700900123", website = website, companiesHouseNo = "12345678",
        address = address, businessType = BusinessTypeModel("individualSoleTrader", "Individual / Sole trader", "", "", false),
        externalAccount = BankAccountDomainModel("Nora Bell", "individual", country = "GB", currencyCode = "GBP", id = "ba",
            isDefaultForCurrency = true, name = "Bank", payoutMethods = null, type = PayoutAccountType.values().first()),
        businessCategory = BusinessSubCategoryModel(5812, "Cafe"), additionalRequiredProperties = emptyList(),
        openBankingConnectionIds = listOf("ob1"),
        personsWithSignificantControl = listOf(SolvoTroDomainModel(null, "director", email, "Paul", "Finch",
            "07700900123", "1996-04-27", address, null)),
    )

    @Test
    fun websiteAndEmailAreListedOnlyWhenTheyFailTheirPatterns() {
        val app = RuntimeEnvironment.getApplication()
        // The expected entries are built from these same strings, so the check follows the
        // localised text rather than fixed wording.
        val strings = server.localisation(app)

        assertEquals(emptyList<String>(), details("https://www.example.com", "paul@mail.example").getMissingFields(strings))
        // Both invalid values fail their patterns; the website entry, under step one, comes before
        // the email entry, under step two.
        assertEquals(
            listOf(
                "${strings.cashAdvanceApplicationStepOneTitle}: ${strings.cashAdvanceApplicationStepOneFormTitlesWebsite}",
                "${strings.cashAdvanceApplicationStepTwoTitle}: ${strings.cashAdvanceApplicationStepTwoFormTitlesEmail}",
            ),
            details("not a site", "paul at mail").getMissingFields(strings),
        )
    }
}
