/*
 * Holds the state and callbacks of a phone-number row as a UiItem, with secondary constructors
 * that let screens build it from positional arguments. Two of them turn an integer IME action into
 * an ImeAction by its index in a fixed list, from None at 0 to Done at 7. Any index outside that
 * list falls back to Next, so 7 gives Done and 9 gives Next. The last one maps null strings to
 * empty ones and a null keyboardAction to KeyboardActions.Default. It also wraps the country-code
 * callback so that callback's result is dropped.
 */
package com.sybevex.core.ui.composables.inputs

import app.analytics.events.TextKey
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * As a data class, equality and copy include the two callback lambdas, so rows that differ only in
 * their callbacks compare unequal.
 */
data class ContactNumberInputData(
    val uiRowOptions: List<UiItem> = emptyList(),
    val itemTag: String = "",
    val uiRowType: UIRowType,
    val itemTitle:String,
    val text:String,
    val placeholder:String = "",
    val countryCode:String,
    val exampleNumber: String,
    val regionCode:String? = null,
    val imeAction: ImeAction = ImeAction.Next,
    val analyticsTag: TextKey? = null,
    val keyboardAction: KeyboardActions = KeyboardActions.Default,
    val onCountryCodeClick: () -> Unit,
    val onValueChange: (String) -> Unit
): UiItem() {
    /** The keyboard actions under the name the composed row reads them by. */
    val keyboardActions: KeyboardActions get() = keyboardAction

    /** The form the person form builds: imeAction is the action's number as Compose numbers them (7 done). */
    constructor(
        id: String,
        data: String,
        enteredCountryCode: String,
        title: String,
        type: UIRowType,
        imeAction: Int,
        callback: (String) -> Unit,
        placeHolderPhoneNumber: String,
        countrySelectionCallback: () -> Unit,
    ) : this(
        itemTag = id,
        uiRowType = type,
        itemTitle = title,
        text = data,
        countryCode = enteredCountryCode,
        exampleNumber = placeHolderPhoneNumber,
        imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done).getOrElse(imeAction) { ImeAction.Next },
        onCountryCodeClick = countrySelectionCallback,
        onValueChange = callback,
    )

    /** The form the accept-invite screen builds: its tag, title, number and country code, and both taps. */
    constructor(
        tag: String, uiRowType: UIRowType, fieldTitle: String, placeholder: String, value: String, countryCode: String,
        onCountryCodeTapped: Function0<*>, onChange: (String) -> Unit,
    ) : this(
        itemTag = tag, uiRowType = uiRowType, itemTitle = fieldTitle, text = value, placeholder = placeholder,
        countryCode = countryCode, exampleNumber = "", onCountryCodeClick = { onCountryCodeTapped() }, onValueChange = onChange,
    )

    /** The compiled form the registration, product and card order forms build: the number seventh, imeAction numbered as Compose numbers them (7 done). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        itemTag: String?, uiRowType: UIRowType, itemTitle: String, placeholder: String?, countryCode: String?, exampleNumber: String?,
        text: String?, imeAction: Int, analyticsTag: TextKey?, keyboardAction: KeyboardActions?,
        onCountryCodeClick: Function0<*>, onValueChange: Function1<*, *>, defaults: Int,
    ) : this(
        itemTag = itemTag ?: "", uiRowType = uiRowType, itemTitle = itemTitle, text = text ?: "", placeholder = placeholder ?: "",
        countryCode = countryCode ?: "", exampleNumber = exampleNumber ?: "",
        imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done).getOrElse(imeAction) { ImeAction.Next },
        analyticsTag = analyticsTag, keyboardAction = keyboardAction ?: KeyboardActions.Default,
        onCountryCodeClick = { onCountryCodeClick() }, onValueChange = onValueChange as (String) -> Unit,
    )

    /**
     * The title reported to UiItem is the tag, not itemTitle, so it is empty unless a tag was
     * given.
     */
    override fun getTitle(): String = itemTag
    override fun getSubtitle(): String = itemTitle
    /**
     * Stays empty for rows built through any secondary constructor, since none of them sets
     * uiRowOptions.
     */
    override fun getItems(): List<UiItem> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType
}
