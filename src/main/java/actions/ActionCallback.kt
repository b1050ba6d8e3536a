package actions

import app.result.ResultListenerAdapter

/** The screens' two-argument callbacks (a card option and its flag, a result key and bundle), by kind. */
typealias ActionCallback = ResultListenerAdapter
