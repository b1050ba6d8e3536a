package com.sybevex.core.ui.composables.others

import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType
import app.core.AppUtils
import app.dispatch.InitCallback

data class ChargeCustomComposableModel @JvmOverloads constructor(
    val itemTitle: String,
    val uiRowType: UIRowType,
    val itemTag: String = "",
    val uiRowOptions: List<Any?>,
    val editTitle: String,
    val secondItemTitle: String,
    val isFilterApplied: Boolean = true,
    val descriptionAlpha: Float,
    val activeImage: ImageVector = InitCallback.getActiveIcon(),
    val inactiveImage: ImageVector = AppUtils.getFilterListOffIcon(),
    @JvmField val onDescriptionClick: () -> Unit,
    @JvmField val onTaxInfoClick: () -> Unit
) : UiItem() {

    /**
     * The UiItem title is the tag, which is empty by default, while the display title is returned
     * as the subtitle.
     */
    override fun getTitle() = itemTag

    override fun getSubtitle() = itemTitle

    override fun getItems() = uiRowOptions

    override fun getRowType() = uiRowType

    /** The description and tax label content's names: the title, its alpha and the tax title. */
    val description: String get() = itemTitle
    val drawEffect: Float get() = descriptionAlpha
    val taxLabel: String get() = secondItemTitle
}

/** The content's clicks by kind, as NavigationActionHandler runs them: 0 the description, any other the tax label. */
fun ChargeTextClick(data: ChargeCustomComposableModel, kind: Int): () -> Unit =
    if (kind == 0) data.onDescriptionClick else data.onTaxInfoClick

/**
 * The charge screen's description row in the compiled form: no tag, the filter shown as applied and
 * the default icons; the two clicks are the screen's actions.
 */
fun ChargeCustomComposableModel(
    itemTitle: String, uiRowType: UIRowType, uiRowOptions: List<Any?>, editTitle: String, secondItemTitle: String,
    descriptionAlpha: Float, onDescriptionClick: Function0<*>, onTaxInfoClick: Function0<*>,
) = ChargeCustomComposableModel(
    itemTitle = itemTitle, uiRowType = uiRowType, itemTag = "", uiRowOptions = uiRowOptions, editTitle = editTitle,
    secondItemTitle = secondItemTitle, descriptionAlpha = descriptionAlpha,
    onDescriptionClick = { onDescriptionClick() }, onTaxInfoClick = { onTaxInfoClick() },
)
