package app.login;

import com.solsavan.core.base.UseCaseKt;

/**
 * Subclasses get what UseCaseKt provides; the statics name two folder items sheet actions.
 */
public abstract class ActionBase extends UseCaseKt {
    /** The folder items sheet's resting action, and the one that closes it. */
    public static final Object None = folders.FolderItemsAction.RefreshAction.INSTANCE;
    public static final Object Close = folders.FolderItemsAction.DismissAction.INSTANCE;
}
