/*
 * Describes a single-row UI item with a title, profile options and an option callback, on an
 * error-container background by default. The secondary constructor casts an untyped Function1.
 * Because of erasure any function passes that cast, so a mismatched one fails only when invoked.
 */
package profile2

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import app.theme.ColorPalette

data class ProfileIndicatorData(
    val uiRowType: UIRowType = UIRowType.Single,
    val itemTitle: String,
    val bgColor: Color = ColorPalette.darkErrorContainer,
    val options: List<ProfileOptions>,
    val onOptionSelected: (ProfileOptions) -> Unit
) : UiItem() {
    /** The compiled form the main screen builds it in: title, options and the option callback. */
    @Suppress("UNCHECKED_CAST")
    constructor(itemTitle: String, options: List<ProfileOptions>, onOptionSelected: Function1<*, *>) :
        this(itemTitle = itemTitle, options = options, onOptionSelected = onOptionSelected as (ProfileOptions) -> Unit)

    override fun getRowType(): UIRowType = uiRowType
    override fun getSubtitle(): String = itemTitle
}
