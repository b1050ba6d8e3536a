/*
 * Holds onboarding localisation text as a tree of immutable data classes that Gson fills from
 * JSON, each property bound to its JSON key through @SerializedName. The top level splits into
 * shared call-to-action labels, per-screen text and tutorial steps. Each tutorial step nests its
 * own button label type.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection rather than through the constructor, so a key absent
 * from the JSON leaves even a non-nullable property null at runtime; only the nullable ones show
 * that in the type.
 */
data class OnBoarding(
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("screens")
    val screens: Screens?,
    @SerializedName("tutorial")
    val tutorial: Tutorial
) {
    data class Cta(
        @SerializedName("done")
        val done: String?,
        @SerializedName("skip")
        val skip: String?
    )

    /**
     * Gson skips JSON keys with no matching property, so any screen entry besides "two" is dropped
     * when parsing.
     */
    data class Screens(
        @SerializedName("two")
        val two: Two
    ) {
        data class Two(
            @SerializedName("order_in")
            val orderIn: OrderIn?
        ) {
            data class OrderIn(
                @SerializedName("body")
                val body: String?,
                @SerializedName("title")
                val title: String?
            )
        }
    }

    data class Tutorial(
        @SerializedName("complete_bank")
        val completeBank: CompleteBank,
        @SerializedName("complete_kyc")
        val completeKyc: CompleteKyc,
        @SerializedName("congrats")
        val congrats: Congrats,
        @SerializedName("welcome")
        val welcome: Welcome
    ) {
        data class CompleteBank(
            @SerializedName("body")
            val body: String,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("title")
            val title: String
        ) {
            /**
             * Each tutorial step declares its own nested Cta, separate from OnBoarding.Cta,
             * holding one button label keyed by that step's action.
             */
            data class Cta(
                @SerializedName("add")
                val add: String
            )
        }

        data class CompleteKyc(
            @SerializedName("body")
            val body: String,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("title")
            val title: String
        ) {
            data class Cta(
                @SerializedName("verify")
                val verify: String
            )
        }

        data class Congrats(
            @SerializedName("body")
            val body: String,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("title")
            val title: String
        ) {
            data class Cta(
                @SerializedName("order")
                val order: String
            )
        }

        data class Welcome(
            @SerializedName("body")
            val body: String,
            @SerializedName("title")
            val title: String
        )
    }
}
