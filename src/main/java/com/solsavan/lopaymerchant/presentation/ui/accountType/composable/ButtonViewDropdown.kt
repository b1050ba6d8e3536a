/*
 * Draws a full-width column of buttons, on the model's background, with an options menu anchored
 * in the same box. The expanded flag is the one state that the two click handlers (built with side
 * 0 and side 1), the menu and each menu item share. Clicks reach the menu through that flag, and
 * dismissing the menu or picking an option sets it back to false. DropdownCtaButton only forwards
 * its arguments to ButtonViewDropdown.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.dropdown.DropdownOptionsItem
import com.sybevex.core.ui.composables.button.ButtonLambda
import com.sybevex.core.ui.composables.button.ButtonViewDropdownModel
import com.sybevex.core.ui.composables.button.DropdownCtaClick
import theme.LocalColors

/**
 * A primary button with an optional secondary text button under it; the side named by the
 * model's dropdownCTA opens the options menu, whose pick goes to onOptionSelected.
 */
@Composable
fun ButtonViewDropdown(modifier: Modifier, model: ButtonViewDropdownModel) {
    // This is remembered without a key, so the open or closed state stays the same when a new
    // model arrives.
    val expanded = remember { mutableStateOf(false) }
    // Keyed on model, so a new model instance rebuilds both handlers around the same expanded
    // flag.
    val primaryClick = remember(model) { DropdownCtaClick(model, expanded, 0) }
    val secondaryClick = remember(model) { DropdownCtaClick(model, expanded, 1) }
    // A null backgroundColor falls back to Transparent, which lets the parent's background show
    // through.
    Box(modifier.fillMaxWidth().background(model.backgroundColor ?: Color.Transparent)) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only this button is disabled while model.isLoading. The text button below takes no
            // enabled flag, so it stays clickable during loading.
            Button(
                onClick = { primaryClick.invoke() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !model.isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = LocalColors.current.primary),
            ) { ButtonLambda(model, 0).invoke(this) }
            // With showSecondary false, only the primary button is drawn. The handler built with
            // side 1 is still remembered but has nothing to click it.
            if (model.showSecondary) {
                TextButton(onClick = { secondaryClick.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    // The label content is rebuilt with side 1 on each composition, while the
                    // click handlers are remembered.
                    ButtonLambda(model, 1).invoke(this)
                }
            }
        }
        // Anchored to the whole box rather than to either button.
        DropdownMenu(expanded.value, onDismissRequest = { expanded.value = false }) {
            // Only DropdownOptionsItem entries are shown, and any other entries are skipped. An
            // empty list opens an empty menu. A pick closes the menu before onOptionSelected runs.
            // An icon appears only when imageVector is set, and its tint falls back to the current
            // content colour.
            model.dropdownOptions.filterIsInstance<DropdownOptionsItem>().forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.optionTitle) },
                    onClick = {
                        expanded.value = false
                        model.onOptionSelected(option)
                    },
                    leadingIcon = option.imageVector?.let { icon -> { Icon(icon, null, tint = option.optionTint ?: LocalContentColor.current) } },
                )
            }
        }
    }
}

/** The transaction screen's name for ButtonViewDropdown. */
@Composable
fun DropdownCtaButton(modifier: Modifier, model: ButtonViewDropdownModel) = ButtonViewDropdown(modifier, model)
