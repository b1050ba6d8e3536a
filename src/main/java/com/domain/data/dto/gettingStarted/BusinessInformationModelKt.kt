/*
 * Decides whether a business counts as a sole trader, judging from its typeId or type fields.
 */
@file:JvmName("BusinessInformationModelKt")

package com.domain.data.dto.gettingStarted

fun BusinessInformationModel.isSoleTrader(): Boolean {
    // The lowercase substring checks also match any type containing "sole" or "individual"
    // anywhere.
    return typeId == "individualSoleTrader" || // Check for the specific typeId first
            type == "Individual / Sole trader" ||
            type?.lowercase()?.contains("sole") == true ||
            type?.lowercase()?.contains("individual") == true
}
