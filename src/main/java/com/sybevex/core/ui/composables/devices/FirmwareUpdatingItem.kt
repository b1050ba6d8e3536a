/*
 * Shows a device's firmware update row by hosting a constraint layout directly; the file-wide
 * suppression lets it reach library declarations that are not public. Objects remembered from the
 * density feed l_2.d, whose policy goes to the host and whose callback goes to
 * FirmwareUpdatingItemContent along with the cancel flag, the progress and the localisation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sybevex.core.ui.composables.devices

import androidx.constraintlayout.compose.ConstraintLayoutHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.v_2
import com.domain.data.local.LocalisationService

/**
 * A stored device's firmware update: its progress with the updating (or finalising) text beside it
 * (an inlined ConstraintLayout whose content is FirmwareUpdatingItemContent).
 */
@Composable
fun FirmwareUpdatingItem(modifier: Modifier, localisationService: LocalisationService, cancelInProgress: Boolean, progress: Float) {
    val density = LocalDensity.current
    // A keyless remember keeps the first v_2 even if the density later changes; these calls must
    // stay unconditional and in this order, because Compose matches remembered values by position.
    val measurer = remember { v_2(density) }
    val scope = remember { o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = l_2.d(scope, remeasure, measurer, currentComposer)
    val content = FirmwareUpdatingItemContent(scope, 0, onHelpersChanged, cancelInProgress, progress, localisationService)
    val composer = currentComposer
    ConstraintLayoutHost({ content(composer, 0) }, modifier.semantics { FirmwareUpdatingItemMeasurerSemantics(measurer)(this) }, policy)
}
