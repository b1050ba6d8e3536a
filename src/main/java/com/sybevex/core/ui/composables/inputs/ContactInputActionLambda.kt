/*
 * Builds the focus and IME callbacks of the contact-number field as ContactInputActionLambda
 * values that take an untyped argument and cast it to the Compose type each one expects. Both
 * callbacks read the text from the shared MutableState when they run, so they see the latest
 * input. Both report a FormEntry event carrying the analytics tag's name and a HasData flag from
 * matchesPattern. Nothing is reported while analyticsTag or the marker is null.
 */
package com.sybevex.core.ui.composables.inputs

import app.analytics.events.FieldTypeProperty
import app.analytics.events.FormEntry
import app.analytics.events.HasData
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.sybevex.core.ui.base.BaseMarker

fun interface ContactInputActionLambda : (Any?) -> Unit {
    companion object {
        fun getFocusLambda(
            inputData: ContactNumberInputData,
            text: MutableState<String>,
            analytics: BaseMarker?,
        ): Any {
            return ContactInputActionLambda {
                // A focus loss still reports when the text matches, so HasData can be true here. A
                // gain of focus reports even when the text does not match, and then HasData is
                // false.
                if ((it as FocusState).hasFocus || matchesPattern(text.value, null)) {
                    inputData.analyticsTag?.let { event ->
                        analytics?.trackMixpanelEvent(
                            entry = FormEntry,
                            keyValueProperty =
                            arrayOf(
                                Pair(FieldTypeProperty, event.name),
                                Pair(
                                    HasData,
                                    matchesPattern(text.value, null)
                                )
                            )
                        )
                    }
                }
            }
        }

        fun getImeLambda(
            inputData: ContactNumberInputData,
            text: MutableState<String>,
            analytics: BaseMarker?,
        ): Any {
            return ContactInputActionLambda {
                // The screen's own onDone runs first and runs whatever the text is. The event
                // below is sent only after it and only for matching text, so in this path HasData
                // is always true.
                inputData.keyboardAction.onDone?.invoke(it as KeyboardActionScope)
                if (matchesPattern(text.value, null)) {
                    inputData.analyticsTag?.let { event ->
                        analytics?.trackMixpanelEvent(
                            entry = FormEntry,
                            keyValueProperty =
                            arrayOf(
                                Pair(FieldTypeProperty, event.name),
                                Pair(
                                    HasData,
                                    matchesPattern(text.value, null)
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}

/** The contact field's callback of [kind]: 0 tracks focus changes, any other kind handles the IME action. */
fun ContactInputActionLambda(
    inputData: ContactNumberInputData,
    text: MutableState<String>,
    analytics: BaseMarker?,
    kind: Int,
): ContactInputActionLambda = (
    if (kind == 0) ContactInputActionLambda.getFocusLambda(inputData, text, analytics)
    else ContactInputActionLambda.getImeLambda(inputData, text, analytics)
) as ContactInputActionLambda
