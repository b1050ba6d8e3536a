package stripeverification

import com.sybevex.core.ui.composables.text.Highlight

/** What the identity-verification screen shows for the current onboarding status. */
data class StripeUiData(
    val igniteCtaTitle: String,
    val igniteImage: Int,
    val requestDescription: String,
    val requestTitle: String,
    val stripeTitle: String,
    val isRefreshing: Boolean,
    val hasActions: Boolean,
    val description: List<Highlight> = emptyList()
) {
    /** The status collector's names: the CTA title and the refresh indicator. */
    fun copy(ctaText: String, isLoading: Boolean) = copy(igniteCtaTitle = ctaText, isRefreshing = isLoading)

    /** The status card's names for the request copy and its highlighted words. */
    val title: String get() = requestTitle
    val body: String get() = requestDescription
    val highlights: List<Highlight> get() = description

    /** The continue callback's name for hasActions. */
    val isChecked: Boolean get() = hasActions
}
