package countryselection

/** The sheet's arguments event under the name the shared arguments dispatcher sends it by. */
typealias ParseArgs = app.countryselection.ParseArgs
