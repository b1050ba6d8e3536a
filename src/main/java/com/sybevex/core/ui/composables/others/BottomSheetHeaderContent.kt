/*
 * Draws a bottom sheet header inside a ConstraintLayout scope, with an optional close icon,
 * support button, media icon, title and loading indicator. Each part is drawn only when its
 * callback, data or flag is set, and each is placed against shared references that are created
 * together. The composable invoke resets the scope, composes the parts, then compares the scope's
 * helper hash with its value from before the reset, calling onHelpersChanged when the two differ.
 * The untyped invoke(composer, changed) runs that same content through its (Composer, Int) form.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiLambda
import com.sybevex.core.ui.composables.keypad.KeypadConstraintBlock
import com.sybevex.core.ui.composables.uiList.ImageWrapperData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.UiExtensions
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.LocalSpacing

class BottomSheetHeaderContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val onIconClick: (() -> Unit)?,
    private val onSupportClick: (() -> Unit)?,
    private val iconData: ImageIconData?,
    private val showTitle: Boolean,
    private val sheetTitle: String,
    private val textAlign: TextAlign?,
    private val isLoading: Boolean
) : @Composable () -> Unit {
    /** The erased form of invoke, which the compose compiler leaves out of a class of a composable function type. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? {
        // Wrapping invoke in a composable lambda gives an object that can be cast to the
        // (Composer, Int) form. The casts throw if composer is not a Composer or changed is not an
        // Int.
        val content: @Composable () -> Unit = { invoke() }
        return (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    @Composable
    override fun invoke() {
        // This is read before reset, because the comparison at the end needs the hash the scope
        // held going into this composition.
        val previousHelperId = scope.helpersHashCode
        // Clears the refs and helpers from the previous pass, so the createRefs call below starts
        // fresh each time.
        scope.reset()
        with(scope) {
            // All five refs are created even when parts are skipped, so a constraint can still
            // name a ref whose part is absent, such as titleRef when showTitle is false.
            val (iconRef, supportRef, closeRef, titleRef, loaderRef) = createRefs()
            val spacing = LocalSpacing.current
            // The close icon appears only when onIconClick is non-null. It is always enabled,
            // takes iconPadding from spacing, and is pinned to the parent's top end.
            onIconClick?.let { callback ->

                Icon(
                    Icons.Outlined.Close,
                    null,
                    UiExtensions.clickableWithEnabled(
                        a_2.v(Modifier, 0.0f, spacing.iconPadding, 1),
                        true,
                        onClick = callback
                    ).constrainAs(closeRef, BottomSheetHeaderConstraints.closeIcon),
                    LocalAppColors.current.contentColor
                )
            }

            // The support button is linked to closeRef, including when no close icon was drawn.
            onSupportClick?.let { callback ->

                CoreComposables.ContactSupportButton(
                    modifier = Modifier.constrainAs(
                        supportRef,
                        KeypadConstraintBlock(closeRef, 4)
                    ),
                    onClick = callback
                )
            }

            // The media item copies only the tint, background and vector out of iconData, and is
            // linked to titleRef.
            iconData?.let { bottomSheet ->

                UiRowComposables.mediaItem(
                    modifier = Modifier.constrainAs(
                        iconRef,
                        KeypadConstraintBlock(titleRef, 5)
                    ),
                    imageData = ImageWrapperData(
                        imageTint = bottomSheet.imageTint,
                        imageBg = bottomSheet.imageBg,
                        imageVector = bottomSheet.imageVector
                    )
                )
            }

            if (showTitle) {

                // The title's constraint block receives iconData, iconRef, spacing and closeRef,
                // so its links are built from the other header parts.
                TextComposables.ThemedText(
                    modifier = Modifier.constrainAs(
                        titleRef,
                        LoginUiLambda(11, iconData, iconRef, spacing, closeRef)
                    ),
                    text = sheetTitle,
                    textAlign = textAlign,
                    textStyle = LocalAppTypography.current.title,
                    color = LocalAppColors.current.contentColor
                )
            }

            if (isLoading) {

                // The loader is linked to titleRef and is drawn only while isLoading is true.
                CoreComposables.FadeInOut(
                    p0_2.p(Modifier, 21.0f).constrainAs(
                        loaderRef,
                        KeypadConstraintBlock(titleRef, 6)
                    ),
                    3.dp
                )
            }
        }

        // Helpers were added or removed while composing, so the layout has to be remeasured
        if (scope.helpersHashCode != previousHelperId) {
            onHelpersChanged()
        }
    }
}

/** The header's constraint blocks: the close icon at the parent's top end. */
object BottomSheetHeaderConstraints {
    /**
     * Held once in the object, so every header passes the same block instance to constrainAs.
     */
    val closeIcon: androidx.constraintlayout.compose.ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
