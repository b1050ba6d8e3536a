/*
 * Builds fixed cash advance domain objects from literals, with no input and no shared state, so
 * every call returns newly constructed values. The larger stubs are composed from the smaller
 * ones. The advance response embeds the offer list and the activity list by calling their
 * builders. The payment, markdown and pre-populated details builders stand alone. Several values
 * are null, empty or duplicated.
 */
package com.domain.domain.model.cashAdvance

import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.domain.data.dto.gettingStarted.BusinessTypeModel
import com.domain.domain.model.activities.ActivityDomainModel
import com.domain.domain.model.activities.MerchantActivityItemStatus
import com.domain.domain.model.activities.MerchantActivityType
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.bankAccounts.PayoutAccountType
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.PercentageModel
import com.domain.domain.model.common.PriceDomainModel

/**
 * Fixed result with pendingApproval set to false; a test that needs the pending case must build
 * its own AcceptOfferModel.
 */
fun acceptOfferModelStub(): AcceptOfferModel {
    return AcceptOfferModel(
        id = "rhoncus",
        pendingApproval = false,
    )
}

/**
 * Response in the PendingApplication status, with no reason and shouldRedirect false. It calls
 * getCashAdvanceOffersStub and activitiesStub on every invocation, so the nested lists are new
 * instances each time. acceptedOffer is built separately, with the same arguments as the sixth
 * offer in that list. availableAdvanceAmount spans 100000 to 500000, which puts the first offer's
 * approved amount of 50000 below minValue.
 */
fun advanceResponseDomainModelStub(): AdvanceResponseDomainModel {
    // currentLoansTotalAmountDue is smaller than currentLoansTotalAmount, so any difference
    // derived from the two comes out as 275000 minus 100000, which is 175000.
    return AdvanceResponseDomainModel(
        shouldRedirect = false,
        status = CashAdvanceStatus.PendingApplication,
        reason = null,
        currentLoansTotalAmount = PriceDomainModel(amount = 275000),
        currentLoansTotalAmountDue = PriceDomainModel(amount = 100000),
        maximumAdvanceAmount = PercentageModel(200, 1000),
        cashAdvanceOffers = getCashAdvanceOffersStub(),
        acceptedOffer = AdvanceOfferDomainModel(
            "aptent",
            "",
            "",
            pmrPeriodSeconds = 12,
            repaymentPercentage = PercentageModel(200, 1000),
            approvedAmount = PriceDomainModel(amount = 150000),
            totalRepaymentAmount = PriceDomainModel(amount = 790),
            amountDue = PriceDomainModel(amount = 653),
            totalCommissionAmount = PriceDomainModel(amount = 4594),
        ),
        activities = activitiesStub(),
        availableAdvanceAmount = AdvanceResponseDomainModel.AvailableAdvanceAmount(
            minValue = PriceDomainModel(amount = 100000),
            maxValue = PriceDomainModel(amount = 500000),
        ),
    )
}

/**
 * Breakdown where paying from balance is available and its range starts at the full payment
 * amount. minValue and the full payment are both 3033, and maxValue is 3074, a spread of 41.
 * topUpAmount, at 6715, lies above maxValue.
 */
fun extraPaymentDetailsModelStub(): BalancePaymentDetailsModel {
    return BalancePaymentDetailsModel(
        fullPayment = BalancePaymentDetailsModel.FullPaymentBreakdown(PriceDomainModel(amount = 3033)),
        usingBalance = BalancePaymentDetailsModel.UsingBalanceBreakdown(
            isAvailable = true,
            minValue = PriceDomainModel(amount = 3033),
            maxValue = PriceDomainModel(amount = 3074),
            topUpAmount = PriceDomainModel(amount = 6715),
        ),
    )
}

/**
 * Response with paymentIntentDetails set to null, so consumers see the case where no payment
 * intent is returned.
 */
fun extraPaymentResponseModelStub(): ExtraPaymentResponseModel {
    return ExtraPaymentResponseModel(
        paymentIntentDetails = null,
    )
}

/**
 * Six offers that share the same first argument and two empty strings, so they cannot be told
 * apart by those fields. approvedAmount runs 50000, 100000, 300000, 500000, 200000, 150000, which
 * is not sorted. totalCommissionAmount is 4594 and pmrPeriodSeconds is 12 in every entry. Any
 * ordering or lookup by amount is left to the caller.
 */
