/*
 * Renders a full-width social sign-in button as a centered row whose content depends on enabled
 * and type. When enabled is true, the row shows only a loading animation. Otherwise it shows the
 * Apple or Google logo chosen by type and, when text is non-null, a title beside it. The click
 * goes through clickableWithEnabled with !enabled, and the fill and border colors switch on
 * d_2.l(composer) between the file-level colors. Unchanged inputs let the composer skip the body,
 * and every call ends by registering a lambda with the same arguments on the recompose scope.
 */
@file:JvmName("SocialAuthenticationButtons")

package com.sybevex.core.ui.composables.socialAuthentication

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.*
import android.graphics.drawable.BitmapDrawable

import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.LocalContext

import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.SettingsComposableLambda
import com.sybevex.core.ui.composables.others.Scrim
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.ModifierExtensions

import app.resources.DrawableResources

import theme.ColorLocals
import theme.Dimensions
import theme.ShapeLocals
import app.theme.Spacing
import theme.SpacingLocals

/**
 * These are fixed colors built with I_2.e. The two Ripple values tint the border and BorderColor
 * fills the background, and the same d_2.l test below chooses between them.
 */
val RippleColorLight = I_2.e(4287533455L)
val RippleColorDark = I_2.e(4285822837L)
val BorderColor = I_2.e(4279440148L)

fun AuthenticationButton(
    modifier: Modifier,
    enabled: Boolean,
    text: String?,
    type: AuthenticationButtonType,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.Z(-85062984)
    var dirty: Int
    // Each parameter owns a bit pair. When the caller left it unset, 4/32/256/2048/16384 mark it
    // as changed and 2/16/128/1024/8192 mark it as the same.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(type)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 16384 else 8192)
    }
    // Skip when no input changed and the composer allows skipping
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val horizontalArrangement = Arrangement.Center
        // The click handler is applied to the caller's modifier first, and Dimensions.buttonHeight
        // and 1.0f are then added on top of it.
        val sizedModifier = p0_2.e(
            p0_2.g(ModifierExtensions.clickableWithEnabled(modifier, !enabled, onClick), Dimensions.buttonHeight),
            1.0f
        )
        val shapesLocal = ShapeLocals.LocalShapes
        val backgroundShape = composerImpl.k(shapesLocal).medium
        // Both the background and the border depend on d_2.l(composer). True gives a BorderColor
        // fill and a RippleColorLight border at 0.2f; false gives an x_2.f fill and a
        // RippleColorDark border.
        val backgroundModifier = d_2.f(sizedModifier, if (d_2.l(composerImpl)) BorderColor else x_2.f, backgroundShape)
        val borderShape = composerImpl.k(shapesLocal).medium
        val borderedModifier = d_2.h(
            backgroundModifier,
            1,
            x_2.c(0.2f, if (d_2.l(composerImpl)) RippleColorLight else RippleColorDark),
            borderShape
        )
        val rowMeasurePolicy = l0_2.b(horizontalArrangement, verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, borderedModifier)
        val nodeConstructor = androidx.compose.ui.node.g_2.b
        // Throws unless composerImpl.a is an Applier; the row node below is built through it.
        if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
            v_2.C()
            throw NullPointerException()
        }
        composerImpl.b0()
        // When O is set, a new row node is made from nodeConstructor; otherwise k0 is called
        // instead.
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.k0()
        }
        v_2.S(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.g_2.f)
        v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        // The key hash is written when O is set or when the value read from the slot differs from
        // compositeKeyHash.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        v_2.S(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
        val modifierCompanion = Modifier
        // When enabled is true, the spinner replaces both the logo and the text.
        if (enabled) {
            composerImpl.X(-2125675332)
            Scrim.LoadingAnimation(3, 54, 8, composerImpl.k(ColorLocals.LocalColors).content,
                    composerImpl, p0_2.p(modifierCompanion, Dimensions.loaderSize), false)
            composerImpl.p(false)
        } else {
            composerImpl.X(-2125436725)
            val contentDescription = type.name
            val resources = composerImpl.k(LocalContext).resources
            val logoRes = when (type) {
                AuthenticationButtonType.Apple -> DrawableResources.img_apple_logo
                AuthenticationButtonType.Google -> DrawableResources.img_google_logo
            }
            // Both logo resources must be BitmapDrawable, or the cast on the next line throws
            // ClassCastException.
            val drawable = resources.getDrawable(logoRes, null)
            val bitmap = (drawable as BitmapDrawable).bitmap
            d_2.d(androidx.compose.ui.graphics.g_2(bitmap), contentDescription, null, null, null, composerImpl, 0, 252)
            // When text is null, the button shows the logo alone.
            if (text != null) {
                TextComposables.TitleMedium(
                    androidx.compose.foundation.layout.a_2.x(modifierCompanion,
                            (composerImpl.k(SpacingLocals.LocalSpacing) as Spacing).small, 0.0f, 0.0f, 0.0f, 14),
                    text, false, null, 0, 0, 0L, null, composerImpl, 0, 252
                )
            }
            composerImpl.p(false)
        }
        composerImpl.p(true)
    }
    // The lambda is stored with the original changed value rather than dirty, so a later rerun
    // starts from the caller's flags.
    val recomposeScope = composerImpl.u()
    if (recomposeScope != null) {
        recomposeScope.d = SettingsComposableLambda(modifier, enabled, text, type, onClick, changed)
    }
}
