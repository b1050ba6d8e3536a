/*
 * Holds the data for a dropdown button row as a UiItem: titles, an optional background colour, the
 * options, loading and secondary-visibility flags, a DropdownCTA, optional click callbacks and the
 * selection callback. Both secondary constructors delegate to the primary one. The sale-screen
 * form takes the colour from a SolidColor and passes the same click lambda as both the primary and
 * the secondary callback. It also casts each selected option to DropdownOptionsItem, which throws
 * for any other type.
 */
package com.sybevex.core.ui.composables.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * The JvmField properties appear to Java callers as plain fields rather than through getters.
 */
data class ButtonViewDropdownModel(
    val uiRowType: UIRowType,
    val itemTitle: String,
    val itemTag: String = "",
    val secondaryTitle: String,
    val backgroundColor: Color?,
    val dropdownOptions: List<Any>,
    val isLoading: Boolean,
    val showSecondary: Boolean,
    @JvmField val dropdownCTA: DropdownCTA,
    @JvmField val onPrimaryClick: (() -> Unit)? = null,
    @JvmField val onSecondaryClick: (() -> Unit)? = null,
    val onOptionSelected: (Any) -> Unit,
) : UiItem() {
    /** The positional form without a tag. */
    constructor(
        uiRowType: UIRowType, itemTitle: String, secondaryTitle: String, backgroundColor: Color?, dropdownOptions: List<Any>,
        isLoading: Boolean, showSecondary: Boolean, dropdownCTA: DropdownCTA, onPrimaryClick: (() -> Unit)?,
        onSecondaryClick: (() -> Unit)?, onOptionSelected: (Any) -> Unit,
    ) : this(uiRowType, itemTitle, "", secondaryTitle, backgroundColor, dropdownOptions, isLoading, showSecondary, dropdownCTA,
        onPrimaryClick, onSecondaryClick, onOptionSelected)

    /**
     * The sale screen's names: CTAs, brush, option list, progress/continue flags and the option callback;
     * the one click goes to whichever button doesn't open the options (the secondary, under a Primary dropdown).
     */
    constructor(
        rowType: UIRowType, primaryCTA: String, secondaryCTA: String, backgroundBrush: SolidColor, dropdownCTAList: List<DropdownOptionsItem>,
        showProgressBar: Boolean, showContinueButton: Boolean, continueButtonType: DropdownCTA, onPrimaryCTAClicked: () -> Unit,
        dropdownCallback: (DropdownOptionsItem) -> Unit,
    ) : this(rowType, primaryCTA, "", secondaryCTA, backgroundBrush.value, dropdownCTAList, showProgressBar, showContinueButton,
        continueButtonType, onPrimaryCTAClicked, onPrimaryCTAClicked, { dropdownCallback(it as DropdownOptionsItem) })


    /**
     * The UiItem title is the tag, so rows built through either shorter constructor report the
     * tag's default value as their title.
     */
    override fun getTitle(): String {
        return itemTag;
    }

    override fun getSubtitle(): String {
        return itemTitle;
    }

    override fun getRowType(): UIRowType {
        return uiRowType;
    }
}
