/*
 * Draws one member row and reports what the user does with it: taps, long presses, the delete
 * button and the options menu all go to callbacks, so the row keeps no state except whether its
 * menu is open. Which parts appear depends on the flags passed in: the delete button shows only
 * for a selected row outside filter mode, and the options menu only outside filter mode and when
 * options exist.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Spacing
import app.ui.dropdown.DropdownOptionsItem
import com.domain.domain.model.teams.MemberItemDomainModel
import com.domain.mapper.teams.getDisplayName
import memberlist.ItemLongClickEvent
import memberlist.ShowDeleteConfirmationEvent

/**
 * Trimmed, so an empty first or last name leaves no stray space: an empty first name with a last
 * name gives just the last name.
 */
internal val MemberItemDomainModel.fullName: String get() = "$firstName $lastName".trim()

/**
 * One team member: name and email. A tap (or, when picking a filter, a long press) selects the
 * member; the selected member of the team list gets a delete button. Outside the filter its action icon
 * opens the member's options (Resend, Edit, Delete), each handed to onOptionSelected.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MemberRow(
    member: MemberItemDomainModel,
    selectedMember: MemberItemDomainModel?,
    isSelected: Boolean,
    searchQuery: String,
    isForFilter: Boolean,
    spacing: Spacing,
    handleEvent: (ItemLongClickEvent) -> Unit,
    showDeleteBottomSheet: (ShowDeleteConfirmationEvent?) -> Unit,
    options: List<DropdownOptionsItem> = emptyList(),
    onOptionSelected: (DropdownOptionsItem) -> Unit = {},
) {
    // A tap and a long press send the same event, differing only in the Boolean flag, so the
    // receiver decides what each one does.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = { handleEvent(ItemLongClickEvent(member, false)) },
                onLongClick = { handleEvent(ItemLongClickEvent(member, true)) },
            )
            .padding(vertical = spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 makes the texts take the free width, which pushes the delete and menu buttons
        // to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = member.getDisplayName())
            Text(text = member.email)
        }
        // The delete button reports the member through showDeleteBottomSheet; the row deletes
        // nothing itself.
        if (isSelected && !isForFilter) {
            IconButton(onClick = { showDeleteBottomSheet(ShowDeleteConfirmationEvent(member)) }) {
                Icon(Icons.Outlined.Delete, contentDescription = null)
            }
        }
        if (!isForFilter && options.isNotEmpty()) Box {
            // Each row remembers its own open flag, so opening one row's menu leaves the others
            // closed.
            var expanded by remember { mutableStateOf(false) }
            IconButton(onClick = { expanded = true }) { Icon(Icons.Outlined.MoreHoriz, contentDescription = "Action") }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // The menu closes before the callback runs, so a callback that navigates away
                // leaves no open menu behind.
                options.forEach { option -> DropdownMenuItem(text = { Text(option.optionTitle) }, onClick = { expanded = false; onOptionSelected(option) }) }
            }
        }
    }
}
