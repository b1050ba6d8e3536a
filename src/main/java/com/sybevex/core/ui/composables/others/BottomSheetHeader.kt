/*
 * Lays out a bottom sheet header as one row in which only the title is always present. An icon box
 * can come before the title; a spinner, a support button and a close button can follow it, in that
 * order, each only when its argument calls for it. The overload without @Composable hands every
 * argument, its composer and both int flags to SybeVexComposables.BottomSheetHeader.
 * SybeVexToolbar is the header with just a title and a close button.
 */
package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppTypography

/**
 * A bottom sheet's title row: an optional icon before the title, a spinner while loading, a
 * support button when onSupportClick is given and a close button when onClose is given.
 */
@Composable
fun BottomSheetHeader(
    modifier: Modifier = Modifier,
    title: String,
    isLoading: Boolean = false,
    textAlign: TextAlign? = null,
    iconData: ImageIconData? = null,
    onSupportClick: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
) {
    val dimens = LocalAppDimens.current
    val colors = LocalAppColors.current
    // spacedBy adds the gap only between children that are present, so absent parts leave no empty
    // space.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.small),
    ) {
        // A 30dp box whose rounded background is drawn before the padding, so the icon sits on
        // imageBg, inset by extraSmall.
        iconData?.let { icon ->
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .background(icon.imageBg, RoundedCornerShape(8.dp))
                    .padding(dimens.extraSmall),
                contentAlignment = Alignment.Center,
            ) {
                Icon(imageVector = icon.imageVector, contentDescription = null, tint = icon.imageTint)
            }
        }
        // Weight 1 makes the title take all the width left after the fixed-size parts, which
        // pushes the spinner and buttons to the end; a null textAlign leaves Text's own alignment.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            textAlign = textAlign,
            style = LocalAppTypography.current.title,
            color = colors.contentColor,
        )
        // The 21dp spinner sits beside the title, not in place of it.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(21.dp), strokeWidth = 3.dp, color = colors.contentColor)
        }
        // Each button shows only when its callback is non-null, and the support button always
        // comes before the close button.
        onSupportClick?.let { onClick ->
            IconButton(onClick = onClick) {
                Icon(Icons.Outlined.HelpOutline, contentDescription = null, tint = colors.contentColor)
            }
        }
        onClose?.let { onClick ->
            IconButton(onClick = onClick) {
                Icon(Icons.Outlined.Close, contentDescription = null, tint = colors.contentColor)
            }
        }
    }
}

/** The header for callers that hand in their composer, as [SybeVexComposables.BottomSheetHeader] takes it. */
fun BottomSheetHeader(
    modifier: Modifier?, title: String, isLoading: Boolean, flag: Boolean, textAlign: TextAlign?, iconData: ImageIconData?,
    onSupportClick: (() -> Unit)?, onClose: (() -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = SybeVexComposables.BottomSheetHeader(
    modifier, title, isLoading, flag, textAlign, iconData, onSupportClick, onClose, composer, changed, defaults,
)

/** The header with its close button, as the instant payout sheet names it. */
@Composable
fun SybeVexToolbar(modifier: Modifier = Modifier, title: String, onClose: () -> Unit) =
    BottomSheetHeader(modifier = modifier, title = title, onClose = onClose)
