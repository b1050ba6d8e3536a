package com.solsavan.core.utils.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.sybevex.core.ui.composables.text.TextComposables

/** The onboarding banner the charge screen shows while the account set-up is unfinished. */
object OnboardingUi {
    /** The banner in the composer's form: the pill's title, message and progress; a tap runs its onClick. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun OnboardingBanner(modifier: Modifier?, data: AccountSetupProgressData, composer: Composer?, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { Banner(modifier ?: Modifier, data) }
        (content as (Composer, Int) -> Unit)(composer!!, 0)
    }

    @Composable
    private fun Banner(modifier: Modifier, data: AccountSetupProgressData) {
        Column(modifier.clip(data.shape ?: RectangleShape).clickable(onClick = data.onClick)) {
            TextComposables.ConditionalText(text = data.title)
            if (data.message.isNotEmpty()) TextComposables.BodyText(text = data.message)
            AccountSetupProgressBar(Modifier.fillMaxWidth(), data.progress)
        }
    }
}
