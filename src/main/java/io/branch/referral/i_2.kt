package io.branch.referral

import android.content.Context

/** The deep-link client under its short name: g starts it for the app, i gives the running one or null. */
object i_2 {
    @JvmStatic
    fun g(context: Context): Branch = Branch.getAutoInstance(context)

    @JvmStatic
    fun i(): Branch? = runCatching { Branch.getInstance() }.getOrNull()
}
