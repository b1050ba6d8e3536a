/*
 * Renders one field of the profile edit form as a ConstrainedTextField. Selector 0 builds the
 * first-name field and any other value builds the last-name field. Each field reads its current
 * text from a view-model state and uses an asterisked title with the required placeholder. Edits
 * go back to the view model as UpdateFirstName or UpdateLastName through a callback stored in the
 * composer.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField
import com.sybevex.core.ui.composables.inputs.TextFieldData
import profile.UpdateFirstName
import profile.UpdateLastName

class ProfileFieldItem(val fragment: UpdateProfileFragment, val currentValue: Int) : Function3<Any, Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(params: Any, p1: Composer, p2: Int) {
    // Only 0 gives the first-name field. Every other integer, not just 1, gives the last-name
    // field.
    when (currentValue) {
      0 -> {
        // The mask keeps bits 0x01 and 0x10 of p2, and the test needs 0x10 set and 0x01 clear. For
        // example, p2 = 0x12 gives 0x10 and reaches p1.D(), while 0x11 or 0x02 go straight to
        // building the field.
        if ((p2 and 0x11) == 16 && p1.D()) {
          p1.R()
        } else {
          val item = fragment.localisationService.formTitleFirstName.appendAsterisk()
          val placeholder = fragment.localisationService.formRequiredPlaceholder
          val value = fragment.viewModel.firstNameState.value
          // The first-name row is always First, whatever isManagedByTeams is.
          val isUIRow = UIRowType.First
          val composer = p1
          composer.X(-890116152)
          val changed = composer.h(fragment)
          var onTextChange = composer.M()
          // Remembered callback is recreated only when the fragment changed or nothing is stored yet
          if (changed || onTextChange == Composer.Empty) {
            // The second (length) argument is ignored. Only the new text reaches UpdateFirstName.
            onTextChange = { text: String, _: Int -> fragment.viewModel.onEvent(UpdateFirstName(text)) }
            composer.h0(onTextChange)
          }
          // This is an unchecked cast: the stored slot value is taken to be the two-argument
          // lambda created above.
          val function = onTextChange as Function2<String, Int, Unit>
          composer.p(false)
          ConstrainedTextField(
            null,
            TextFieldData(null, isUIRow, item, null, null, value, placeholder, null, 0, 0, null, 0,
              null, 0, false, 0, null, null, null, null, null, function, 8388505), composer, 64, 1)
        }
      }
      else -> {
        // This uses the same p2 mask test as the first-name branch.
        if ((p2 and 0x11) == 16 && p1.D()) {
          p1.R()
        } else {
          val value = fragment.viewModel.lastNameState.value
          val item = fragment.localisationService.formTitleLastName.appendAsterisk()
          val placeholder = fragment.localisationService.formRequiredPlaceholder
          // The last-name row is Last only when isManagedByTeams is true; otherwise it is Between.
          val isUIRow = if (fragment.viewModel.isManagedByTeams) UIRowType.Last else UIRowType.Between
          val composer = p1
          composer.X(-890095385)
          val changed = composer.h(fragment)
          var onTextChange = composer.M()
          // As with the first name, a new callback is stored only when changed is true or the slot
          // is empty, and the length argument is dropped.
          if (changed || onTextChange == Composer.Empty) {
            onTextChange = { text: String, _: Int -> fragment.viewModel.onEvent(UpdateLastName(text)) }
            composer.h0(onTextChange)
          }
          val function = onTextChange as Function2<String, Int, Unit>
          composer.p(false)
          ConstrainedTextField(
            null,
            TextFieldData(null, isUIRow, item, null, null, value, placeholder, null, 0, 0, null, 0,
              null, 0, false, 0, null, null, null, null, null, function, 8388505), composer, 64, 1)
        }
      }
    }
  }
}
