package io.branch.referral

import org.json.JSONObject

/** Answer to a deep-link session start: the link's parameters, or the error that stopped it. */
interface g_2 {
    fun c(referringParams: JSONObject?, error: l_2?)
}
