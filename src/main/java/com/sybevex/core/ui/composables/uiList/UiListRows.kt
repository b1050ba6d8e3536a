package com.sybevex.core.ui.composables.uiList

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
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
    iconTint: Color? = null,
    activeIcon: ImageVector? = null,
    onClick: (() -> Unit)? = null,
) = UIListRow(
    title, type, rowOptions, subtitle.toString(), activeIcon, iconTint, endIcon = endIcon, onEndIconClick = onEndIconClick,
    onClick = onClick,
    annotatedSubtitle = subtitle as? AnnotatedString,
)

/** A row's leading image loaded from [imageUrl], [nodeSize] wide, clipped to [shape]; [showError] is not drawn. */
@Suppress("UNUSED_PARAMETER")
fun RowImage(nodeSize: Dp, imageUrl: String, showError: Boolean, shape: Shape) =
    ImageWrapperData(size = nodeSize, imageUrl = imageUrl, shape = shape)