fun getCashAdvanceOffersStub(): List<AdvanceOfferDomainModel> {
    // Each AdvanceOfferDomainModel call passes three positional arguments before the named ones,
    // and Kotlin binds them by position. Two of these are strings of the same type, so reordering
    // the constructor's leading parameters would silently change which field receives which value.
    return listOf(
        AdvanceOfferDomainModel(
            "aptent",
            "",
            "",
            pmrPeriodSeconds = 12,
            repaymentPercentage = PercentageModel(200, 1000),
            approvedAmount = PriceDomainModel(amount = 50000),
            totalRepaymentAmount = PriceDomainModel(amount = 7869),
            amountDue = PriceDomainModel(amount = 6253),
            totalCommissionAmount = PriceDomainModel(amount = 4594),
        ),
        AdvanceOfferDomainModel(
            "aptent",
            "",
            "",
            pmrPeriodSeconds = 12,
            repaymentPercentage = PercentageModel(300, 1000),
            approvedAmount = PriceDomainModel(amount = 100000),
            totalRepaymentAmount = PriceDomainModel(amount = 769),
            amountDue = PriceDomainModel(amount = 653),
            totalCommissionAmount = PriceDomainModel(amount = 4594),
        ),
        AdvanceOfferDomainModel(
            "aptent",
            "",
            "",
            pmrPeriodSeconds = 12,
            repaymentPercentage = PercentageModel(150, 1000),
            approvedAmount = PriceDomainModel(amount = 300000),
            totalRepaymentAmount = PriceDomainModel(amount = 7690),
            amountDue = PriceDomainModel(amount = 6593),
            totalCommissionAmount = PriceDomainModel(amount = 4594),
        ),
        AdvanceOfferDomainModel(
            "aptent",
            "",
            "",
            pmrPeriodSeconds = 12,
            repaymentPercentage = PercentageModel(900, 1000),
            approvedAmount = PriceDomainModel(amount = 500000),
            totalRepaymentAmount = PriceDomainModel(amount = 7694),
            amountDue = PriceDomainModel(amount = 659),
            totalCommissionAmount = PriceDomainModel(amount = 4594),
        ),
        AdvanceOfferDomainModel(
            "aptent",
            "",
            "",
            pmrPeriodSeconds = 12,
            repaymentPercentage = PercentageModel(200, 1000),
            approvedAmount = PriceDomainModel(amount = 200000),
            totalRepaymentAmount = PriceDomainModel(amount = 690),
            amountDue = PriceDomainModel(amount = 593),
            totalCommissionAmount = PriceDomainModel(amount = 4594),
        ),
        AdvanceOfferDomainModel(
            "aptent",
            "",
            "",
            pmrPeriodSeconds = 12,
            repaymentPercentage = PercentageModel(200, 1000),
            approvedAmount = PriceDomainModel(amount = 150000),
            totalRepaymentAmount = PriceDomainModel(amount = 790),
            amountDue = PriceDomainModel(amount = 653),
            totalCommissionAmount = PriceDomainModel(amount = 4594),
        ),
    )
}

/**
 * Four repayment activities that are identical except for activityTime, which decreases down the
 * list. They share one id and one instanceId, so code that keys or deduplicates by id would keep
 * only one of them. activityTime stays an ISO 8601 UTC string and is not parsed here.
 */
fun activitiesStub(): List<ActivityDomainModel> {
    // Every amount is 1569, so the four entries total 6276.
    return listOf(
        ActivityDomainModel(
            id = "08fa042b-bfb3-4085-b4f2-c35ed36ae95e",
            activityType = MerchantActivityType.CashAdvanceRepayment,
            instanceId = "CashAdvanceRepayment",
            status = MerchantActivityItemStatus.Success,
            amount = PriceDomainModel(amount = 1569),
            activityTime = "2024-06-18T08:26:00.095Z",
        ),
        ActivityDomainModel(
            id = "08fa042b-bfb3-4085-b4f2-c35ed36ae95e",
            activityType = MerchantActivityType.CashAdvanceRepayment,
            instanceId = "CashAdvanceRepayment",
            status = MerchantActivityItemStatus.Success,
            amount = PriceDomainModel(amount = 1569),
            activityTime = "2024-06-13T13:37:08.337Z",
        ),
        ActivityDomainModel(
            id = "08fa042b-bfb3-4085-b4f2-c35ed36ae95e",
            activityType = MerchantActivityType.CashAdvanceRepayment,
            instanceId = "CashAdvanceRepayment",
            status = MerchantActivityItemStatus.Success,
            amount = PriceDomainModel(amount = 1569),
            activityTime = "2024-06-13T01:27:21.424Z",
        ),
        ActivityDomainModel(
            id = "08fa042b-bfb3-4085-b4f2-c35ed36ae95e",
            activityType = MerchantActivityType.CashAdvanceRepayment,
            instanceId = "CashAdvanceRepayment",
            status = MerchantActivityItemStatus.Success,
            amount = PriceDomainModel(amount = 1569),
            activityTime = "2024-06-12T01:26:43.087Z",
        ),
    )
}

/**
 * Returns one Markdown document as a single literal with embedded newlines. It covers headings at
 * two levels, an ordered list, a bulleted list, bold and italic emphasis, a blockquote and inline
 * links.
 */
