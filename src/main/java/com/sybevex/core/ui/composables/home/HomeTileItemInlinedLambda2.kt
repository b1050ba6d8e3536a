/*
 * Lays out one home tile inside a ConstraintLayout: a cropped background image that fills the
 * tile, a 45 dp icon and a title of at most two lines. Values arrive through Ref holders, so the
 * title is read and may be rewritten in place. drawableId must resolve to a BitmapDrawable,
 * because the icon's bitmap is taken by a cast that throws for any other drawable type. textColor
 * holds a Color's packed value, which Color(ULong) rebuilds. On each run the scope is reset and
 * fresh refs are made. The icon and title constraints come from UpsellConstraintBlock and are
 * remembered per spacing value.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.home

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import kotlin.jvm.internal.Ref
import theme.Dimens
import theme.LocalTypography

// Content of the home tile's ConstraintLayout: background image, icon and title
class HomeTileItemInlinedLambda2(
    private val scope: ConstraintLayoutScope,
    private val parentChanged: Int,
    private val onHelpersChanged: () -> Unit,
    private val imageId: Ref.ObjectRef<Int>,
    private val drawableId: Ref.IntRef,
    private val spacing: Dimens,
    private val title: Ref.ObjectRef<String>,
    private val textColor: Ref.LongRef,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // When the flags and the composer allow skipping, nothing is laid out and none of the Ref
        // values are read.
        if (((changed and 11) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            // Returning right after the skip keeps the earlier output and stops the body from
            // running inside a group that has already been closed.
            return
        }
        // The body runs as a composable in the handed composer.
        val content: @Composable () -> Unit = {
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        val (imageRef, iconRef, titleRef) = scope.createRefs()
        val painter = painterResource(imageId.element)
        val imageConstraints = remember { HomeTileConstraints }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = with(scope) { Modifier.constrainAs(imageRef, imageConstraints) }.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        val resources = LocalContext.current.resources
        val drawable = resources.getDrawable(drawableId.element, null)
        val bitmap = (drawable as BitmapDrawable).bitmap
        val iconConstraints = remember(spacing) { UpsellConstraintBlock(spacing, 7) }
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = with(scope) { Modifier.size(45.dp).constrainAs(iconRef, iconConstraints) },
            contentScale = ContentScale.Fit,
        )
        // Ensure a trailing line break so the title always takes two lines
        if (!title.element.endsWith("\n")) {
            // The appended break is written back into the shared Ref, so later runs find it and
            // add nothing more; "Card payments" becomes "Card payments\n", which is drawn on two
            // lines with the second one empty.
            title.element = title.element + "\n"
        }
        val composeText = title.element
        val textColor2 = Color(textColor.element.toULong())
        val mediumStyle = LocalTypography.current.bodyLarge
        val titleConstraints = remember(spacing) { UpsellConstraintBlock(spacing, 8) }
        Text(
            text = composeText,
            modifier = with(scope) { Modifier.constrainAs(titleRef, titleConstraints) },
            color = textColor2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = mediumStyle,
        )
        // Helper constraints changed during composition, so the layout has to be remeasured
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // The hash is taken before the reset and compared only after every child is declared,
            // so any helper added or changed in this pass is caught.
            onHelpersChanged()
        }
        }
        // The body runs directly in the given composer with zero change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
