package com.sybevex.core.ui.composables.onboarding

import androidx.compose.ui.graphics.Shape
import com.solsavan.core.base.UIRowOption
import com.sybevex.core.ui.composables.text.Highlight

/** The account-setup progress pill: how far onboarding is, its texts, and where a tap leads. */
data class AccountSetupProgressData(
    val progress: Int,
    val title: String,
    val message: String = "",
    val highlights: List<Highlight> = emptyList(),
    val options: List<UIRowOption> = emptyList(),
    val shape: Shape? = null,
    val onClick: () -> Unit = {},
) {
    val onBoardingPercentage: Int get() = progress

    /** The pill at another onboarding percentage. */
    fun copy(onBoardingPercentage: Int) = copy(progress = onBoardingPercentage)

    /** The pill's key in the checklist. */
    val itemTag: String get() = title

    fun hasOption(option: UIRowOption) = option in options

    companion object {
        /** The compiled copy: the progress and the shape, each kept where its bit (0, 5) of [defaults] is set. */
        @JvmStatic
        fun copyOf(data: AccountSetupProgressData, progress: Int, shape: Shape?, defaults: Int) = data.copy(
            progress = if (defaults and 1 != 0) data.progress else progress,
            shape = if (defaults and (1 shl 5) != 0) data.shape else shape,
        )
    }
}

/** The progress pill under the name the account-setup collector reads. */
typealias ProgressPill = AccountSetupProgressData