fun markdownStub(): String {
    // Blocks are separated by blank lines, which Markdown needs to start a new paragraph, list or
    // quote, and the text ends with a trailing newline.
    return "# Est sic\n\n## Mihi visa ferrum callidus imperat\n\nLorem markdownum es iacet. Neve feminea. Egregius nec hoc vivit Iuppiter\n[spatium](http://etvulnere.io/nisi), nos coierunt inmensos.\n\n1. Mihi Orion\n2. Quaerens sacer\n3. Tamen serpente\n4. Abis sed fractaque facta tot per non\n\n## Guttae prius Rhodosque\n\nIam mihi greges dedit vectus signat est inter coniugis et gurgite blandis\nrostris umbrosa; dixit [sibi isse quid](http://www.ut.org/thyrsoexspectatus).\nInveniunt nascique cornigeris habet de sacros tamquam. Ut Aetne dum, equi, nec\nlassa Parcite clipeo transcribere domos. Corpora rexit utque illius, nos cornua\ntelum, patulis moverat: sua sua dispositam [quies](http://plus-haec.io/)\npraesente inde. Ferro tribuisse o inductas rapis.\n\n- Quam matris Pandione\n- Tu melior viscata\n- Utque olim nec probarunt nunc fluctu conduntur\n- Perseus pugnax\n- Tu quod\n- Cumulumque Taenaria sonat aetherioque domus deseruere tremenda\n\n## Unguibus utraque\n\nPedes digitosque Lycabas crine. Fluctibus urit montes formatus proturbat\ngesserunt saepe tolles; pereat. Quoque *nata quater* tibi Caulonaque secundo, ne\nvulnera frena. Enim exposcere conata et de adclinavit nostra nubibus possedit:\nsunt.\n\n> Timor nec nymphae culpa diva illa sim si **iactari dolorque** ungues,\n> bifurcum. Medio **matribus** dearum, corpora sepulcro, quam recentes! Sceleris\n> et **Lyctia** vulnere Cecropis Theseus duratos tantum et puer digitoque sedes\n> quam sedes.\n\nRemansit magistris valet, et hiatu est: Tarpeias fregit ritus\n[pietas](http://www.moenia.io/) deducite rabidi; **quo** attollo. Cingebant\niungit tempora, ego extensus et corpus matutina. In sit lacrimis stantes caput\nmedullis, dum languescuntque trahens accipit deus communis! **Ulixem genus**:\nursi sed illo aemula inclusaque iaculum iram praesens aethera Hesperio\n[superavit](http://nihilvitae.io/) perarantem. Male sustulit undas summum:\nstolidae respicit ad umquam ille carpe remansit virentes.\n"
}

/**
 * Pre-filled business details in which both addresses are built from identical arguments,
 * directors is empty and there is one significant person. On the payout account, accountType and
 * accountOpenStatus are null while payoutAccountType is BankAccount. The business type has
 * markedAsHidden set to true.
 */
fun prePopulatedDetailsDomainModelStub(): PrePopulatedDetailsDomainModel {
    // Each AddressDomainModel call mixes a leading and a trailing positional null with named
    // arguments. Kotlin accepts this only while every named argument stays in its own position, so
    // the named ones cannot be reordered, and the nulls bind to the first and seventh parameters.
    return PrePopulatedDetailsDomainModel(
        businessName = "Mara Quill",
        businessPhone = "7700900123",
        crn = "ABC 12567",
        businessAddress = AddressDomainModel(
            null,
            thoroughfarePremises = "10",
            billingPostCode = "SW1 2NF",
            billingCountry = "England",
            billingThoroughfareName = "Victoria Street",
            billingPostTown = "London",
            null,
        ),
        payoutAccount = BankAccountDomainModel(
            accountName = "Nora Bell",
            bankName = "Bizz",
            accountNumber = "11223344",
            accountType = null,
            accountCountry = "Germany",
            sortCode = "04-00-04",
            currency = "egestas",
            accountIsPrimary = false,
            nameOnAccount = "Owen Frost",
            swiftBIC = "123",
            accountCreated = "20-20-2022",
            accountOpenStatus = null,
            payoutAccountType = PayoutAccountType.BankAccount,
        ),
        businessTypeName = BusinessTypeModel(
            name = "partnershipLlp",
            displayName = "Partnership (LLP)",
            iconCode = "outlined.Domain",
            iconColor = "#007AFF",
            markedAsHidden = true,
        ),
        businessSubCategory = BusinessSubCategoryModel(
            id = 3073,
            name = "Ivy Marsh",
        ),
        directors = emptyList(),
        significantPersons = listOf(
            SolvoTroDomainModel(
                jobTitle = "dolores",
                email = "paul@mail.example",
                firstName = "Paul",
                lastName = "Finch",
                phoneNumber = "7700900123",
                dateOfBirth = "1996-04-27T00:00:00.000Z",
                address = AddressDomainModel(
                    null,
                    thoroughfarePremises = "10",
                    billingPostCode = "SW1 2NF",
                    billingCountry = "England",
                    billingThoroughfareName = "Victoria Street",
                    billingPostTown = "London",
                    null,
                ),
                beneficiaryOwnershipPercentage = PercentageModel(200, 1000),
            ),
        ),
    )
}
