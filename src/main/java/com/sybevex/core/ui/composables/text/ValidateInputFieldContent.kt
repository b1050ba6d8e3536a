/*
 * Composes one validated input row inside a constraint scope: a label, an editable text field, an
 * error line, an optional divider and a trailing icon, each bound to its own reference.
 * StandardInputData supplies the text, keyboard settings, callbacks and icon, and analytics joins
 * it in the focus callback. Each constraint block and callback is read back from the composer and
 * rebuilt only when an input it captures is flagged or the read yields Composer.Empty. The scope
 * value b is sampled before and after the body so onHelpersChanged runs when composing changed it.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.T_2
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import app.analytics.ml.FragmentResultBus
import app.animation.keyframe.PathSegments
import app.icons.WarningIcon
import app.theme.ColorPalette
import app.theme.Spacing
import app.theme.ThemeColors
import app.theme.ThemeTypography
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel.ValueMapper
import com.sybevex.core.ui.base.BaseMarker
import com.sybevex.core.ui.composables.inputs.InputChangeListener
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.pos.grid.ChainedCallback
import com.sybevex.core.ui.extensions.ModifierExtensions

internal class ValidateInputFieldContent(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val data: StandardInputData,
    private val spacing: Spacing,
    private val blockKeyboard: Boolean,
    private val focusRequester: androidx.compose.ui.focus.FocusRequester,
    private val textFieldDescription: String,
    private val isError: Boolean,
    private val error: String,
    private val analytics: BaseMarker,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer?, changed: Int) {
        // Kotlin reads this as ((changed and 0xb) xor 2) == 0, so the early-return check runs only
        // when the masked bits equal exactly 2; changed = 2 or 6 passes, while 3 or 10 go straight
        // to composing, and a false D() also falls through.
        if ((changed and 0xb xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // Sampled before g() and before any reference or child is created, so the comparison at
        // the end sees whatever the whole body did to b.
        val scopeHash = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(48246281)
        val constraint = scope.d().b_2

        // Five separate c() calls give five references, bound in this order to title, field,
        // error, icon and divider; dividerRef is attached to a child only in the Between branch.
        val titleRef = constraint.c()
        val textFieldRef = constraint.c()
        val errorRef = constraint.c()
        val iconRef = constraint.c()
        val dividerRef = constraint.c()

        val label = data.label
        val modifier = androidx.compose.ui.Modifier
        composerImpl.X(-1661010838)
        // The label constraints capture spacing and iconRef, so a new RefConstraints of kind 1
        // goes to h0 when f flags either or M returns Composer.Empty, as on first composition;
        // otherwise the object from M is used. The same read, test and rebuild pattern recurs for
        // every block below.
        val titleChanged = composerImpl.f(spacing) or composerImpl.f(iconRef)
        var titleConstraints = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        if (titleChanged || titleConstraints === empty) {
            titleConstraints = RefConstraints(spacing, iconRef, 1)
            composerImpl.h0(titleConstraints)
        }
        composerImpl.p(false)
        val titleModifier = androidx.constraintlayout.compose.o_2.b(
            modifier,
            titleRef,
            titleConstraints as Function1<Any?, Unit>
        )
        TextComposables.styledText(titleModifier, label, false, null, 0, 0, 0L, null, composerImpl, 0, 252)
        val typographyLocal = ThemeTypography.local
        val titleSmall = composerImpl.k(typographyLocal).titleSmall
        val colorsLocal = ThemeColors.local
        // One derived style, titleSmall recoloured with onSurface and set to FontWeight.Light, is
        // shared by the field and its decoration box, so both render text alike.
        val textStyle = TextStyle.a(
            titleSmall, composerImpl.k(colorsLocal).onSurface, 0L,
            androidx.compose.ui.text.font.FontWeight.Light, null, 0L, null, 0, 0L, null, null, 16777210
        )
        // With blockKeyboard set, the base modifier is first wrapped by m.j with ValueMapper(12);
        // focus, sizing, semantics and padding are then chained on top of whichever modifier is
        // chosen here.
        val inputModifier: androidx.compose.ui.Modifier = if (blockKeyboard) {
            androidx.compose.ui.input.pointer.m.j(modifier, ValueMapper(12))
        } else {
            modifier
        }
        val value = data.text
        val cursorBrush = i0_2(composerImpl.k(colorsLocal).onSurface)
        val imeAction = data.imeAction
        val keyboardOptions = androidx.compose.foundation.text.w_2(
            data.capitalization,
            null,
            data.keyboardType,
            imeAction,
            114
        )
        // The focus requester is attached first and the 0.85f value is applied after it through
        // p0_2.e.
        val fieldModifier = p0_2.e(androidx.compose.ui.focus.a_2.f(inputModifier, focusRequester), 0.85f)
        composerImpl.X(-1660970070)
        val descriptionChanged = composerImpl.f(textFieldDescription)
        var semanticsBlock = composerImpl.M()
        if (descriptionChanged || semanticsBlock === empty) {
            // Kind 2 takes the else branch of ContentDescriptionAction, which makes the same call
            // as the other kinds; only textFieldDescription decides when this block is rebuilt.
            semanticsBlock = ContentDescriptionAction(textFieldDescription, 2)
            composerImpl.h0(semanticsBlock)
        }
        composerImpl.p(false)
        // The fourth float is spacing.extraSmall only when an error message will actually show,
        // using the same test as showError; isError true with an empty error still gets
        // spacing.medium.
        val paddedModifier = androidx.compose.foundation.layout.a_2.x(
            androidx.compose.ui.semantics.l_2.a(fieldModifier, false, semanticsBlock as Function1<Any?, Unit>),
            0.0f,
            0.0f,
            0.0f,
            if (isError && error.isNotEmpty()) spacing.extraSmall else spacing.medium,
            7
        )
        composerImpl.X(-1660962680)
        // The field constraints depend on the title and icon refs and on spacing, so a change in
        // any of the three builds a new ConstraintScopeBlock.
        val textFieldChanged = composerImpl.f(titleRef) or composerImpl.f(spacing) or composerImpl.f(iconRef)
        var textFieldConstraints = composerImpl.M()
        if (textFieldChanged || textFieldConstraints === empty) {
            textFieldConstraints = ConstraintScopeBlock(titleRef, spacing, iconRef, 27)
            composerImpl.h0(textFieldConstraints)
        }
        composerImpl.p(false)
        val constrainedModifier = androidx.constraintlayout.compose.o_2.b(
            paddedModifier,
            textFieldRef,
            textFieldConstraints as Function1<Any?, Unit>
        )
        composerImpl.X(-1660952850)
        // The focus callback captures both data and analytics; h is consulted for each, and a
        // change in either builds a new ChainedCallback of kind 3.
        val focusChanged = composerImpl.h(data) or composerImpl.h(analytics)
        var onFocusChanged = composerImpl.M()
        if (focusChanged || onFocusChanged === empty) {
            onFocusChanged = ChainedCallback(3, data, analytics)
            composerImpl.h0(onFocusChanged)
        }
        composerImpl.p(false)
        val focusModifier = androidx.compose.ui.focus.a_2.k(
            constrainedModifier,
            onFocusChanged as Function1<Any?, Unit>
        )
        composerImpl.X(-1660976837)
        val valueChangeChanged = composerImpl.h(data)
        var onValueChange = composerImpl.M()
        if (valueChangeChanged || onValueChange === empty) {
            // Edits go to an InputChangeListener of kind 1 over data, rebuilt only when h flags
            // data.
            onValueChange = InputChangeListener(data, 1)
            composerImpl.h0(onValueChange)
        }
        composerImpl.p(false)
        val decorationBox = androidx.compose.runtime.internal.b.c(
            1243530462,
            composerImpl,
            InputDecoration(1, data, textStyle)
        )
        // The field shows data.text as read during this composition; edits reach only
        // onValueChange, and nothing in this method stores the edited text.
        androidx.compose.foundation.text.d_2.b(
            value,
            onValueChange as Function1<Any?, Unit>,
            focusModifier,
            true,
            false,
            textStyle,
            keyboardOptions,
            data.keyboardAction,
            false,
            0,
            0,
            data.visualTransformation,
            null,
            null,
            cursorBrush,
            decorationBox,
            composerImpl,
            3072,
            196608,
            14096
        )
        val errorColor = composerImpl.k(colorsLocal).error
        val errorStyle = composerImpl.k(typographyLocal).bodySmall
        // The error text is composed on every pass with showError passed as a flag, so an empty
        // error or isError false still places a child bound to errorRef, anchored to textFieldRef
        // alone.
        val showError = isError && error.isNotEmpty()
        val errorPadding = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, spacing.small, 1)
        composerImpl.X(-1660912881)
        val errorRefChanged = composerImpl.f(textFieldRef)
        var errorConstraints = composerImpl.M()
        if (errorRefChanged || errorConstraints === empty) {
            errorConstraints = AnchorConstraints(textFieldRef, 2)
            composerImpl.h0(errorConstraints)
        }
        composerImpl.p(false)
        TextComposables.styledText(
            androidx.constraintlayout.compose.o_2.b(
                errorPadding,
                errorRef,
                errorConstraints as Function1<Any?, Unit>
            ),
            error,
            showError,
            null,
            0,
            0,
            errorColor,
            errorStyle,
            composerImpl,
            0,
            56
        )
        composerImpl.X(-1660908300)
        // Only Between rows get a divider, tied to titleRef through AnchorConstraints of kind 3;
        // every X call in this method is matched by one p(false) on each path, including the p
        // right after this branch.
        if (data.uiRowType == UIRowType.Between) {
            composerImpl.X(-1660903767)
            val dividerChanged = composerImpl.f(titleRef)
            var dividerConstraints = composerImpl.M()
            if (dividerChanged || dividerConstraints === empty) {
                dividerConstraints = AnchorConstraints(titleRef, 3)
                composerImpl.h0(dividerConstraints)
            }
            composerImpl.p(false)
            SybeVexComposables.rowDivider(
                0.0f,
                0,
                14,
                0L,
                composerImpl,
                androidx.constraintlayout.compose.o_2.b(
                    modifier,
                    dividerRef,
                    dividerConstraints as Function1<Any?, Unit>
                ),
                false
            )
        }
        composerImpl.p(false)
        composerImpl.X(-1660893621)
        val iconChanged = composerImpl.f(textFieldRef) or composerImpl.f(spacing)
        var iconConstraints = composerImpl.M()
        if (iconChanged || iconConstraints === empty) {
            iconConstraints = RefConstraints(textFieldRef, spacing, 2)
            composerImpl.h0(iconConstraints)
        }
        composerImpl.p(false)
        val iconModifier = androidx.constraintlayout.compose.o_2.b(
            modifier,
            iconRef,
            iconConstraints as Function1<Any?, Unit>
        )
        // A custom imageVector wins, tinted with imageTint.a or ColorPalette.COLOR_PRIMARY and
        // clicked through InputIconAction kind 1; otherwise non-empty text shows a default or
        // warning icon with kind 0; with neither, no icon is composed.
        val customIcon = data.imageVector
        if (customIcon != null) {
            composerImpl.X(52141430)
            val imageTint = data.imageTint
            val iconTint = if (imageTint != null) imageTint.a else ColorPalette.COLOR_PRIMARY
            composerImpl.X(-1660877232)
            val clickChanged = composerImpl.h(data)
            var onIconClick = composerImpl.M()
            if (clickChanged || onIconClick === empty) {
                onIconClick = InputIconAction(data, 1)
                composerImpl.h0(onIconClick)
            }
            composerImpl.p(false)
            // The custom icon is made clickable through ModifierExtensions.clickable with true,
            // while the text-driven path below uses i_2.c; both pass the string clear as the
            // second argument.
            T_2.b(
                customIcon,
                "clear",
                ModifierExtensions.clickable(iconModifier, true, onIconClick as Function0<Unit>),
                iconTint,
                composerImpl,
                48,
                0
            )
            composerImpl.p(false)
        } else if (data.text.isNotEmpty()) {
            composerImpl.X(52576484)
            val icon: ImageVector
            // Only isError picks the icon here, not the error text, so isError with an empty error
            // still draws the warning shape; without an error, FragmentResultBus.defaultIcon() is
            // used.
            if (!isError) {
                icon = FragmentResultBus.defaultIcon()
            } else {
                // The warning vector is built once and cached for later compositions.
                val cached = WarningIcon.cached
                if (cached != null) {
                    icon = cached
                } else {
                    val builder = androidx.compose.ui.graphics.vector.e_2(
                        "Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                    )
                    val fill = i0_2(androidx.compose.ui.graphics.x_2.b)
                    val path = PathSegments.beginPath(1.0f, 21.0f, 22.0f, 12.0f, 2.0f)
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.A(path, 1.0f, 21.0f, 13.0f, 18.0f)
                    PathSegments.appendRelative(path, -2.0f, -2.0f, 2.0f, 2.0f)
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.n(path, 13.0f, 14.0f, -2.0f, -4.0f)
                    PathSegments.appendRelativePair(path, 2.0f, 4.0f)
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
                    icon = builder.b()
                    WarningIcon.cached = icon
                }
            }
            // The colour follows the same isError test as the icon: the error colour with the
            // warning shape, onSurface otherwise.
            val color = if (!isError) {
                composerImpl.X(-1660865050)
                composerImpl.k(colorsLocal).onSurface
            } else {
                composerImpl.X(-1660863934)
                composerImpl.k(colorsLocal).error
            }
            composerImpl.p(false)
            composerImpl.X(-1660861121)
            val clickChanged = composerImpl.h(data)
            var onIconClick = composerImpl.M()
            if (clickChanged || onIconClick === empty) {
                onIconClick = InputIconAction(data, 0)
                composerImpl.h0(onIconClick)
            }
            composerImpl.p(false)
            T_2.b(
                icon,
                "clear",
                androidx.compose.foundation.i_2.c(iconModifier, null, false, onIconClick as Function0<Unit>, 7),
                color,
                composerImpl,
                48,
                0
            )
            composerImpl.p(false)
        } else {
            // With no custom icon and empty text nothing is drawn, but the X and p pair still
            // runs, so the count matches the other branches.
            composerImpl.X(52998115)
            composerImpl.p(false)
        }
        composerImpl.p(false)
        // Re-measure when the helpers of the constraint scope changed during composition.
        if (scope.b != scopeHash) {
            onHelpersChanged.invoke()
        }
    }
}
