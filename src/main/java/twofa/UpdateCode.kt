package twofa

/** The two-factor screen's code event, as the SMS result dispatcher names it. */
typealias UpdateCode = app.action.UpdateCode
