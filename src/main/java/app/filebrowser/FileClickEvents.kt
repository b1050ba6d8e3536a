/*
 * Field-less singletons on FileAction; a receiver tells them apart by object identity alone.
 */
package app.filebrowser

// The statement-upload sheet's button events.
object BackClickedEvent : FileAction()
object ContinueClickedEvent : FileAction()
object UploadClickedEvent : FileAction()
object AddStatementClickedEvent : FileAction()
object ConnectBankClickedEvent : FileAction()
