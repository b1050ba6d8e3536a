/*
 * Holds the arguments of one AppHelpers.renderCashAdvanceStatusContent call in final fields so
 * that Function2.invoke can repeat the call with a new Composer. Each invoke passes the eight
 * stored values unchanged and in order, then the Composer, then a value derived from changedFlags.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.solsavan.core.utils.extensions.AppHelpers;

// Restart lambda that re-invokes the cash advance status content with its captured arguments.
public final class CashAdvanceComponentLambda implements Function2 {
    public final Modifier modifier;
    public final Float fraction;
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    public final List items;
    public final List options;
    public final Function0 onClick;
    /**
     * Final and never changed here; each invoke ORs it with 1 before v_2.Y, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int changedFlags;

    public CashAdvanceComponentLambda(
            Modifier modifier,
            Float fraction,
            String title,
            String subtitle,
            ImageVector icon,
            List items,
            List options,
            Function0 onClick,
            int changedFlags) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.items = items;
        this.options = options;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument must be a non-null Integer, or the cast and getClass throw before
     * anything renders. Its value is never read; only the stored changedFlags reach the call.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AppHelpers.renderCashAdvanceStatusContent(
                this.modifier,
                this.fraction,
                this.title,
                this.subtitle,
                this.icon,
                this.items,
                this.options,
                this.onClick,
                (Composer) composer,
                v_2.Y(this.changedFlags | 1));
        // Nothing from the render call is returned; callers always get Unit.
        return Unit.INSTANCE;
    }
}
