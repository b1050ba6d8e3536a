/*
 * Two distinct CollectionAction constants, first and second, with no state of their own.
 */
package ui.amex;

import app.velvelix.base.CollectionAction;

public final class Choice extends CollectionAction {
    public static final Choice first = new Choice();
    public static final Choice second = new Choice();
}
