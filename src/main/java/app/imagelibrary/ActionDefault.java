/*
 * Stateless ActionBase subtype offered as one shared INSTANCE.
 */
package app.imagelibrary;

import actions.ActionBase;

public final class ActionDefault extends ActionBase {
	public static final ActionDefault INSTANCE = new ActionDefault();
}
