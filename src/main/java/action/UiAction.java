/*
 * An empty abstract base that places UI actions under the Action type.
 */
package action;

import app.event.Action;

public abstract class UiAction extends Action
{
}
