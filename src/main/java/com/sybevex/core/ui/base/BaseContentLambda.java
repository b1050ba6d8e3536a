/*
 * Packs up to eight captured values into one Function2 whose invoke chooses one of four composable
 * calls by kind and hands the values back to it with the supplied Composer. The two typed
 * constructors set kind to 2 and 3 for the reorder calls. Kinds 0 and 1 come only from the generic
 * constructor. The generic fields take different types in each kind, so the values must match the
 * casts of their own branch or invoke throws ClassCastException.
 */
package com.sybevex.core.ui.base;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import app.theme.ColorScheme;
import app.theme.CustomShapes;
import app.theme.CustomTypography;
import app.theme.Spacing;

import com.solsavan.core.base.BaseViewModel2;
import com.domain.data.local.LocalisationService;
import com.domain.domain.model.pos.ProductDomainModel;
import com.sybevex.core.ui.reorder.ReorderKeyProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class BaseContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * to the default ReorderableItem call.
     */
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object label;
    public final Object modifier;
    public final Object extra;
    public final boolean enabled;
    public final Object content;
    public final int changedFlags;

    public BaseContentLambda(LazyItemScope owner, ReorderKeyProvider data, String label, Modifier modifier, Integer extra, boolean enabled, a_2 content, int changedFlags) {
        kind = 2;
        this.owner = owner;
        this.data = data;
        this.label = label;
        this.modifier = modifier;
        this.extra = extra;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Holds the same fields as the kind 2 constructor in another order: data holds the String and
     * label a Modifier, matching the order ReorderableItem takes them.
     */
    public BaseContentLambda(ReorderKeyProvider owner, String data, Modifier label, Modifier modifier, boolean enabled, Integer extra, a_2 content, int changedFlags) {
        kind = 3;
        this.owner = owner;
        this.data = data;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind is not checked against the values given, so a mismatch only shows when invoke casts
     * them.
     */
    public BaseContentLambda(Object owner, Object data, Object label, boolean enabled, Object modifier, Object extra, Object content, int changedFlags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.label = label;
        this.modifier = modifier;
        this.extra = extra;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // In every branch the second argument is only unboxed or passed to getClass, so a null
        // throws NullPointerException, and its value is then ignored.
        switch (kind) {
            // For kind 0 label is the Spacing, modifier the CustomShapes, extra the ColorScheme
            // and content the CustomTypography passed to the owner's ThemedContent.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = v_2.Y(this.changedFlags | 1);
                ((BaseViewModelFragment) owner).ThemedContent((BaseViewModel2) data, (Spacing) label, enabled, (CustomShapes) modifier, (ColorScheme) extra, (CustomTypography) content, composer, flags);
                return Unit.INSTANCE;
            // Kind 1 uses owner as the Modifier, label as the ProductDomainModel, and modifier,
            // extra and content as the three callbacks.
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = v_2.Y(this.changedFlags | 1);
                Function0 extraCallback = (Function0) extra;
                Function1 contentCallback = (Function1) content;
                com.solsavan.core.utils.extensions.AppHelpers.renderProductGridItem((Modifier) owner, (LocalisationService) data, (ProductDomainModel) label, enabled, (Function1) modifier, extraCallback, contentCallback, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags3 = v_2.Y(this.changedFlags | 1);
                String labelText = (String) this.label;
                // content is cast to Function6 and then to a_2, so it must be both.
                a_2 contentLambda = (a_2) ((Function6) this.content);
                com.sybevex.core.ui.reorder.ReorderModifiers.ReorderableLazyItem((LazyItemScope) this.owner, (ReorderKeyProvider) this.data, labelText, (Modifier) this.modifier, (Integer) this.extra, this.enabled, contentLambda, composer3, flags3);
                return Unit.INSTANCE;
            // Reached for kind 3 and for any kind outside 0 to 2.
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags4 = v_2.Y(this.changedFlags | 1);
                String dataText = (String) this.data;
                a_2 contentLambda2 = (a_2) ((Function6) this.content);
                com.sybevex.core.ui.reorder.ReorderModifiers.ReorderableItem((ReorderKeyProvider) this.owner, dataText, (Modifier) this.label, (Modifier) this.modifier, this.enabled, (Integer) this.extra, contentLambda2, composer4, flags4);
                return Unit.INSTANCE;
        }
    }
}
