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
     * The compiled form the charge screen builds the description field by: text, edit title,
     * placeholder, image and add/edit flags, row type, max length, focus on launch, IME action code,
     * image, label click, done and change callbacks, then the mask of the defaulted arguments
     * (bit 1 the edit title, bit 12 the image, bit 13 the label click).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        text: String, editTitle: String?, placeholder: String, showImage: Boolean, showAddEdit: Boolean,
        uiRowType: UIRowType, maxLength: Int, focusOnLaunch: Boolean, imeAction: Int, imageVector: ImageVector?,
        onLabelClick: (() -> Unit)?, onDone: (() -> Unit)?, onValueChange: Function2<*, *, *>?, defaults: Int,
    ) : this(
        text = text,
        editTitle = editTitle.takeUnless { defaults and (1 shl 1) != 0 } ?: "",
        placeholder = placeholder,
        showImage = showImage,
        showAddEdit = showAddEdit,
        uiRowType = uiRowType,
        maxLength = maxLength,
        focusOnLaunch = focusOnLaunch,
        imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done).firstOrNull { it.hashCode() == imeAction } ?: ImeAction.Done,
        imageVector = imageVector.takeUnless { defaults and (1 shl 12) != 0 } ?: Icons.Outlined.Settings,
        onLabelClick = onLabelClick.takeUnless { defaults and (1 shl 13) != 0 },
        onDone = onDone,
        onValueChange = onValueChange as ((String, String) -> Unit)?,
    )

    /**
     * Only subtitle and rowType are overridden, from itemTitle and uiRowType; title is left to
     * UiItem.
     */
    override fun getSubtitle(): String = itemTitle
    override fun getRowType(): UIRowType = uiRowType
}
