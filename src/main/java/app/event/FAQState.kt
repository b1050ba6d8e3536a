package app.event

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.FAQUIData

/**
 * Состояние FAQ
 */
data class FAQState(
    val action: FAQUIData,
    val navigation: FaqLoadState,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState() = baseState
}
