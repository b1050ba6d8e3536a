package passcode

import app.velvelix.base.CollectionAction

/** The passcode screen came back to the foreground. */
object ResumeEvent : CollectionAction()
