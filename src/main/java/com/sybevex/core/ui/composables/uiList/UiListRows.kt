package com.sybevex.core.ui.composables.uiList

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType

/** The header row of [model] (see [HeaderItem]). */
@Composable
fun HeaderRow(modifier: Modifier = Modifier, model: HeaderItemModel) = HeaderItem(modifier, model)

/** The product form's row as the standard list row: title, subtitle, icon, end icon and their taps. */
@Composable
fun UiListRow(modifier: Modifier = Modifier, data: UIListRow) = StandardListItem(
    modifier,
    StandardItemData(
        itemTitle = data.title,
        uiRowType = data.type,
        uiRowOptions = data.options,
        itemSubtitle = data.subtitle,
        imageVector = data.icon ?: Icons.Outlined.Settings,
        imageVectorTint = data.iconTint,
        titleAlpha = data.alpha,
        ctaVector = data.endIcon,
        onCTAVectorClick = data.onEndIconClick,
        onClick = data.onClick,
        annotatedSubtitle = data.annotatedSubtitle ?: AnnotatedString(""),
    )
)

/** A [UIListRow] with its options named as the variant rows pass them. */
fun UiListRowModel(
    title: String,
    type: UIRowType,
    rowOptions: List<UIRowOption>,
    endIcon: ImageVector? = null,
    subtitle: CharSequence = "",
    onEndIconClick: (() -> Unit)? = null,
) = UIListRow(
    title, type, rowOptions, subtitle.toString(), endIcon = endIcon, onEndIconClick = onEndIconClick,
    annotatedSubtitle = subtitle as? AnnotatedString,
)
