package app.info

import io.sentry.hints.h_2

/**
 * Equality-style check that compares only primary, secondary and tertiary; label never affects the
 * result.
 */
class InfoRecord(
    var primary: String? = null,
    var secondary: String?= null,
    var tertiary: String?= null,
    var label: String?= null
) {
    fun hasChanges(information: InfoRecord): Boolean =
        h_2.k(primary, information.primary) or h_2.k(
            secondary, information.secondary
        ) or h_2.k(tertiary, information.tertiary)
    companion object{
        const val UNAVAILABLE = "Unavailable__DefinedByStar"
    }
}
