package app.ui.action;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

/**
 * Exposes two shared instances, primary and secondary, created at class initialization.
 */
public final class ActionState extends AdvanceOfferExtensions {

    public static final ActionState primary = new ActionState();

    public static final ActionState secondary = new ActionState();
}
