package shop

/** The pending folder request whose result creates the folder, under the name the result handler reads. */
typealias FolderAction = app.velvelix.base.AskFolderName
