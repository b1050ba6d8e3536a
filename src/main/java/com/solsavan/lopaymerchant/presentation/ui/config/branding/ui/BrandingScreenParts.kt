package com.solsavan.lopaymerchant.presentation.ui.config.branding.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import brandingaction.BrandingAction
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent

/** Hands the view model one of the screen's actions. */
fun BrandingFragment.dispatch(action: BrandingAction) = viewModel.dispatch(action)

/** A message in a plain dialog. */
fun BrandingFragment.showMsgDialog(message: String) =
    dialogUtils.showAlertDialog("", message, requireContext(), cancelable = true)

/**
 * The logo rows the view model builds: the note, then the upload row, or the edit row with the
 * current logo. Tapping upload or edit picks a logo, the same request as [onClick] makes.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BrandingFragment.UploadLogoEntryPoint(onClick: () -> Unit) {
    Column {
        viewModel.uiRows.forEach { ListItemContent(data = it) }
    }
}
