/*
 * Adds a null-safe sole-trader check on BusinessTypeModel, which Java sees as BusinessTypeModelKt.
 */
@file:JvmName("BusinessTypeModelKt")

package com.domain.data.dto.gettingStarted

import java.util.Locale

/**
 * True on the id or exact name, or a lowercased name containing "sole" or "individual"; a null
 * receiver returns false.
 */
fun BusinessTypeModel?.isSoleTrader(): Boolean {
    return (this?.id == "individualSoleTrader") ||
            this?.name == "Individual / Sole trader" ||
            this?.name?.lowercase(Locale.ROOT)?.contains("sole")
                ?: false ||
                this?.name?.lowercase(Locale.ROOT)?.contains("individual") ?: false
}
