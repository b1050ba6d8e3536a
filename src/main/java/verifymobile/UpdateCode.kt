package verifymobile

/** The verify mobile screen's code event, as the SMS result dispatcher names it. */
typealias UpdateCode = app.alerts.UpdateCode
