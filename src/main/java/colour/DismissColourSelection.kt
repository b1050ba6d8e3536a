package colour

import app.velvelix.base.CollectionAction

/** The user closes the colour sheet without picking a colour. */
object DismissColourSelection : CollectionAction()
