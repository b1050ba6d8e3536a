/*
 * Renders the verification screen's content: a lazy column inside a pull-to-refresh box, whose
 * items come from a ListUiLambda, and a header image item that reads the current StripeUiData.
 * StripeVerificationStatus wraps the screen data in a State, so the renderer and the list content
 * read the latest value without being rebuilt. The renderer is also a three-argument composable
 * function, which lets it run as a lazy-list item body that draws the header image.
 */
package com.solsavan.lopaymerchant.presentation.ui.stripe.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ListUiLambda
import stripeverification.StripeUiData
import app.theme.Spacing

class StripeContentRenderer(
    private val params: Spacing,
    private val uiDataState: State<StripeUiData>
) : Function3<Any?, Composer, Int, Unit> {

    /** The list dispatcher's form: item [index] 0 is the header image. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(params: Spacing, uiDataState: State<*>, index: Int) : this(params, uiDataState as State<StripeUiData>)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The scope must be a LazyItemScope or the cast throws; the composable lambda is then
        // called through its Composer form with 0 for the change flags.
        val body: @Composable () -> Unit = { headerImage(scope as LazyItemScope) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    // Header image shown as a list item
    val headerImage: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(uiDataState.value.igniteImage),
            contentDescription = uiDataState.value.requestTitle,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    top = params.defaultSpacing
                )
        )
    }

    // Content of the pull-to-refresh container
    val refreshContent: @Composable BoxScope.() -> Unit = {
        val content = remember(uiDataState, params) {
            // Built once per state object and spacing pair, so recompositions reuse it while the
            // value inside the State changes.
            ListUiLambda(18, params, uiDataState)
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = params.contentPadding,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = { content(this) }
        )
    }
}

/** The status list of the verification screen, inside the pull-to-refresh box. */
@Composable
fun BoxScope.StripeVerificationStatus(spacing: Spacing, uiData: StripeUiData) {
    // Keeps the same State object across recompositions while its value follows the newest uiData,
    // so the remembered list content is kept and the header still reads the latest data.
    val uiDataState = rememberUpdatedState(uiData)
    StripeContentRenderer(spacing, uiDataState).refreshContent(this)
}
