/*
 * Hides the clicked view itself, so one instance can serve several views.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import android.view.View
import com.solsavan.core.utils.extensions.gone

class HideViewOnClickListener: View.OnClickListener {

    override fun onClick(v: View) {
        v.gone()
    }
}
