/*
 * Supplies composable content in two modes chosen by kind. Kind 0 delegates to
 * MainActivityContentLambda with the activity's network monitor, view model and localisation
 * service. Any other kind reads the view model's reader connectivity popup. It shows the
 * readerPopupCompose view and emits the popup when a value is present, and hides that view when
 * the value is null.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.solsavan.core.utils.extensions.UiUtils.Companion.ProvideAppLocals
import com.solsavan.core.utils.extensions.gone
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2

class ReaderPopupContent(
    private val activity: MainActivity,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 3) == 2 && composer.skipping) {
            // Skipping to the group end before returning keeps the composer's groups balanced.
            composer.skipToGroupEnd()
            return
        }
        // kind 0 renders the main screen's content; any other kind renders the reader connectivity
        // popup.
        when (kind) {
            0 -> {
                // The content lambda gets kind 0 and the same changed flags this call received.
                MainActivityContentLambda(
                    this.activity.networkMonitor,
                    0,
                    this.activity.viewModel,
                    this.activity.localisationService).invoke(composer, changed)
            }
            else -> {
                // The current value decides the popup; null means there is none to show.
                val popupData = this.activity.viewModel.readerConnectivityPopup.value
                if (popupData != null) {
                    // Composition sets the view's visibility directly each time a popup is
                    // present.
                    this.activity.binding.readerPopupCompose.visibility = View.VISIBLE
                    val popup: @Composable () -> Unit = {
                        ProvideAppLocals(null, false, DispatchingFunction2(popupData, 3) as @Composable () -> Unit)
                    }
                    // The wrapper runs at once with this composer and changed 0, so its content is
                    // emitted within this group.
                    @Suppress("UNCHECKED_CAST")
                    (popup as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    // With no popup, the view is removed from layout rather than left empty.
                    this.activity.binding.readerPopupCompose.gone()
                }
            }
        }
    }

}
