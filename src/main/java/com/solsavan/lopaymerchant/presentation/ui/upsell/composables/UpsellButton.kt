/*
 * Builds the content lambdas for upsell buttons, for use inside a button's RowScope. Each one
 * picks between label and progress indicator from isLoading, and they differ in how that choice
 * affects the button's size.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sybevex.core.ui.composables.others.LoadingIndicator
import theme.LoaderSize as LoadingIndicatorSize

// Button content: while loading the label stays in place but invisible, with a spinner drawn over it
fun UpsellButtonContent(
    isLoading: Boolean,
    color: Color,
    text: String,
    textStyle: TextStyle,
): @Composable RowScope.() -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // The label stays composed while loading, only made transparent, so the Box keeps the
        // label's size and the button doesn't resize when the spinner appears over it.
        Text(
            text = text,
            color = if (isLoading) Color.Transparent else color,
            style = textStyle,
        )
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(25.dp),
                color = color,
                strokeWidth = 3.dp,
            )
        }
    }
}

// Button content: a single-line label, replaced by a loading indicator while loading
fun UpsellButtonLabel(
    isLoading: Boolean,
    text: String,
    color: Color,
    textStyle: TextStyle,
): @Composable RowScope.() -> Unit = {
    if (!isLoading) {
        // The label is limited to one line and ends with an ellipsis, so long text can't make the
        // button taller.
        Text(
            text = text,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    } else {
        // Here the label is removed while loading, so the content takes the indicator's size
        // instead of the text's.
        LoadingIndicator(Modifier.size(LoadingIndicatorSize), 3, color)
    }
}
