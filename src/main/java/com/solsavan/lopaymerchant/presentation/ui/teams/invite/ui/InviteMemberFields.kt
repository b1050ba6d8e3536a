package com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.Spacing
import com.domain.data.local.LocalisationService

/** The invite form's labels and placeholders, under the names the form reads. */
val LocalisationService.teamsFirstNameLabel: String get() = formTitleFirstName
val LocalisationService.teamsLastNameLabel: String get() = formTitleLastName
val LocalisationService.teamsEmailAddressLabel: String get() = formTitleEmail
val LocalisationService.teamsFirstNamePlaceHolder: String get() = formEnterPlaceholder
val LocalisationService.teamsLastNamePlaceHolder: String get() = formEnterPlaceholder
val LocalisationService.teamsEmailAddressPlaceHolder: String get() = formEnterPlaceholder
val LocalisationService.optionalLabel: String get() = formEnterOptionalTitle

/** A localised label followed by its qualifiers (such as "optional"), the form's labels being text, not resource ids. */
@Composable
fun stringResource(id: String, vararg formatArgs: Any): String =
    (listOf(id) + formatArgs.map { it.toString() }).filter { it.isNotEmpty() }.joinToString(" ")

/** One form row: the first gets the default space above it, every row the space [toItemBottomSpacing] below. */
fun LazyListScope.itemWithMargin(
    toItemView: @Composable () -> Unit,
    toItemBottomSpacing: () -> Dp,
    isFirst: Boolean,
    spacing: Spacing,
) {
    item {
        if (isFirst) Spacer(Modifier.height(spacing.defaultSpacing))
        toItemView()
        Spacer(Modifier.height(toItemBottomSpacing()))
    }
}
