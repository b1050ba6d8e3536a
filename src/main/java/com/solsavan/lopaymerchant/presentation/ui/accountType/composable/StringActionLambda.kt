package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import android.content.Context
import com.solsavan.core.utils.extensions.openUrlInBrowser

class StringActionLambda(
    context: Context,
    mode: Int
) : Function1<String, Unit> {

    val mode: Int = mode
    val context: Context = context

    /**
     * Every mode does the same thing: the url goes straight to openUrlInBrowser with false.
     */
    override fun invoke(url: String) {
        context.openUrlInBrowser(url, false)
    }
}

/** The link handler under the name the content lambdas build it by. */
typealias LinkClickLambda = StringActionLambda
