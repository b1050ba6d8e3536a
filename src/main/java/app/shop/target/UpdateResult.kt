package app.shop.target

/**
 * The card reader's firmware update state, as TerminalServiceV2 publishes it.
 */
sealed class UpdateResult

/** No update is being installed. */
object FirmwareUpdateIdle : UpdateResult()

/** An update is installing; progress is a whole percent. */
data class UpdateProgress(val progress: Int) : UpdateResult()

/** A required update may still be cancelled and waits for the user's decision. */
object UpdateAwaitingConfirmation : UpdateResult()

/** The reader finished installing an update. */
object UpdateCompleted : UpdateResult()
