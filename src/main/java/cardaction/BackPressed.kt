package cardaction

import app.event.Action

/** The fee summary's back press. */
data object BackPressed : Action()
