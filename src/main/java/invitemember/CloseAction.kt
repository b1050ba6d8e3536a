package invitemember

import app.analytics.ml.FragmentResultBus

/** The invite screen closes, handing its (empty) result back first. */
object CloseAction : FragmentResultBus()
