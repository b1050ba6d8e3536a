/*
 * Exposes two separately created Action objects, FIRST and SECOND, with no fields here.
 */
package app.product2;

import app.event.Action;

public final class OrderingSelection extends Action {
    public static final OrderingSelection FIRST = new OrderingSelection();
    public static final OrderingSelection SECOND = new OrderingSelection();
}
