/*
 * Holds the account-setup section of the localisation payload, which Gson fills from JSON. Each
 * property is bound to the key in its SerializedName annotation, or to its own name where it has
 * none, as with stripe, body or cta. Nested classes mirror nested JSON objects, and several shapes
 * are reused: Pill for both pill and setup_complete_pill, Verification for stripe,
 * video_verification and requested documentation, and BodyCtaTitle for many cards. The classes
 * hold only data, with no logic or shared state.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * The top-level title is read from the key title_new, so a plain title key at this level is not
 * bound to anything. businessTypes is typed Any?, so Gson returns whatever the JSON holds: a map
 * for an object, a list for an array, a Double for a number or a String for text. Callers must
 * cast it before use.
 */
data class AccountSetupStrings(
    @SerializedName("business_income") val businessIncome: BusinessIncome?,
    @SerializedName("business_selection") val businessSelection: BodyCtaTitle?,
    @SerializedName("business_types") val businessTypes: Any?,
    @SerializedName("claim_reward_pill") val claimRewardPill:ClaimRewardPill?,
    @SerializedName("home") val home: Home?,
    @SerializedName("journey_selection") val journeySelection: JourneySelection?,
    @SerializedName("identity_verification_status")val identityVerificationStatus:IdentityVerificationStatus?,
    @SerializedName("pill") val pill:Pill?,
    @SerializedName("setup_complete_pill") val setupComplete:Pill?,
    @SerializedName("previous_provider") val previousProvider: PreviousProvider?,
    val stripe:Verification,
    @SerializedName("title_new") val title: String?,
    @SerializedName("video_verification") val videoVerification: Verification?
) {
    /**
     * Its JSON keys match its property names, so no annotations are needed.
     */
    data class ClaimRewardPill(
        val body:String?,
        val cta:String?,
        val highlight:String?,
        val title:String?
    )
    /**
     * Each item_ key is one journey card, and every card has the same BodyCtaTitle shape.
     */
    data class JourneySelection(
        @SerializedName("body") val body: String?,
        @SerializedName("item_card_reader") val itemCardReader: BodyCtaTitle?,
        @SerializedName("item_equipments") val itemEquipments: BodyCtaTitle?,
        @SerializedName("item_other") val itemOther: BodyCtaTitle?,
        @SerializedName("item_paid_card_reader") val itemPaidCardReader: BodyCtaTitle?,
        @SerializedName("item_payment_terminal") val itemPaymentTerminal: BodyCtaTitle?,
        @SerializedName("item_tap_to_pay") val itemTapToPay: BodyCtaTitle?,
        @SerializedName("title") val title: String?
    )

    /**
     * Reused for both pill and setup_complete_pill, so both JSON objects must carry the same three
     * keys.
     */
    data class Pill(
        @SerializedName("body") val body: String?,
        @SerializedName("highlight") val highlight: String?,
        @SerializedName("title") val title: String?,
    )

    /**
     * Shared by stripe, video_verification and stripe_requested_documentation. helper nests a
     * BodyCtaTitle, and loading_cta is a separate string from cta.
     */
    data class Verification(
        val cta:String?,
        val helper:BodyCtaTitle?,
        @SerializedName("loading_cta") val loadingCta:String?,
        val title:String?
    )

    /**
     * Its one field reuses Verification under the key stripe_requested_documentation.
     */
    data class IdentityVerificationStatus(
        @SerializedName("stripe_requested_documentation")
        val stripeRequestedDocumentation: Verification
    )

    /**
     * options is read as a nested object holding the two choice labels.
     */
    data class PreviousProvider(
        @SerializedName("body") val body: String?,
        @SerializedName("options") val options: Options?,
        @SerializedName("title") val title: String?
    ) {
        /**
         * Distinct from BusinessIncome.Options, although both carry no_previous, so the two cannot
         * be swapped.
         */
        data class Options(
            @SerializedName("no_previous") val noPrevious: String?,
            @SerializedName("other") val other: String?
        )
    }

    /**
     * personalise has no annotation, so it is bound to the JSON key personalise.
     */
    data class Home(
        @SerializedName("cta") val cta: CTA?,
        @SerializedName("section_about_you") val sectionAboutYou: SectionAboutYou?,
        @SerializedName("section_required_to_pay") val sectionRequiredToPay: SectionRequiredToPay?,
        val personalise: Personalise
    ) {
        /**
         * registration and statement_descriptor use BodyCtaTitle, while the other three entries
         * use Section, which adds other_states.
         */
        data class SectionRequiredToPay(
            @SerializedName("bank_account") val bankAccount: Section?,
            @SerializedName("business_type") val businessType: Section?,
            @SerializedName("identity_verification") val identityVerification: Section?,
            @SerializedName("registration") val registration: BodyCtaTitle?,
            @SerializedName("statement_descriptor") val statementDescriptor: BodyCtaTitle?,
            @SerializedName("title") val title: String?
        ) {
            /**
             * Has the same fields as Personalise.Section but is a separate type, so values must be
             * copied field by field to move between the two.
             */
            data class Section(
                @SerializedName("body") val body: String?,
                @SerializedName("other_states") val otherStates: OtherStates?,
                @SerializedName("title") val title: String?
            ) {
                /**
                 * completed holds the label for the completed state.
                 */
                data class OtherStates(
                    @SerializedName("completed") val completed: String?
                )
            }

        }

        /**
         * Each card under this section has the BodyCtaTitle shape.
         */
        data class SectionAboutYou(
            @SerializedName("body") val body: String?,
            @SerializedName("business") val business: BodyCtaTitle?,
            @SerializedName("income") val income: BodyCtaTitle?,
            @SerializedName("previous_provider") val previousProvider: BodyCtaTitle?,
            @SerializedName("title") val title: String?
        )

        /**
         * Holds only the claim_reward label.
         */
        data class CTA(
            @SerializedName("claim_reward") val claimReward: String?
        )

        /**
         * Groups account_type and payment_methods as Sections with their own completed labels.
         */
        data class Personalise(
            @SerializedName("account_type") val accountType: Section?,
            @SerializedName("body") val body: String?,
            @SerializedName("payment_methods") val paymentMethods: Section?,
            @SerializedName("title") val title: String?
        ) {
            /**
             * Mirrors SectionRequiredToPay.Section but is declared separately.
             */
            data class Section(
                @SerializedName("body") val body: String?,
                @SerializedName("other_states") val otherStates: OtherStates?,
                @SerializedName("title") val title: String?
            ) {
                /**
                 * completed is the only state label read here.
                 */
                data class OtherStates(
                    @SerializedName("completed") val completed: String?
                )
            }
        }
    }


    /**
     * The keys less_than, no_previous and over_amount map to lessThan, noPrevious and overAmount.
     */
    data class BusinessIncome(
        @SerializedName("body") val body: String?,
        @SerializedName("options") val options: Options?,
        @SerializedName("title") val title: String?
    ) {
        /**
         * Each option is a plain label string.
         */
        data class Options(
            @SerializedName("less_than") val lessThan: String?,
            @SerializedName("no_previous") val noPrevious: String?,
            @SerializedName("over_amount") val overAmount: String?
        )
    }
}
