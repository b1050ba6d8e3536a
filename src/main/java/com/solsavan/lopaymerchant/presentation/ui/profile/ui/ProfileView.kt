package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.UpdateProfileViewModel

/**
 * The profile form: first and last name, the email unless teams manage the account, then the
 * mandatory-fields note.
 */
@Composable
fun UpdateProfileFragment.ProfileView(
    viewModel: UpdateProfileViewModel,
    keyboardController: SoftwareKeyboardController?,
    spacing: Spacing,
) {
    val composer = currentComposer
    Column {
        ProfileFieldItem(this@ProfileView, 0).invoke(this, composer, 0)
        ProfileFieldItem(this@ProfileView, 1).invoke(this, composer, 0)
        if (!viewModel.isInputHidden) {
            CreateProductComposable(7, this@ProfileView, keyboardController).invoke(this, composer, 0)
        }
        // Kind 8 reads its padding from the theme's Dimensions.
        CreateProductComposable(this@ProfileView, theme.LocalDimens.current, 8).invoke(this, composer, 0)
    }
}
