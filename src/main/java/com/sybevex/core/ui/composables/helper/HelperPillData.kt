package com.sybevex.core.ui.composables.helper

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class HelperPillData(
    val uiRowType: UIRowType = UIRowType.Single,
    val uiRowOptions: List<Any>,
    val itemTitle: String,
    val itemTag: String = "",
    val showImage: Boolean = true,
    val textColor: Color = Color.White,
    val itemBody: String,
    val itemCTA: String = "",
    val imageId: Int? = null,
    val imageUrl: String? = null,
    val itemTint: Color,
    val isLoading: Boolean = false,
    val loadingItemCTA: String = "",
    val isDismissible: Boolean = false,
    val highlightedBody: List<Any>? = null,
    val onRemoveClick: (() -> Unit)? = null,
    val onClick: (() -> Unit)? = null
) : UiItem() {
    /**
     * The compiled form the composed screens call: eleven values, then the default mask (its bits
     * count the declared order above, uiRowType first).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        uiRowOptions: List<*> = emptyList<Any>(), itemTitle: String = "", itemTag: String? = null, textColor: Long = 0L, itemBody: String = "",
        itemCTA: String? = null, imageId: Int? = null, imageUrl: String? = null, itemTint: Color = Color.Unspecified, onRemoveClick: Function0<*>? = null,
        onClick: Function0<*>? = null, mask: Int,
    ) : this(
        uiRowOptions = uiRowOptions as List<Any>, itemTitle = itemTitle, itemTag = itemTag ?: "",
        textColor = if (mask and 32 != 0) Color.White else Color(textColor.toULong()), itemBody = itemBody,
        itemCTA = itemCTA ?: "", imageId = imageId, imageUrl = imageUrl, itemTint = itemTint,
        onRemoveClick = onRemoveClick?.let { click -> { click() } }, onClick = onClick?.let { click -> { click() } },
    )

    /**
     * Returns a new instance with only isLoading changed. The receiver is unchanged, and both
     * callbacks are shared by reference.
     */
    fun withLoading(loading: Boolean): HelperPillData {
        return copy(isLoading = loading)
    }

    /** Whether the title starts after the image (it is shown) rather than at the pill's start. */
    val leadingVisible: Boolean get() = showImage

    /** The pill as the history screen names it: its tags, texts, icon, colour and tap. */
    constructor(
        tags: List<Any>, title: String, actionTag: String, body: String, actionText: String,
        actionTokenID: Int, titleColor: Color, eventClick: () -> Unit,
    ) : this(
        uiRowOptions = tags, itemTitle = title, itemTag = actionTag, itemBody = body, itemCTA = actionText,
        imageId = actionTokenID, itemTint = titleColor, onClick = eventClick,
    )

    /** The pill as the option-set list names it: its tint, options, texts, image and tap. */
    constructor(
        backgroundColor: Color, options: List<Any>, headerText: String, bodyText: String, callToAction: String = "",
        backingImage: Int, actionHandler: (() -> Unit)? = null,
    ) : this(
        uiRowOptions = options, itemTitle = headerText, itemBody = bodyText, itemCTA = callToAction,
        imageId = backingImage, itemTint = backgroundColor, onClick = actionHandler,
    )
}
