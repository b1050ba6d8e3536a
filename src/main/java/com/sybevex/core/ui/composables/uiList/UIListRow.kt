package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/** A list row of the product form: title, optional subtitle, leading and end icons. */
data class UIListRow(
    @get:JvmName("titleValue") val title: String,
    val type: UIRowType,
    val options: List<UIRowOption> = emptyList(),
    @get:JvmName("subtitleValue") val subtitle: String = "",
    val icon: ImageVector? = null,
    val iconTint: Color? = null,
    val alpha: Float = 1f,
    val endIcon: ImageVector? = null,
    val onEndIconClick: (() -> Unit)? = null,
    val onClick: (() -> Unit)? = null,
    val annotatedSubtitle: AnnotatedString? = null,
) : UiItem() {
    override fun getTitle() = title

    override fun getSubtitle() = subtitle

    override fun getItems() = options

    override fun getRowType() = type
}

/** The standard row as the composed screens call it by this name: (modifier, data, composer, changed, defaults). */
fun UIListRow(modifier: Modifier?, data: StandardItemData, composer: Composer, changed: Int, defaults: Int) =
    UiRowComposables.StandardItem(modifier, data, composer, changed, defaults)

/** The standard row's data under the name the history's offline pill builds it by. */
typealias UIListRowItem = StandardItemData

/** [UIListRow] under the object the history's offline pill calls it through. */
object UIListRows {
    fun uiListRow(modifier: Modifier?, data: StandardItemData, composer: Composer, changed: Int, defaults: Int) =
        UIListRow(modifier, data, composer, changed, defaults)
}
