package com.sybevex.core.ui.composables.text

import app.analytics.events.FieldTypeProperty
import app.analytics.events.FormEntry
import app.analytics.events.HasData
import app.analytics.events.TextKey
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.sybevex.core.ui.base.BaseMarker

/** A form field's focus change: tracked as a form entry while it is focused or holds text. */
fun BaseMarker.trackFieldFocus(tag: TextKey, isFocused: Boolean, text: String?) {
    if (isFocused || matchesPattern(text, null)) {
        trackMixpanelEvent(FormEntry, FieldTypeProperty to tag.fieldName, HasData to matchesPattern(text, null))
    }
}
