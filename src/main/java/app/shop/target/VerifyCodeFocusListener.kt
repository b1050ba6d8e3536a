/*
 * Focus callback that records a verify_code form-entry event with trackMixpanelEvent; as a
 * (FocusState) -> Unit it can be passed wherever a focus handler is expected.
 */
package app.shop.target

import androidx.compose.ui.focus.FocusState
import app.analytics.events.FieldTypeProperty
import app.analytics.events.FormEntry
import app.analytics.events.HasData
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService

class VerifyCodeFocusListener(
    private val analytics: AnalyticsService,
    private val enabled: Boolean,
    private val forceTrack: Boolean) : (FocusState) -> Unit {
    private val eventName = "verify_code"
    override fun invoke(focusState: FocusState) {
        // Disabled listeners never send; forceTrack sends even when focus is lost, and is reported
        // as HasData.
        if (enabled && (focusState.hasFocus || forceTrack)) {
            trackMixpanelEvent(
                analytics,
                FormEntry.formEntry,
                FieldTypeProperty.event to eventName,
                HasData to forceTrack
            )
        }
    }
}
