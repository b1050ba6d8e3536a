package app.shop.target

import com.solsavan.lopaymerchant.utils.TargetAppSection
import java.util.Locale

fun findTargetAppSection(section: String): TargetAppSection {
    // Remove everything except letters, digits and spaces
    val sanitized = section.replace("[^A-Za-z\\d ]".toRegex(), "")

    // Return the section whose lowercased name matches, or None if there is none
    return TargetAppSection.entries.firstOrNull {
        // Input case is kept, so only lowercase input matches: "home!" becomes "home".
        it.name.lowercase(Locale.ROOT) == sanitized
    } ?: TargetAppSection.None
}
