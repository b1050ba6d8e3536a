/*
 * Describes the shape of a JSON block of localised text for account-type screens, which Gson fills
 * by reflection. The nested data classes mirror the JSON nesting, so each level of keys becomes a
 * type that holds strings or further types. Keys in snake_case reach camelCase properties through
 * SerializedName, and any other property is matched under its own name. Almost every property is
 * nullable, so a missing key leaves null rather than a value.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * This is the root of the tree. upgraded and upgradedPremium reuse the same Upgraded type, so both
 * JSON objects are read with the same keys.
 */
data class AccountTypes(
    val selection: Selection?,
    val upgraded: Upgraded?,
    @SerializedName("upgraded_premium")
    val upgradedPremium: Upgraded?,
    @SerializedName("essential_defaulted")
    val essentialDefaulted: BodyCtaTitle?,
    val upsell: Upsell?
) {

    /**
     * Groups the texts of the selection screen: one nested object per account tier, plus shared
     * call-to-action, footer and onboarding labels.
     */
    data class Selection(
        val cta: Cta?,
        val essential: Essential?,
        val footer: Footer?,
        @SerializedName("per_transaction")
        val perTransaction: String?,
        @SerializedName("no_account")
        val noAccount: String?,
        val complete: String?,
        val premium: Premium?,
        val standard: Standard?,
        val subtitle: String?,
        val title: String?,
        @SerializedName("onboarding_selection")
        val onboardingSelection: OnboardingSelection?
    ) {

        data class Cta(
            @SerializedName("more_info")
            val moreInfo: String?,
            val select: String?,
            val later: String?
        )

        data class Essential(
            val alert: Alert?,
            val headline: String?,
            val items: List<Item?>?,
            val title: String?
        ) {

            data class Alert(
                val confirmation: Confirmation?,
                val success: BodyCtaTitle?
            ) {

                data class Confirmation(
                    val body: String?,
                    val cta: Cta?,
                    val title: String?
                ) {

                    data class Cta(
                        @SerializedName("continue")
                        val continueX: String?,
                        val standard: String?
                    )
                }
            }
        }

        data class Footer(
            val fees: Fees?,
            val rewards: Rewards?
        ) {

            data class Fees(
                val text: String?,
                val underline: String?
            )

            data class Rewards(
                val text: String?,
                val underline: String?
            )
        }

        data class Premium(
            val alert: Alert?,
            val headline: String?,
            val items: List<Item?>?,
            val title: String?
        ) {

            data class Alert(
                val success: BodyCtaTitle?
            )
        }

        data class Standard(
            val alert: Alert?,
            val headline: String?,
            val items: List<Item?>?,
            val title: String?
        ) {

            data class Alert(
                val success: Success?
            ) {

                /**
                 * Carries a general body plus separate daily, instant, monthly and weekly body
                 * texts, each read from its own snake_case key.
                 */
                data class Success(
                    val body: String?,
                    val cta: Cta?,
                    @SerializedName("daily_body")
                    val dailyBody: String?,
                    @SerializedName("instant_body")
                    val instantBody: String?,
                    @SerializedName("monthly_body")
                    val monthlyBody: String?,
                    val title: String?,
                    @SerializedName("weekly_body")
                    val weeklyBody: String?
                ) {

                    data class Cta(
                        val threshold: String?
                    )
                }
            }
        }

        data class OnboardingSelection(
            val essential: String?,
            val premium: String?,
            val standard: String?
        )

        data class Item(
            val highlight: String?,
            val string: String?
        )
    }

    /**
     * Shape of both upgraded objects: a body, a title and a Cta whose only key is offers.
     */
    data class Upgraded(
        val body: String?,
        val cta: Cta?,
        val title: String?
    ) {

        data class Cta(
            val offers: String?
        )
    }

    data class Upsell(
        @SerializedName("sick_of_waiting")
        val sickOfWaiting: SickOfWaiting?,
        @SerializedName("my_account")
        val myAccount: MyAccount?,
        val premium: BodyCtaTitle
    ) {

        data class MyAccount(
            val body: String?,
            val title: Title?
        ) {

            /**
             * Holds one title string per tier, premium and standard, under a single JSON object.
             */
            data class Title(
                val premium: String?,
                val standard: String?
            )
        }

        data class SickOfWaiting(
            val body: String?,
            val cta: Cta?,
            val terms: Terms?,
            val title: String?
        ) {

            data class Cta(
                @SerializedName("show_less")
                val showLess: String?,
                @SerializedName("show_more")
                val showMore: String?,
                val upgrade: String?
            )

            /**
             * Pairs a text with a separate underline string, the same two keys that Footer.Fees
             * and Footer.Rewards use.
             */
            data class Terms(
                val copy: String?,
                val underline: String?
            )
        }
    }
}
