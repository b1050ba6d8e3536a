/*
 * Defines five shared OrderingUiEvent values, FIRST through FIFTH, as separate instances of a
 * BaseScreenState subclass with no members of its own.
 */
package events;

import app.ui.action.BaseScreenState;

public final class OrderingUiEvent extends BaseScreenState {
    public static final OrderingUiEvent FIRST = new OrderingUiEvent();
    public static final OrderingUiEvent SECOND = new OrderingUiEvent();
    public static final OrderingUiEvent THIRD = new OrderingUiEvent();
    public static final OrderingUiEvent FOURTH = new OrderingUiEvent();
    public static final OrderingUiEvent FIFTH = new OrderingUiEvent();
}
