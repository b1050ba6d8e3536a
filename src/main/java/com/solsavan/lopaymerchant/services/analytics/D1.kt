package com.solsavan.lopaymerchant.services.analytics

import io.branch.referral.util.BRANCH_STANDARD_EVENT
import org.json.JSONObject

/**
 * One deep-link attribution event being built: a tells a standard event from a custom one, b is
 * its name, c its top-level properties, d its standard properties (revenue), e its custom data and
 * f its content items.
 */
class D1 private constructor(name: String) {
    val a: Boolean = BRANCH_STANDARD_EVENT.entries.any { it.getName() == name }
    val b: String = name
    val c: HashMap<String, Any> = HashMap()
    val d = JSONObject()
    val e = JSONObject()
    val f: List<Any> = emptyList()

    companion object {
        @JvmStatic
        fun b(name: String) = D1(name)
    }
}
