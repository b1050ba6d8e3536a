/*
 * Replays UiRowComposables.swipeToRemoveContainer with a captured item, its click handler, index,
 * id, image and content when invoked with a Composer. invoke forces bit 0 of changedFlags before
 * v_2.Y, passes flags as is, and returns Unit.INSTANCE.
 */
package com.sybevex.core.ui.composables.uiList;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListItemContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Object item;
    public final Function1 onClick;
    public final int index;
    public final long id;
    public final ImageVector imageVector;
    public final Function3 content;
    public final int changedFlags;
    public final int flags;

    /**
     * content is accepted as a_2 and stored as Function3, which compiles only because a_2 is a
     * Function3 type.
     */
    public ListItemContentLambda(androidx.compose.ui.Modifier modifier, Object item, Function1 onClick, int index, long id,
            ImageVector imageVector, androidx.compose.runtime.internal.a_2 content, int changedFlags, int flags) {
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
        this.index = index;
        this.id = id;
        this.imageVector = imageVector;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Integer) b).getClass();
        int _y1 = androidx.compose.runtime.v_2.Y(changedFlags | 1);
        int flags = this.flags;
        // content can only ever be set from an a_2 argument, so this cast back never fails; a null
        // content passes through as null.
        androidx.compose.runtime.internal.a_2 ct = (androidx.compose.runtime.internal.a_2) content;
        // The composer is passed by recasting a, which is the same object as the local composer.
        UiRowComposables.swipeToRemoveContainer(modifier, item, onClick, index, id, imageVector, ct,
                (androidx.compose.runtime.Composer) a, _y1, flags);
        return Unit.INSTANCE;
    }
}
