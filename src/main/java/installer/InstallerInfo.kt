package installer

/** Whether the app has no recorded installer, and the installer's package name. */
data class InstallerInfo(val isSideLoaded: Boolean, val installerPackageName: String?)
