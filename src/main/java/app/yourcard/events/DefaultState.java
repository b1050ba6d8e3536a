/*
 * Single shared Action subclass instance that adds no fields or methods.
 */
package app.yourcard.events;

import app.event.Action;

public final class DefaultState extends Action {
    public static final DefaultState INSTANCE = new DefaultState();
}
