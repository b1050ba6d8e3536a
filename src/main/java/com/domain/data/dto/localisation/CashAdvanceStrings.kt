/*
 * Holds the localised text for the cash-advance screens, which Gson reads from a JSON payload into
 * a tree of nested data classes, one class per screen or section. Callers reach a string by
 * following the tree, section then sub-object then field. Almost every leaf is a nullable String,
 * so a key missing from the payload leaves that field null, and the UI has to decide what to show
 * instead. The classes hold no shared state and need no order of calls, and data classes give
 * value equality and copy().
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Each top-level property maps to a JSON object of the same name. Any property can be null when
 * the payload leaves that section out.
 */
data class CashAdvanceStrings(
    val upsell: Upsell?,
    val upsellIneligible: Upsell?,
    val preQualified: PreQualified?,
    val application: Application?,
    val progress: Progress?,
    val solvoTro: SolvoTro?,
    val uploadStatement: UploadStatement?,

    val offersReceived: OffersReceived?,
    val agreement: Agreement?,
    val advanceDetails: AdvanceDetails?,
    val payExtra: PayExtra?,
    val borrowMore: BorrowMore?,
    val lineItems: LineItems?,

    val cashAdvanceStates: CashAdvanceStates?,
) {
    /**
     * Used twice, for the eligible upsell and the ineligible one, so both objects take the same
     * keys.
     */
    data class Upsell(
        val title: String?,
        val body: String?,
        @SerializedName("body_new")
        val bodyNew: String?,
        val bodyHighlight: String?,
        val cta: Cta?
    ) {
        /**
         * Each section declares its own Cta with the same two fields; these are distinct types, so
         * one section's Cta can't be passed where another's is expected.
         */
        data class Cta(
            val primary: String?,
            val secondary: String?,
        )
    }

    /**
     * The three properties share the Pill shape, so an alert and a pill differ only in which key
     * they are read from.
     */
    data class PreQualified(
        val pill: Pill?,
        val alert: Pill?,
        val alreadyRegistered: Pill?
    ) {
        data class Pill(
            val title: String?,
            val body: String?,
        )
    }

    /**
     * Groups the four application steps with shared terms, buttons and error messages.
     */
    data class Application(
        val creditTnc: String?,
        val info: String?,
        val stepOne: StepOne?,
        val stepTwo: StepTwo?,
        val stepThree: StepThree?,
        val stepFour: StepFour?,
        val tnc: Tnc?,
        val cta: Cta?,
        val missingInformation: BodyCtaTitle,
        val errors: Errors?,
    ) {
        data class Cta(
            val primary: String?,
            val secondary: String?,
        )

        data class StepOne(
            val title: String?,
            val body: String?,
            val websiteInfo: String?,
            val formTitles: FormTitles?
        ) {
            data class FormTitles(
                val name: String?,
                val companyNo: String?,
                val type: String?,
                val category: String?,
                val number: String?,
                val address: String?,
                val website: String?
            )
        }

        /**
         * bodyLtd and bodyIndividual are two versions of the body text; the caller picks one.
         */
        data class StepTwo(
            val title: String?,
            val bodyLtd: String?,
            val bodyIndividual: String?,
            val cta: String?,
            val formTitles: FormTitles?
        ) {
            data class FormTitles(
                val businessTitle: String?,
                val firstName: String?,
                val lastName: String?,
                val dob: String?,
                val email: String?,
                val number: String?,
                val address: String?
            )
        }

        data class StepThree(
            val title: String?,
            val body: String?
        )

        /**
         * statement reuses the OpenBanking shape, so both options carry a title, a body and a
         * completed label.
         */
        data class StepFour(
            val title: String?,
            val body: String?,
            val bodyHighlight: String?,
            val openBanking: OpenBanking?,
            val statement: OpenBanking?
        ) {
            data class OpenBanking(
                val title: String?,
                val body: String?,
                val completed: String?
            )
        }

        data class Tnc(
            val title: String?,
            val body: String?,
            val bodyHighlight: String?,
        )

        data class Errors(
            val email: String?,
            val website: String?,
        )
    }

    data class Progress(
        val title: String?,
        val body: String?,
        val termsTitle: String?,
        val cta: Cta?,
        val steps: Steps?
    ) {
        data class Cta(
            val primary: String?,
            val secondary: String?
        )

        /**
         * Holds fourteen status steps, each with a title and body. The order of declaration here
         * does not set the order in which they are shown.
         */
        data class Steps(
            val provided: Step?,
            val inProgress: Step?,
            val reviewed: Step?,
            val offerAvailable: Step?,
            val infoRequired: Step?,
            val offers: Step?,
            val agreement: Step?,
            val transferred: Step?,
            val declined: Step?,
            val received: Step?,
            val signed: Step?,
            val moneySent: Step?,
            val documentSignRequired: Step?,
            val moneyOnTheWay: Step?
        ) {
            data class Step(
                val title: String?,
                val body: String?
            )
        }
    }

    data class SolvoTro(
        val ownershipPercentage: String?,
        val title: String?
    )

    /**
     * connectAccount supplies a normal body and a bodyNegative body; which one is shown is decided
     * outside this class.
     */
    data class UploadStatement(
        val title: String?,
        val body: String?,
        val requirements: String?,
        val view: String?,
        val uploadDocument: String?,
        val connectAccount: ConnectAccount?
    ) {
        data class ConnectAccount(
            val title: String?,
            val body: String?,
            val bodyNegative: String?,
        )
    }

    // Offers received section (read only)
    data class OffersReceived(
        val title: String?,
        val bodyMultiple: String?,
        val bodySingle: String?,
        val congratulations: String?,
        val cta: Cta?,
        val stepOne: StepOne?,
        val stepTwo: StepTwo?
    ) {
        /**
         * Labels for the primary and secondary buttons of the offers screen.
         */
        data class Cta(
            val primary: String?,
            val secondary: String?,
        )

        data class StepOne(
            val title: String?,
            val selectAmount: String?,
            val offeredAmount: String?,
            val paybackInformation: PaybackInformation?
        ) {
            /**
             * Holds only the labels for the payback explanation; the figures themselves come from
             * elsewhere.
             */
            data class PaybackInformation(
                val title: String?,
                val body: String?,
                val information: String?,
                val cta: String?,
                val paybackPercentage: String?,
            )
        }

        /**
         * bodyHighlight sits next to body and is read as its own key.
         */
        data class StepTwo(
            val title: String?,
            val body: String?,
            val bodyHighlight: String?
        )
    }

    // Agreement section (read only)
    data class Agreement(
        val title: String?,
        val body: String?,
        val agreementTitle: String?,
        val congratulations: String?,
        val tnc: String?,
        val tncHighlight: String?,
        val cta: Cta?
    ) {
        /**
         * Labels for the buttons on the agreement screen.
         */
        data class Cta(
            val primary: String?,
            val secondary: String?,
        )
    }

    // Advance details section (read only)
    data class AdvanceDetails(
        val title: String?,
        val leftToPay: String?,
        val borrowMore: String?,
        val payExtra: String?,
        val progress: String?,
        val seeAll: String?,
        val paidOff: String?,
        val onTrack: String?,
        val offTrack: String?,
        val details: String?,
        val close: String?,
        val offTrackPill: OffTrackPill?
    ) {
        /**
         * Title and body of the pill shown alongside the offTrack status text.
         */
        data class OffTrackPill(
            val title: String?,
            val body: String?
        )
    }

    // Pay extra section (read only)
    data class PayExtra(
        val title: String?,
        val options: String?,
        val pay: String?,
        val body: String?,
        val current: String?,
        val remaining: String?,
        val extra: Extra?,
        val full: Extra?

    ) {
        /**
         * extra and full share this shape, each with a title and a body.
         */
        data class Extra(
            val title: String?,
            val body: String?
        )
    }

    // Borrow more section (read only)
    data class BorrowMore(
        val title: String?,
        val body: String?,
        val notPossible: NotPossible?,
    ) {

        /**
         * Text shown when borrowing more is not possible.
         */
        data class NotPossible(
            val title: String?,
            val body: String?
        )
    }

    /**
     * Labels only: each field names a row such as advanceAmount or totalPayback, and the amounts
     * are filled in by the screen.
     */
    data class LineItems(
        val dateRequested: String?,
        val dateApproved: String?,
        val dateDeclined: String?,
        val advanceAmount: String?,
        val feeApplied: String?,
        val totalPayback: String?,
        val percentage: String?,
        val recommendedRepayment: String?,
        val period: String?,
        val months: String?,
        val tnc: String?,
        val faq: String?,
    )

    // Cash advance states
    data class CashAdvanceStates(
        val eligible: Item?,
        val interested: Item?,
        val awaitingDecision: Item?,
        val awaitingOfferAcceptance: Item?,
        val offersAvailable: Item?,
        val moreInfoRequired: Item?,
        val instantSignRequired: Item?,
        val docuSignRequired: Item?,
        val awaitingFund: Item?
    ) {
        /**
         * Every state shares this title/body pair. The nine states in CashAdvanceStates are
         * separate keys, not an enum, so a state the payload doesn't include is simply null.
         */
        data class Item(
            val title: String?,
            val body: String?
        )
    }
}
