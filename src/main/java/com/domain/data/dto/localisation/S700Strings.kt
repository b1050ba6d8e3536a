/*
 * Models localized text as nested immutable data classes split into Intro and Order groups. Every
 * property is nullable, so callers must handle any absent value. Intro.settings reuses the shared
 * BodyCtaTitle type.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle

data class S700Strings(
    val intro: Intro?,
    val order: Order?,
) {
    data class Intro(
        val cta: Cta?,
        val settings: BodyCtaTitle?,
        val subtitle: String?,
        val title: String?,
        val titleHighlight: String?,
    ) {
        /**
         * Separate from Order.Cta despite identical fields, so the two are distinct types and not
         * interchangeable.
         */
        data class Cta(
            val primary: String?,
            val secondary: String?,
        )
    }

    data class Order(
        val body: String?,
        val cta: Cta?,
        val features: List<Feature>?,
        val loyalty: Loyalty?,
        val loyaltyConfirmation: String?,
        val title: String?,
    ) {
        data class Cta(
            val primary: String?,
            val secondary: String?,
        )

        data class Feature(
            val title: String?,
            val titleItalicHighlight: String?,
        )

        /**
         * Its features are plain strings, unlike Order.features, which holds Feature objects.
         */
        data class Loyalty(
            val body: String?,
            val cta: String?,
            val features: List<String>?,
            val footer: String?,
            val footerHighlight: String?,
            val info: String?,
            val title: String?,
        )
    }
}
