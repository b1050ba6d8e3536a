/*
 * FragmentResultBus subtype whose only data is one tagName string.
 */
package app.tags.presentation

import app.analytics.ml.FragmentResultBus

data class AskDeleteConfirmation(val tagName: String) :
    FragmentResultBus() {
}
