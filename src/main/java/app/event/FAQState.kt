package app.event

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import faq.FaqAction

/**
 * Состояние FAQ
 */
data class FaqState(
    val currentTab: FaqTab,
    val currentLangState: FaqLoadState,
    val baseState: BaseState,
    val action: FaqAction = FaqAction.Idle,
) : BaseViewModel2() {
    override fun getState() = baseState
}

/** The FAQ's tabs: it opens on DEFAULT, and SwitchTab moves it to SECONDARY. */
enum class FaqTab { DEFAULT, SECONDARY }

/** Where loading the FAQ's language stands; a tab switch sets it back to INITIAL. */
enum class FaqLoadState { INITIAL }
