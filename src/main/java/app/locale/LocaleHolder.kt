/*
 * Wraps a Locale so that equality, hashing and toString all use its language tag, which keeps
 * equals and hashCode consistent for map or set keys.
 */
package app.locale

import java.util.Locale

/**
 * Обёртка над [locale], сравниваемая по языковому тегу
 */
class LocaleHolder(
    /**
     * Локаль
     */
    val locale: Locale,
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other !is LocaleHolder) {
            return false
        } else if (this === other) {
            return true
        }

        // Separately built en-US locales both give "en-US", so they compare equal.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
