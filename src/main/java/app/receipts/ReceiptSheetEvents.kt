package app.receipts

import events.UiEvent
import io.sentry.config.b

/** The receipt sheet's close tap. */
object DismissEvent : UiEvent()

/** The receipt sheet's done tap: hands the receipts back to the screen that opened it. */
object RefreshEvent : UiEvent()

/** Opens the camera to photograph a receipt. */
object CameraSource : b()

/** Opens the gallery to pick a receipt. */
object PhotoSource : b()
