package app.analytics.download

/** Downloads a file in the background and hands it to a callback. */
typealias DownloadTask = com.facebook.appevents.internal.FileDownloadTask
