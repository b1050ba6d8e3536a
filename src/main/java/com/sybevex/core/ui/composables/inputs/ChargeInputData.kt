package com.sybevex.core.ui.composables.inputs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * Row model for a charge text field. maxLength defaults to Int.MAX_VALUE, so no limit applies
 * unless one is set. onDone and onValueChange have no defaults and must be passed, even as null.
 */
data class ChargeInputData(
    val text: String,
    val editTitle:String="",
    val placeholder: String,
    val itemTitle: String = "",
    val showImage:Boolean=false,
    val showAddEdit:Boolean=false,
    val textStyle: TextStyle? = null,
    val uiRowType:UIRowType,
    val maxLength: Int = Int.MAX_VALUE,
    val focusOnLaunch: Boolean = false,
    val imeAction: ImeAction = ImeAction.Done,
    val textAlignment: TextAlign = TextAlign.Start,
    val imageVector: ImageVector= Icons.Outlined.Settings,
    val onLabelClick: (() -> Unit)?=null,
    val onDone: (() -> Unit)?,
    val onValueChange: ((String,String) -> Unit)?,
    /** While set, the field shows its loading placeholder. */
    val isLoading: Boolean = false,
):UiItem() {
    /**
     * Only subtitle and rowType are overridden, from itemTitle and uiRowType; title is left to
     * UiItem.
     */
    override fun getSubtitle(): String = itemTitle
    override fun getRowType(): UIRowType = uiRowType
}
