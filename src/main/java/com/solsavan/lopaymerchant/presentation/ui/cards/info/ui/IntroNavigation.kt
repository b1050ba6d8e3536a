/*
 * Lets callers that hold a raw Composer show the composable IntroScreen. The call's arguments go
 * into a composable lambda, which then runs straight in that composer. A null modifier falls back
 * to the plain Modifier.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.intro.ui.IntroScreen

/** The intro screen in the calling form that composed code uses: it takes the caller's composer. */
object IntroNavigation {
    /**
     * The cast works because a composable lambda takes the composer and an int of change flags
     * when it runs; that is the form the lambda is invoked in.
     */
    @Suppress("UNCHECKED_CAST")
    fun IntroScreen(
        isLoading: Boolean,
        isUsLocale: Boolean,
        isLargeScreen: Boolean,
        hasReferralCode: Boolean,
        modifier: Modifier?,
        localisationService: LocalisationService,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // The lambda captures every argument as given; the modifier is the only one defaulted.
        val content: @Composable () -> Unit = {
            IntroScreen(
                isLoading, isUsLocale, isLargeScreen, hasReferralCode, modifier ?: Modifier,
                localisationService, onPrimaryClick, onSecondaryClick
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
