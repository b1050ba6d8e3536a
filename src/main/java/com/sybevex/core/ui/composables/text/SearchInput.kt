package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * The search box for callers that hand in their composer; a set bit of defaults (one a parameter,
 * in order) stands that parameter at its default. The three ints are not drawn.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SearchInput(
    modifier: Modifier?, text: String, hint: String, enabled: Boolean, p4: Int, p5: Int,
    focusRequester: FocusRequester?, p7: Int, onValueChange: Function1<*, *>,
    composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        SearchInputField(
            modifier ?: Modifier, text, hint, defaults and 8 != 0 || enabled,
            if (defaults and 64 != 0) null else focusRequester, onValueChange as (String) -> Unit,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
